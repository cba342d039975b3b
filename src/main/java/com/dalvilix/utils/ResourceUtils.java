/*
 * Finds a drawable id by name in the app's own package; 0 when none matches.
 */
package com.dalvilix.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
