/*
 * Static entry points the game activities call, each handing on to the vivo WdSDKWrapper
 * singleton. UWD calls init from onCreate, and calls the permission and destroy methods from the
 * matching lifecycle callbacks.
 */
package com.dalvilix.wd.platform;

import android.app.Activity;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.vivo.WdSDKWrapper;

public class WD {
    private static final String TAG = "WD";

    public static void init(Activity activity) {
        // The init listener only logs, so the init code and message reach the log and nothing
        // else.
        WdSDKWrapper.getInstance().initSDK(activity, new WInitListener() {
            @Override
            public void onInit(int code, String msg) {
                LogUtils.e(TAG, "onInit---code:" + code + ", msg:" + msg);
            }
        });
    }

    public static void login(Activity activity, WAccountListener.LoginListener loginListener) {
        WdSDKWrapper.getInstance().login(activity, loginListener);
    }

    public static void verified(Activity activity, WAccountListener.VerifiedListener verifiedListener) {
        WdSDKWrapper.getInstance().verified(activity, verifiedListener);
    }

    public static void onQuitGame(Activity activity) {
        WdSDKWrapper.getInstance().onQuitGame(activity);
    }

    /**
     * Permission answers reach the wrapper only if the activity forwards them here, as UWD does.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        WdSDKWrapper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void onDestroy(Activity activity) {
        WdSDKWrapper.getInstance().onDestroy(activity);
    }
}
