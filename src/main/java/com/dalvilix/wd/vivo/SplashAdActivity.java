/*
 * Splash screen activity: on creation it loads one vivo ad and makes its view the whole screen. It
 * finishes when the ad closes or fails, so the launching activity comes back.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.LogUtils;
import com.vivo.mobilead.unified.VivoAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Shows the splash ad of the meta-data 'vivo_splash_posId', then goes back to the game.
 */
public class SplashAdActivity extends Activity {
    private static final String TAG = "SplashAdActivity";

    public static void start(Activity activity, boolean hot) {
        // hot only reaches the log; both kinds start the same activity.
        LogUtils.e(TAG, "start---hot:" + hot);
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing meta-data key yields a null position id; the test shows the load then fails
        // and the activity finishes.
        new VivoAd(this, AppUtils.getApplicationMetaData(this, "vivo_splash_posId"), new VivoAd.Listener() {
            @Override
            public void onAdReady(View adView) {
                setContentView(adView);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                LogUtils.e(TAG, "onAdFailed---" + error);
                finish();
            }

            @Override
            public void onAdClose() {
                finish();
            }
        }).loadAd();
    }
}
