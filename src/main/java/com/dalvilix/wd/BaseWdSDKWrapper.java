/*
 * Common base for one platform's SDK wrapper. initSDK keeps the activity weakly and the
 * application context. It runs the subclass's application-level init only while
 * mHasInitApplication is false, then runs the activity-level init on every call; this class never
 * sets that flag, so a subclass must. The abstract methods cover permissions, login, real-name
 * check, pay, splash, market, customer service and one factory per ad kind. Each show method asks
 * its factory for a wrapper and stores it in a fixed slot of mAds after destroying that slot's
 * previous ad. Each per-kind destroy method clears one slot the same way, so at most one ad per
 * slot is alive.
 */
package com.dalvilix.wd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.dalvilix.wd.wrapper.SpecAdWrapper;

import java.lang.ref.WeakReference;

/**
 * What every platform's SDK wrapper shares: init (the application part once) and one ad a slot.
 */
public abstract class BaseWdSDKWrapper {
    /**
     * Slot indexes into mAds, 0 to 6 for an array of 7. INTERSTITIAL and INTERSTITIAL_2 use the
     * same factory but separate slots, so the two interstitials can be live together.
     */
    private static final int BANNER = 0, INTERSTITIAL = 1, INTERSTITIAL_2 = 2, REWARD_VIDEO = 3,
            NATIVE_BANNER = 4, NATIVE_INTERSTITIAL = 5, SPEC_AD = 6;
    /**
     * Application context, taken so it outlives the activity passed to initSDK.
     */
    protected Context mContext;
    /**
     * Weak, so this object does not keep a finished activity from being garbage-collected.
     */
    protected WeakReference<Activity> mActivity;
    /**
     * Read by initSDK to skip the application step; never set in this class.
     */
    protected boolean mHasInitApplication;
    protected boolean mHasInitActivity;
    protected WInitListener mInitListener;
    protected WPayListener mPayListener;
    /**
     * null marks an empty slot; only show and destroyAd write entries.
     */
    private final AdWrapper[] mAds = new AdWrapper[7];

    /**
     * Each call replaces the stored activity, context and listener, so the latest activity wins.
     */
    public void initSDK(Activity activity, WInitListener initListener) {
        mActivity = new WeakReference<>(activity);
        mContext = activity.getApplicationContext();
        mInitListener = initListener;
        if (!mHasInitApplication) {
            // The debuggable bit of the app's flags becomes the appDebug argument.
            initSDKApplication(activity.getApplication(), (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Runs on every initSDK call, always after the application step when that step runs.
        initSDKActivity();
    }

    public abstract String getSdkVersion();

    public abstract String[] getPermissionsArrays();

    public abstract void getPermissions(Activity activity, PermissionsResultAction action);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void initSDKApplication(Application application, boolean appDebug);

    public abstract void initSDKActivity();

    public abstract void login(Activity activity, WAccountListener.LoginListener loginListener);

    public abstract void verified(Activity activity, WAccountListener.VerifiedListener verifiedListener);

    public abstract void initPay(Activity activity, WPayListener payListener);

    public abstract void pay(Activity activity, String productName, String productDesc, int amount, int param);

    public abstract BannerWrapper getBannerWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract InterstitialWrapper getInterstitialWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract RewardVideoWrapper getRewardVideoWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract BannerWrapper getNativeBannerWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract InterstitialWrapper getNativeInterstitialWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract SpecAdWrapper getSpecAdWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener);

    public abstract void showSplashAd(Activity activity);

    public abstract void jump2Market(Activity activity);

    public abstract void showCustomerService(Activity activity);

    public abstract void onQuitGame(Activity activity);

    public abstract void onDestroy(Activity activity);

    public void showBanner(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // Java evaluates the factory call first, so the new ad is created before the slot's old
        // one is destroyed.
        show(BANNER, getBannerWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showInterstitialAd(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        show(INTERSTITIAL, getInterstitialWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showInterstitialAd2(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // Same factory as showInterstitialAd but its own slot, so showing one does not destroy the
        // other.
        show(INTERSTITIAL_2, getInterstitialWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showRewardVideo(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        show(REWARD_VIDEO, getRewardVideoWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showNativeBanner(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        show(NATIVE_BANNER, getNativeBannerWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showNativeInterstitialAd(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        show(NATIVE_INTERSTITIAL, getNativeInterstitialWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void showSpecAd(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        show(SPEC_AD, getSpecAdWrapper(activity, codeId, vId, width, height, adListener));
    }

    public void onBannerDestroy(Activity activity) {
        // The activity argument is not consulted; only the slot is cleared.
        destroyAd(BANNER);
    }

    public void onInterstitialAdDestroy(Activity activity) {
        destroyAd(INTERSTITIAL);
    }

    public void onInterstitialAd2Destroy(Activity activity) {
        destroyAd(INTERSTITIAL_2);
    }

    public void onRewardVideoDestroy(Activity activity) {
        destroyAd(REWARD_VIDEO);
    }

    public void onNativeBannerDestroy(Activity activity) {
        destroyAd(NATIVE_BANNER);
    }

    public void onNativeInterstitialAdDestroy(Activity activity) {
        destroyAd(NATIVE_INTERSTITIAL);
    }

    public void onSpecAdDestroy(Activity activity) {
        destroyAd(SPEC_AD);
    }

    /**
     * Destroying first keeps one ad per slot: showing a banner twice leaves only the second. A
     * null wrapper just leaves the slot empty.
     */
    private void show(int slot, AdWrapper wrapper) {
        destroyAd(slot);
        mAds[slot] = wrapper;
    }

    /**
     * An empty slot is a no-op, so the destroy methods may be called more than once.
     */
    private void destroyAd(int slot) {
        if (mAds[slot] != null) {
            mAds[slot].destroy();
            mAds[slot] = null;
        }
    }
}
