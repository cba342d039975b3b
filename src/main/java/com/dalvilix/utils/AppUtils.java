package com.dalvilix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * Reads the application's meta-data; a number comes back as its text, a missing key as null.
     */
    public static String getApplicationMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getApplicationMetaData---Exception:", e);
            return null;
        }
    }
}
