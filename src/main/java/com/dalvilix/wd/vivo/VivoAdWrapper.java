/*
 * Shared body of each vivo ad kind. Built from an AdBuilder, it creates and loads a VivoAd on
 * initAd and serves as that ad's listener. It relays ready, failed and close to the game's
 * WBaseListener. Subclasses differ only in the gravity and the rewarded flag they pass up.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvilix.utils.LogUtils;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.vivo.mobilead.unified.VivoAd;
import com.vivo.mobilead.unified.base.VivoAdError;

// An ad with a gravity is placed in the activity; the SDK shows a FULL_SCREEN one.
abstract class VivoAdWrapper implements AdWrapper, VivoAd.Listener {
    /**
     * Gravity value meaning the SDK shows the ad itself rather than this class adding a view.
     */
    static final int FULL_SCREEN = -1;
    private static final String TAG = "VivoAdWrapper";
    private final AdBuilder<?> mBuilder;
    private final int mGravity;
    private final boolean mRewarded;
    /**
     * Called without a null check in every callback, so setAdListener must come before initAd.
     */
    private WBaseListener mAdListener;
    private VivoAd mAd;

    VivoAdWrapper(AdBuilder<?> builder, int gravity, boolean rewarded) {
        mBuilder = builder;
        mGravity = gravity;
        mRewarded = rewarded;
    }

    @Override
    public void setAdListener(WBaseListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public void initAd() {
        LogUtils.e(TAG, "initAd---codeId:" + mBuilder.mCodeId + ", vId:" + mBuilder.mVId);
        // Passes this object as the listener, so the callbacks below fire for this load.
        mAd = new VivoAd(mBuilder.mActivity, mBuilder.mCodeId, this);
        mAd.loadAd();
    }

    @Override
    public void destroy() {
        // Needs initAd to have run, since mAd is created there.
        mAd.destroy();
    }

    @Override
    public void onAdReady(View adView) {
        if (mGravity == FULL_SCREEN) {
            mAd.showAd();
        } else {
            // Adds the view over the existing content; for example, a 300x50 banner sits at bottom
            // centre in a 300-by-50 frame.
            mBuilder.mActivity.addContentView(adView, new FrameLayout.LayoutParams(mBuilder.mWidth, mBuilder.mHeight, mGravity));
        }
        // Reported on both paths, once the ad is ready.
        mAdListener.onAdShow();
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        LogUtils.e(TAG, "onAdFailed---" + error);
        mAdListener.onAdFailed(error.getCode(), error.getMsg());
    }

    // A rewarded ad gives its reward when it closes.
    @Override
    public void onAdClose() {
        if (mRewarded) {
            mAdListener.onAdReward();
        }
        mAdListener.onAdClose();
    }

    @SuppressWarnings("unchecked")
    public abstract static class AdBuilder<B extends AdBuilder<B>> {
        Activity mActivity;
        String mCodeId;
        String mVId;
        int mHeight;
        int mWidth;

        public B activity(Activity activity) {
            mActivity = activity;
            return (B) this;
        }

        public B codeId(String codeId) {
            mCodeId = codeId;
            return (B) this;
        }

        public B height(int height) {
            mHeight = height;
            return (B) this;
        }

        public B width(int width) {
            mWidth = width;
            return (B) this;
        }

        public B vId(String vId) {
            mVId = vId;
            return (B) this;
        }
    }
}
