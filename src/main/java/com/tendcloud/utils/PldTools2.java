/*
 * Static helpers that vibrate the device through the system vibrator service, either by a timing
 * pattern or once for a given number of milliseconds.
 */
package com.tendcloud.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class PldTools2 {

    /**震动，pattern为振动模式，isRepeat为是否重复
     * 震动模式为数组，数组内容为时间信息，例如：
     * {
     *      等待多少毫秒开始震动，
     *      震动多长时间，
     *      等待多少毫秒
     *      震动多长时间
     * }
     *
     * @param activity
     * @param pattern
     * @param isRepeat
     */

    public static void  Vibrate(final Activity activity, final long[] pattern, final boolean isRepeat) {
        Vibrator vib = (Vibrator)activity.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        // Repeat index 1 loops from the second entry. For example, {0, 500, 1000} repeated
        // vibrates 500 ms and pauses 1000 ms indefinitely. Index -1 plays the pattern once.
        vib.vibrate(pattern,isRepeat ? 1 : -1);//从pattern的指定下标开始重复
    }

    /**
     * A single vibration lasting the given milliseconds, with no repeat.
     */
    public static void  Vibrate(final Activity activity,long milliseconds) {
        Vibrator vib = (Vibrator)activity.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }
}
