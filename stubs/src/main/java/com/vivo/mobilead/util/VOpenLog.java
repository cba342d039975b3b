// Stand-in for vivo's ad SDK: it keeps no log.
package com.vivo.mobilead.util;

public class VOpenLog {

    public static void setEnableLog(boolean enableLog) {
    }
}
