// Stand-in for vivo's ad SDK: its own log, off until enabled.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean sEnableLog;

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void d(String msg) {
        if (sEnableLog) {
            Log.d("VOpenLog", msg);
        }
    }
}
