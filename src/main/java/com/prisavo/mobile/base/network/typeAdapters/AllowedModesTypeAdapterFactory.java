/*
 * Handles only AllowedModes in Gson. Reading parses the JSON into a tree and replaces any
 * single-word value under "photo", "video" or "animation" with the matching list. The next adapter
 * in Gson's chain then builds the object from that tree. Writing goes straight to that adapter.
 */
package com.prisavo.mobile.base.network.typeAdapters;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.prisavo.mobile.models.domain.campaigns.AllowedModes;
import com.prisavo.mobile.models.enums.AllowedMode;

import java.io.IOException;
import java.util.Locale;

/**
 * Each capture type of "allowedModes" may be a list of orientations or one AllowedMode word:
 * "portrait", "landscape", "all" (both) or "none" (no orientation). The word is turned into the
 * list; a list is read as it is.
 */
public class AllowedModesTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson tries other
        // factories.
        if (type.getRawType() != AllowedModes.class) {
            return null;
        }
        // getDelegateAdapter skips this factory; otherwise reading through it would land back here
        // endlessly.
        final TypeAdapter<AllowedModes> plainAdapter = gson.getDelegateAdapter(this, TypeToken.get(AllowedModes.class));
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return (TypeAdapter<T>) new TypeAdapter<AllowedModes>() {
            @Override
            public void write(JsonWriter out, AllowedModes value) throws IOException {
                plainAdapter.write(out, value);
            }

            @Override
            public AllowedModes read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                // A value that is not an object, such as JSON null, goes to the delegate
                // unchanged.
                if (element.isJsonObject()) {
                    JsonObject modes = element.getAsJsonObject();
                    for (String captureType : new String[]{"photo", "video", "animation"}) {
                        JsonElement value = modes.get(captureType);
                        // Only primitive values are rewritten; arrays stay as given and absent
                        // keys stay absent.
                        if (value != null && value.isJsonPrimitive()) {
                            modes.add(captureType, toList(value.getAsString()));
                        }
                    }
                }
                return plainAdapter.fromJsonTree(element);
            }
        };
    }

    private static JsonArray toList(String word) {
        JsonArray list = new JsonArray();
        // Case is ignored, and Locale.ROOT keeps the upper-casing from depending on the device
        // language. A word that matches no AllowedMode constant makes valueOf throw
        // IllegalArgumentException.
        switch (AllowedMode.valueOf(word.toUpperCase(Locale.ROOT))) {
            case ALL:
                list.add("portrait");
                list.add("landscape");
                break;
            case NONE:
                break;
            // Any other constant yields a one-element list holding the lower-cased word; for
            // example "Landscape" gives ["landscape"].
            default:
                list.add(word.toLowerCase(Locale.ROOT));
        }
        return list;
    }
}
