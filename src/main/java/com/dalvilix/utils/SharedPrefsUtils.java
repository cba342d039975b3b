/*
 * Stores and reads int values in a named private preferences file; put writes asynchronously with
 * apply, and get returns the given default when the key is absent.
 */
package com.dalvilix.utils;

import android.content.Context;

public class SharedPrefsUtils {

    public static void put(Context context, String fileName, String key, int value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int get(Context context, String fileName, String key, int defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
