/*
 * Handles only AppConfig in Gson. Reading parses the JSON as an AppConfigDTO and converts it with
 * AppConfigMapperKt.toAppConfig. Writing uses the next adapter in Gson's chain for AppConfig's own
 * fields.
 */
package com.prisavo.mobile.base.network.typeAdapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.prisavo.mobile.mappers.AppConfigMapperKt;
import com.prisavo.mobile.models.domain.campaigns.AppConfig;
import com.prisavo.mobile.models.dto.AppConfigDTO;

import java.io.IOException;

/**
 * A campaign's "appconfig" arrives in the AppConfigDTO shape ({"prisavo": {"features": ..,
 * "selection": ..}}); it is read as that DTO and mapped to AppConfig with its defaults.
 */
public class AppConfigTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != AppConfig.class) {
            return null;
        }
        // getAdapter is fine for the DTO because this factory only claims AppConfig, so no loop
        // arises.
        final TypeAdapter<AppConfigDTO> dtoAdapter = gson.getAdapter(AppConfigDTO.class);
        // getDelegateAdapter skips this factory; getAdapter would return this same adapter and
        // recurse.
        final TypeAdapter<AppConfig> plainAdapter = gson.getDelegateAdapter(this, TypeToken.get(AppConfig.class));
        return (TypeAdapter<T>) new TypeAdapter<AppConfig>() {
            @Override
            public void write(JsonWriter out, AppConfig value) throws IOException {
                plainAdapter.write(out, value);
            }

            @Override
            public AppConfig read(JsonReader in) throws IOException {
                AppConfigDTO dto = dtoAdapter.read(in);
                // When the DTO adapter yields null, as Gson's default handling does for JSON null,
                // null is returned without mapping.
                return dto == null ? null : AppConfigMapperKt.toAppConfig(dto);
            }
        };
    }
}
