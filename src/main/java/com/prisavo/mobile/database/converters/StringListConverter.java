package com.prisavo.mobile.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of strings as a JSON array in one TEXT column. A null list is stored as NULL and
 * read back as an empty list.
 */
public class StringListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String saveList(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<String> restoreList(String value) {
        if (value == null) {
            // A NULL column becomes a new empty list, so a NULL column never reads as null.
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the List<String> type that erasure would drop.
        return GSON.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
