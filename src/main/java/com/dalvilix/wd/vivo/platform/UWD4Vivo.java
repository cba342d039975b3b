/*
 * Activity subclass that reads a "fromGameCenter" boolean from its launching intent, posts a login
 * to its own UI thread, and chains a verification call from the login callback. Both results are
 * only logged. The back key calls WD.onQuitGame without calling the superclass handler.
 */
package com.dalvilix.wd.vivo.platform;

import android.content.Intent;
import android.os.Bundle;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.platform.UWD;
import com.dalvilix.wd.platform.WD;

public class UWD4Vivo extends UWD {
    private static final String TAG = "UWD4Vivo";

    /**
     * Per instance, so each new activity reports false until its own onCreate reads the intent.
     */
    private boolean mFromGameCenter;

    public boolean isFromGameCenter() {
        LogUtils.e(TAG, "isFromGameCenter:" + mFromGameCenter);
        return mFromGameCenter;
    }


    @Override
    public void onBackPressed() {
        UWD4Vivo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WD.onQuitGame(UWD4Vivo.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // An absent extra or a null intent leaves the flag false.
            mFromGameCenter = intent.getBooleanExtra("fromGameCenter", false);
        }
        // onCreate already runs on the UI thread, so the posted login runs only after onCreate
        // returns.
        UWD4Vivo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WD.login(UWD4Vivo.this, loginListener);
            }
        });
    }


    /**
     * Verification is requested whatever the login code is, on failure as well as success.
     */
    private WAccountListener.LoginListener loginListener = new WAccountListener.LoginListener() {
        @Override
        public void onLogin(int code, String msg) {
            LogUtils.e("CWD4Vivo", "登录结果 code=" + code + ",msg=" + msg);
            UWD4Vivo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WD.verified(UWD4Vivo.this, new WAccountListener.VerifiedListener() {
                        @Override
                        public void onVerified(int code, String msg) {
                            LogUtils.e("CWD4Vivo", "实名认证结果 code=" + code + ",msg=" + msg);
                        }
                    });
                }
            });

        }
    };
}
