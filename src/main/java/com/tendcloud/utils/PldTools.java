/*
 * Static helpers that vibrate the device through the system vibrator service, either once for a
 * fixed time or by an off/on timing pattern, plus two methods that only log.
 */
package com.tendcloud.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import android.util.Log;

public class PldTools {


    public static void  Vibrate(final Activity activity, final long[] pattern, final boolean isRepeat) {
        Vibrator vib = (Vibrator)activity.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        // Pattern entries alternate off and on, starting with off. For {100, 200, 300} with
        // repeat: wait 100, vibrate 200, pause 300, then loop back to index 1, so the first delay
        // plays once.
        vib.vibrate(pattern,isRepeat ? 1 : -1);//从pattern的指定下标开始重复
    }

    public static void  Vibrate(final Activity activity,long milliseconds) {
        Vibrator vib = (Vibrator)activity.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public void test() {
        Log.d("PldTools","----------test");
    }

    static public void test2() {
        Log.d("PldTools","----------test2");
    }

}
