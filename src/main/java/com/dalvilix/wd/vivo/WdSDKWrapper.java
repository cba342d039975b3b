/*
 * Adapts the vivo union and ad SDKs to the BaseWdSDKWrapper contract as a single lazily created
 * instance. initSDKApplication sets up the ad manager from manifest meta-data, and initSDKActivity
 * then reads the union credentials, starts the union SDK, queries missed orders and reports
 * through mInitListener. login stores the openId in mUid, which pay requires. pay records the
 * caller's param in shared preferences under a fresh order number so that mVivoPayCallback can map
 * the result back, and initPay must run first. Each ad factory picks a wrapper type, sometimes
 * from the codeId prefix, attaches the listener and starts loading.
 */
package com.dalvilix.wd.vivo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvilix.utils.AppUtils;
import com.dalvilix.utils.DensityUtils;
import com.dalvilix.utils.LogUtils;
import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.utils.ToastUtils;
import com.dalvilix.wd.BaseWdSDKWrapper;
import com.dalvilix.wd.grant.PermissionsManager;
import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.dalvilix.wd.wrapper.SpecAdWrapper;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.VInitCallback;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WdSDKWrapper extends BaseWdSDKWrapper {
    public static final String VIVO_WD_SDK_VERSION = "1.19";
    String mUid = "";//登录唯一id
    String mCpOrderNumber = "";//订单号
    /**
     * -9999 is the "no param" sentinel throughout, and is also the default returned when the
     * shared preferences lookup finds no entry.
     */
    int mCpOrderParam = -9999;//支付参数
    /**
     * Kept as a string because OrderAmountInfo takes the amount in that form; pay stores amount
     * 600 as "600".
     */
    private String mCpOrderAmount = "0";//充值的金额
    /**
     * These three reissue fields are read together by reissue, which needs every one of them set
     * and clears all three after delivering.
     */
    String mReissueOrderNumber = "";//补单的订单号
    int mReissueOrderParam = -9999;//补单的支付参数
    OrderResultInfo mReissueOrderResultInfo = null;//补单信息
    private String mUnionAppId;
    private String mUnionCpId;
    private String mUnionAppKey;
    /**
     * Captured in initSDKApplication and passed to the union SDK in initSDKActivity, so it stays
     * false unless application init runs first.
     */
    private boolean debug;
    private static final String TAG = "WdSDKWrapper";
    /**
     * Receives every payment result from VivoUnionHelper.pay. It recovers the caller's param from
     * the order number, and a null orderResultInfo is ignored without notifying anyone.
     */
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {

        @Override
        public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
            if (orderResultInfo != null) {
                // Reads the param that pay stored under this order number. It returns -9999 when
                // the order was not recorded in the "vivo_pay" preferences.
                int param = SharedPrefsUtils.get(mContext, "vivo_pay", orderResultInfo.getCpOrderNumber(), -9999);

                // A non-success code is split into cancel and every other code, and the latter is
                // treated as failure. Both report the stored param, which may be -9999.
                if (code != VivoConstants.PAYMENT_RESULT_CODE_SUCCESS) {
                    if (code == VivoConstants.PAYMENT_RESULT_CODE_CANCEL) {
                        if (mPayListener != null) {
                            mPayListener.payCancel(param);
                        }
                    } else {
                        if (mPayListener != null) {
                            mPayListener.payFail(param);
                        }
                    }
                } else {
                    // A success for an order with no stored param is not passed to the listener
                    // directly; reissue is tried instead, and it only acts if a pending reissue
                    // order exists.
                    if (param == -9999) {
                        reissue();
                    } else {
                        if (mPayListener != null) {
                            mPayListener.paySuccess(param, "购买道具");
                        }
                        // The transaction number is reported as complete only after the listener
                        // has been told of success.
                        List<String> list = new ArrayList<>();
                        list.add(orderResultInfo.getTransNo());
                        VivoUnionHelper.reportOrderComplete(list, true);
                    }
                }
            }


        }
    };

    /**
     * Holder is initialised by the JVM on the first getInstance call, and class initialisation is
     * thread-safe, so exactly one instance exists.
     */
    public static WdSDKWrapper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 补单操作: 用补单的参数回调支付成功，并上报该订单已完成
     */
    final void reissue() {
        // Without pending order info this returns quietly. Without a listener it also returns and
        // leaves the pending fields intact for a later call, such as the initPay timer.
        if (mReissueOrderResultInfo == null) {
            LogUtils.e(TAG, "不需要补单: OrderResultInfo为空");
            return;
        }
        if (mPayListener == null) {
            LogUtils.e(TAG, "补单失败: WPayListener 不能为空");
            return;
        }

        // Both the order number and a non-sentinel param are required. With param -9999 the fields
        // remain set and only an error is logged.
        if (!TextUtils.isEmpty(mReissueOrderNumber) && mReissueOrderParam != -9999) {
            LogUtils.e(TAG, "开始补单");
            mPayListener.paySuccess(mReissueOrderParam, "补发货物");//开始补单
            List<String> list = new ArrayList<>();
            list.add(mReissueOrderResultInfo.getTransNo());

            VivoUnionHelper.reportOrderComplete(list, true);
            // Clearing the fields means a second call, from the timer or another unmatched
            // success, finds nothing and does not deliver the goods twice.
            mReissueOrderNumber = "";
            mReissueOrderParam = -9999;
            mReissueOrderResultInfo = null;
        } else {
            LogUtils.e(TAG, "补单失败: 参数错误");
        }
    }

    @Override
    public String getSdkVersion() {
        return "3.21" + "." + VIVO_WD_SDK_VERSION;
    }

    @Override
    public String[] getPermissionsArrays() {
        // These five permissions are what getPermissions passes to PermissionsManager.
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void getPermissions(Activity activity, PermissionsResultAction action) {
        try {
            // PermissionsManager only asks for permissions not yet granted. Any exception is
            // logged and swallowed, so the action may then never be called.
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, getPermissionsArrays(), action);
            LogUtils.e(TAG, "getPermissions =" + Arrays.toString(getPermissionsArrays()));
        } catch (Exception e) {
            LogUtils.e(TAG, "getPermissions---Exception:", e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The host activity must forward its permission result here, or PermissionsManager never
        // learns the outcome and the pending action stays waiting.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void initSDKApplication(Application application, boolean appDebug) {
        // The flag is set before the meta-data check, so it reads true even when ad init is
        // skipped.
        mHasInitApplication = true;
        debug = appDebug;

        String adAppId = AppUtils.getApplicationMetaData(application, "vivo_ad_appId");

        // A missing or empty "vivo_ad_appId" meta-data value skips ad SDK initialisation entirely
        // and only logs a hint.
        if (!TextUtils.isEmpty(adAppId)) {
            // The custom controller allows use of the wifi state and supplies no IMEI, because
            // getImei returns null.
            VAdConfig vAdConfig = new VAdConfig.Builder()
                    .setMediaId(adAppId)
                    .setDebug(appDebug)
                    .setCustomController(new VCustomController() {
                        @Override
                        public boolean isCanUseWifiState() {
                            return true;
                        }

                        @Override
                        public String getImei() {
                            return null;
                        }
                    })
                    .build();

            // Initialisation is asynchronous, and both success and failure are only logged; no
            // listener of this class is told.
            VivoAdManager.getInstance().init(application, vAdConfig, new VInitCallback() {
                @Override
                public void suceess() {
                    LogUtils.e(TAG, "Vivosdk初始化成功");
                }

                @Override
                public void failed(VivoAdError adError) {
                    LogUtils.e(TAG, "Vivosdk初始化失败    onFailed: " + adError);
                }
            });
            VOpenLog.setEnableLog(appDebug);
        } else {
            LogUtils.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_ad_appId'标签元素");
        }
    }

    @Override
    public void initSDKActivity() {

        // mActivity.get() must return a live activity here, because all three union values come
        // from its application meta-data.
        mUnionAppId = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_appId");
        mUnionCpId = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_cpId");
        mUnionAppKey = AppUtils.getApplicationMetaData(mActivity.get(), "vivo_union_appKey");

        // All three credentials must be non-empty. Otherwise the union SDK is neither initialised
        // nor registered, and pay will later send empty credentials.
        if (!TextUtils.isEmpty(mUnionAppId) && !TextUtils.isEmpty(mUnionCpId) && !TextUtils.isEmpty(mUnionAppKey)) {
            LogUtils.e(TAG, "mUnionAppId:" + mUnionAppId + ", mUnionCpId:" + mUnionCpId);
            VivoUnionHelper.init(mActivity.get(), mUnionAppId, mUnionCpId, mUnionAppKey, debug);
            LogUtils.e(TAG, "VIVO 单机SDK已初始化");
            //监听登录退出回调

            VivoUnionHelper.register(mActivity.get(), new VivoUnionCallback() {
                @Override
                public void onLoginSuccess(String userName, String userInfo) {
                    LogUtils.e(TAG, "onLoginSuccess---userName:" + userName + ", userInfo:" + userInfo);
                }

                @Override
                public void onLoginCancel() {
                    LogUtils.e(TAG, "onLoginCancel");
                }

                @Override
                public void onLogout() {
                    LogUtils.e(TAG, "onLogout");
                }

                @Override
                public void onExitCancel() {
                    LogUtils.e(TAG, "onExitCancel");
                }

                @Override
                public void onUserUsedTimeCallback(long time) {
                    LogUtils.e(TAG, "onUserUsedTimeCallback---time:" + time);
                }
            });

            // Missed orders are queried only after init and registration, using the cpId read
            // above.
            VivoUnionHelper.queryMissOrder(mUnionCpId);
        } else {
            LogUtils.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_union_appId','vivo_union_cpId','vivo_union_appKey'标签元素");
        }

        // Both the flag and onInit(101) fire even when the credentials were missing, so onInit
        // does not tell callers whether the union SDK is ready.
        mHasInitActivity = true;
        mInitListener.onInit(101, "SDK初始化成功");
    }

    @Override
    public void login(Activity activity, WAccountListener.LoginListener loginListener) {
        // A fresh account callback is registered on every login call, before the SDK login starts.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                LogUtils.e(TAG, "onVivoAccountLogin");
                // Only the first login with a non-empty openId sets mUid and notifies. Later login
                // callbacks, once mUid is filled, are ignored.
                if (mUid.isEmpty() && !TextUtils.isEmpty(openId)) {
                    mUid = openId;
                    LogUtils.e(TAG, "LoginListener---status:" + CallBackCode.WD_CALL_BACK_LOGIN_SUCCEED + ", loginMessage:" + openId);
                    loginListener.loginSuccess(CallBackCode.WD_CALL_BACK_LOGIN_SUCCEED, openId);
                }
            }

            @Override
            public void onVivoAccountLogout(int requestCode) {
                LogUtils.e(TAG, "onVivoAccountLogout---requestCode:" + requestCode);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                LogUtils.e(TAG, "onVivoAccountLoginCancel");
                // A cancel is reported only while nobody is logged in.
                if (mUid.isEmpty()) {
                    LogUtils.e(TAG, "LoginListener---status:" + CallBackCode.WD_SDK_LOGIN_CANCEL + ", loginMessage:" + "取消登录");
                    loginListener.loginFail(CallBackCode.WD_SDK_LOGIN_CANCEL, "取消登录");
                }
            }
        });

        // When already logged in, no SDK login starts and loginListener is never called; the user
        // sees only a toast.
        if (TextUtils.isEmpty(mUid)) {
            VivoUnionSDK.login(activity);
        } else {
            ToastUtils.showShort(mContext, "当前已登录，禁止重复登录");
        }

    }

    @Override
    public void verified(Activity activity, WAccountListener.VerifiedListener verifiedListener) {
        // The listener receives age and real-name status only on success. On failure it is not
        // called at all.
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                LogUtils.e(TAG, "getRealNameInfo---isRealName:" + isRealName + ", age:" + age);
                verifiedListener.verified(age, isRealName);
            }

            @Override
            public void onGetRealNameInfoFailed() {
                LogUtils.e(TAG, "getRealNameInfo---failed");
            }
        });
    }

    @Override
    public InterstitialWrapper getInterstitialWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        InterstitialWrapper wrapper;
        // A "video_" prefix selects the video interstitial and strips the prefix: "video_123"
        // splits into ["video", "123"], so "123" is used. Other codes pass through unchanged.
        if (codeId.startsWith("video_")) {
            LogUtils.e(TAG, "getInterstitialWrapper---'插屏视频广告'");
            InterstitialVideoAd.Builder builder = new InterstitialVideoAd.Builder()
                    .activity(activity)
                    .codeId(codeId.split("_")[1])
                    .height(height).width(width);
            // vId is optional. When it is empty, the builder keeps its default and a hint is
            // logged.
            if (!TextUtils.isEmpty(vId)) {
                builder.vId(vId);
            } else {
                LogUtils.e(TAG, "请设置'插屏视频广告'的openId");
            }
            wrapper = builder.build();
        } else {
            LogUtils.e(TAG, "getInterstitialWrapper---'插屏广告'");
            InterstitialAd.Builder builder = new InterstitialAd.Builder()
                    .activity(activity)
                    .codeId(codeId)
                    .height(height).width(width);
            if (!TextUtils.isEmpty(vId)) {
                builder.vId(vId);
            } else {
                LogUtils.e(TAG, "请设置'插屏广告'的openId");
            }
            wrapper = builder.build();
        }
        // The listener is attached before initAd so that callbacks from loading reach it.
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }

    @Override
    public BannerWrapper getNativeBannerWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // The native banner always uses the codeId as given, with no prefix handling.
        NativeBannerAd.Builder builder = new NativeBannerAd.Builder()
                .activity(activity)
                .codeId(codeId)
                .height(height).width(width);
        if (!TextUtils.isEmpty(vId)) {
            builder.vId(vId);
        } else {
            LogUtils.e(TAG, "请设置'原生Banner广告'的openId");
        }
        BannerWrapper wrapper = builder.build();
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }

    @Override
    public InterstitialWrapper getNativeInterstitialWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        InterstitialWrapper wrapper;
        // There are three branches. "video_" and "templet_" codes have their prefix stripped the
        // same way, for example "templet_77" becomes "77", and any other code selects the plain
        // native interstitial with the full codeId.
        if (codeId.startsWith("video_")) {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生插屏视频广告'");
            NativeInterstitialVideoAd.Builder builder = new NativeInterstitialVideoAd.Builder()
                    .activity(activity)
                    .codeId(codeId.split("_")[1])
                    .height(height).width(width);
            if (!TextUtils.isEmpty(vId)) {
                builder.vId(vId);
            } else {
                LogUtils.e(TAG, "请设置'原生插屏视频广告'的openId");
            }
            wrapper = builder.build();
        } else if (codeId.startsWith("templet_")) {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生模板广告'");
            NativeTemplateAd.Builder builder = new NativeTemplateAd.Builder()
                    .activity(activity)
                    .codeId(codeId.split("_")[1])
                    .height(height).width(width);
            if (!TextUtils.isEmpty(vId)) {
                builder.vId(vId);
            } else {
                LogUtils.e(TAG, "请设置'原生模板广告'的openId");
            }
            wrapper = builder.build();
        } else {
            LogUtils.e(TAG, "getNativeInterstitialWrapper---'原生插屏广告'");
            NativeInterstitialAd.Builder builder = new NativeInterstitialAd.Builder()
                    .activity(activity)
                    .codeId(codeId)
                    .height(height).width(width);
            if (!TextUtils.isEmpty(vId)) {
                builder.vId(vId);
            } else {
                LogUtils.e(TAG, "请设置'原生插屏广告'的openId");
            }
            wrapper = builder.build();
        }
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }

    @Override
    public SpecAdWrapper getSpecAdWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // The float icon ad uses the codeId unchanged and is returned as a SpecAdWrapper.
        FloatIconAd.Builder builder = new FloatIconAd.Builder()
                .activity(activity)
                .codeId(codeId)
                .height(height).width(width);
        if (!TextUtils.isEmpty(vId)) {
            builder.vId(vId);
        } else {
            LogUtils.e(TAG, "请设置'悬浮ICON广告'的openId");
        }
        SpecAdWrapper wrapper = builder.build();
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }

    @Override
    public void pay(Activity activity, String productName, String productDesc, int amount, int param) {
        LogUtils.e(TAG, "pay---productName:" + productName + ", productDesc:" + productDesc + ", amount:" + amount + ", param:" + param);
        // mVivoPayCallback is assigned at construction, so in practice this throws only when
        // initPay has not set mPayListener.
        if (mPayListener == null || mVivoPayCallback == null) {
            throw new NullPointerException("没有调用支付的初始化方法");
        }
        // Paying requires a prior successful login. Otherwise the call returns after a toast and
        // no callback fires.
        if (TextUtils.isEmpty(mUid)) {
            ToastUtils.showShort(mContext,"请先登录再使用支付功能");
            return;
        }
        this.mCpOrderParam = param;
        this.mCpOrderAmount = amount + "";
        // A random UUID with hyphens removed gives a 32-character hex order number, unique for
        // each pay call.
        mCpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        LogUtils.e(TAG, "pay---mCpOrderNumber:" + mCpOrderNumber);
        CallbackInfo callbackInfo = new CallbackInfo("", "", "", "", "", "", "");
        OrderAmountInfo orderAmountInfo = new OrderAmountInfo(this.mCpOrderNumber, "扩展参数", "", this.mCpOrderAmount, productName, productDesc, callbackInfo);
        // The param is persisted before the request so that onVivoPayResult can find it under the
        // same order number when the result arrives.
        SharedPrefsUtils.put(mContext, "vivo_pay", mCpOrderNumber, this.mCpOrderParam);
        // Uses mUid from login and the app id and key read in initSDKActivity.
        RequestOrderInfo requestOrderInfo = RequestOrderInfo.create(mUid, mUnionAppId, mUnionAppKey, orderAmountInfo);
        VivoUnionHelper.pay(activity, requestOrderInfo, mVivoPayCallback);
    }

    @Override
    public void initPay(Activity activity, WPayListener payListener) {
        LogUtils.e(TAG, "initPay");
        // A null listener is rejected at once, because pay and reissue both depend on it.
        if (payListener == null) {
            throw new NullPointerException("WPayListener 不能为空");
        }
        this.mPayListener = payListener;

        // Each initPay call starts a new Timer that runs reissue once after 30000 ms. Timer runs
        // tasks on its own background thread, so paySuccess from this path arrives off the main
        // thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                reissue();
            }
        };
        //设定指定的时间time,此处为30000毫秒
        Timer timer = new Timer();
        //延迟执行分发任务
        timer.schedule(timerTask, 30000);
    }

    @Override
    public RewardVideoWrapper getRewardVideoWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // The reward video uses the codeId unchanged, with no prefix handling.
        RewardVideoAd.Builder builder = new RewardVideoAd.Builder()
                .activity(activity)
                .codeId(codeId)
                .height(height).width(width);
        if (!TextUtils.isEmpty(vId)) {
            builder.vId(vId);
        } else {
            LogUtils.e(TAG, "请设置'激励视频'的openId");
        }
        RewardVideoWrapper wrapper = builder.build();
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }


    @Override
    public BannerWrapper getBannerWrapper(Activity activity, String codeId, String vId, int width, int height, WBaseListener adListener) {
        // The standard banner is built like the native one, but as BannerAd.
        BannerAd.Builder builder = new BannerAd.Builder()
                .activity(activity)
                .codeId(codeId)
                .height(height).width(width);
        if (!TextUtils.isEmpty(vId)) {
            builder.vId(vId);
        } else {
            LogUtils.e(TAG, "请设置'Banner广告'的openId");
        }
        BannerWrapper wrapper = builder.build();
        wrapper.setAdListener(adListener);
        wrapper.initAd();
        return wrapper;
    }

    @Override
    public void jump2Market(Activity activity) {
        LogUtils.e(TAG, "jump2Market---appPackage:" + mContext.getPackageName());
        // The deep link carries the app's own package name. It is started from mActivity rather
        // than the activity parameter, with FLAG_ACTIVITY_NEW_TASK.
        String appPackage = mContext.getPackageName();
        Uri uri = Uri.parse("vivogame://game.vivo.com/openjump?j_type=1&pkgName=" + appPackage + "&t_from=Privilege_" + appPackage);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.get().startActivity(intent);
    }

    @Override
    public void showSplashAd(Activity activity) {
        // Splash display is delegated entirely to SplashAdActivity.start.
        SplashAdActivity.start(activity, true);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Calls the base-class teardown for each ad type this class can create.
        onBannerDestroy(activity);
        onInterstitialAdDestroy(activity);
        onInterstitialAd2Destroy(activity);
        onRewardVideoDestroy(activity);
        onNativeBannerDestroy(activity);
        onNativeInterstitialAdDestroy(activity);
        onSpecAdDestroy(activity);
    }

    @Override
    public void onQuitGame(Activity activity) {
        // The union SDK shows its exit prompt. Confirming finishes the activity and then ends the
        // whole process with System.exit(0), while cancelling only logs.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                LogUtils.e(TAG, "onExitCancel");
            }

            @Override
            public void onExitConfirm() {
                LogUtils.e(TAG, "onExit");
                activity.finish();
                System.exit(0);
            }
        });
    }

    @Override
    public void showCustomerService(Activity activity) {
        //在游戏中添加‘客服’悬浮按钮，点击后联系客服
        FrameLayout rootView = activity.findViewById(android.R.id.content);
        // The button is a fixed 30dp square, converted to pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(activity, 30), DensityUtils.dp2px(activity, 30));

        // Optional meta-data "top,bottom,left,right" is applied as raw pixels, not dp, and no
        // gravity is set: "20,0,40,0" gives a 20px top margin and a 40px left margin. A
        // non-numeric part makes Integer.parseInt throw.
        String location = AppUtils.getApplicationMetaData(mContext, "CUSTOMER_SERVICE_LOCATION");
        if (TextUtils.isEmpty(location)) {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.topMargin = DensityUtils.dp2px(activity, 10);
            params.leftMargin = DensityUtils.dp2px(activity, 10);
        } else {
            String[] margins = location.split(",");
            if (margins.length == 4) {
                params.topMargin = Integer.parseInt(margins[0]);
                params.bottomMargin = Integer.parseInt(margins[1]);
                params.leftMargin = Integer.parseInt(margins[2]);
                params.rightMargin = Integer.parseInt(margins[3]);
            } else {
                // Any count other than four parts falls back to the default top-left placement
                // with 10dp margins.
                LogUtils.e(TAG, "客服位置设置错误,显示默认位置，请按照0,0，0,0的格式设置上下左右边距");
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.topMargin = DensityUtils.dp2px(activity, 10);
                params.leftMargin = DensityUtils.dp2px(activity, 10);
            }
        }
        ImageView button = new ImageView(activity);
        // The icon is looked up by its resource name "customer_service" at runtime.
        button.setImageResource(ResourceUtils.getDrawableId(activity, "customer_service"));
        button.setLayoutParams(params);
        rootView.addView(button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each click opens customer service, and the result is only logged.
                VivoUnionHelper.openCustomerService(activity, new CustomerServiceCallback() {
                    @Override
                    public void onResult(String ticketNumber) {
                        LogUtils.e(TAG, "CustomerServiceCallback---  onResult: " + ticketNumber);
                    }
                });
            }
        });
    }

    /**
     * The constructor is private so that Holder.INSTANCE is the only instance.
     */
    private WdSDKWrapper() {
    }

    private static class Holder {
        private static final WdSDKWrapper INSTANCE = new WdSDKWrapper();
    }

}
