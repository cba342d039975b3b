/*
 * Activity subclass that reads a "fromGameCenter" boolean from its launching intent in onCreate,
 * then posts a login call to the UI thread. The login callback chains a verification call whose
 * result is only logged. The back key calls WD.onQuitGame on the UI thread and skips the
 * superclass handler. The flag is static, so it is shared by all instances and read through the
 * static isFromGameCenter.
 */
package com.dalvilix.wd.vivo.platform;

import android.content.Intent;
import android.os.Bundle;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.platform.CWD;
import com.dalvilix.wd.platform.WD;

import org.cocos2dx.lib.Cocos2dxHelper;

public class CWD4Vivo extends CWD {
    private static final String TAG = "CWD4Vivo";

    /**
     * Static, so any caller can read the value set by the latest onCreate without holding an
     * instance; it is false before then.
     */
    private static boolean mFromGameCenter;

    public static boolean isFromGameCenter() {
        LogUtils.e(TAG, "isFromGameCenter:" + mFromGameCenter);
        return mFromGameCenter;
    }


    @Override
    public void onBackPressed() {
        CWD4Vivo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WD.onQuitGame(CWD4Vivo.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // An absent extra gives false; a null intent keeps the previous static value.
            mFromGameCenter = intent.getBooleanExtra("fromGameCenter", false);
        }
        // The login is posted to the activity returned by Cocos2dxHelper.getActivity(), which need
        // not be this instance.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WD.login(CWD4Vivo.this, loginListener);
            }
        });
    }


    /**
     * The field initializer runs at construction, so the listener exists before onCreate starts
     * the login. Verification is requested whatever the login code is, on failure as well as
     * success.
     */
    private WAccountListener.LoginListener loginListener = new WAccountListener.LoginListener() {
        @Override
        public void onLogin(int code, String msg) {
            LogUtils.e(TAG, "登录结果 code=" + code + ",msg=" + msg);
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WD.verified(CWD4Vivo.this, new WAccountListener.VerifiedListener() {
                        @Override
                        public void onVerified(int code, String msg) {
                            LogUtils.e(TAG, "实名认证结果 code=" + code + ",msg=" + msg);
                        }
                    });
                }
            });

        }
    };
}
