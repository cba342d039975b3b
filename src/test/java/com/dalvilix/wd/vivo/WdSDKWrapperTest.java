/*
 * Robolectric tests that drive the vivo WdSDKWrapper singleton through real activity launches.
 * setUp launches a CWD4Vivo, which initialises the SDK and signs in, and registers a recording pay
 * listener. VivoUnionSDK setters choose login cancel, real-name info and pay result before each
 * call. Listener calls land as strings in mEvents through the recorder proxy, and log lines are
 * checked by prefix, so each test asserts the order of events as well as their content.
 */
package com.dalvilix.wd.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvilix.utils.SharedPrefsUtils;
import com.dalvilix.wd.BaseWdSDKWrapper;
import com.dalvilix.wd.grant.PermissionsResultAction;
import com.dalvilix.wd.listener.WAccountListener;
import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.listener.WPayListener;
import com.dalvilix.wd.vivo.platform.CWD4Vivo;
import com.dalvilix.wd.vivo.platform.UWD4Vivo;
import com.tendcloud.utils.PldTools;
import com.tendcloud.utils.PldTools2;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WdSDKWrapperTest {
    private final WdSDKWrapper mWrapper = WdSDKWrapper.getInstance();
    private final List<String> mEvents = new ArrayList<>();
    private ActivityController<CWD4Vivo> mController;
    private Activity mActivity;

    @Before
    public void setUp() {
        // The singleton keeps mUid between tests; clearing it lets the launch below sign in again,
        // since a set mUid makes login refuse.
        mWrapper.mUid = "";
        VivoUnionSDK.setLoginCancel(false);
        VivoUnionSDK.setRealNameInfo(true, 20);
        VivoUnionSDK.setPayResult(VivoConstants.PAYMENT_RESULT_CODE_SUCCESS);
        mController = Robolectric.buildActivity(CWD4Vivo.class).setup();
        mActivity = mController.get();
        // Runs posted main-thread work so the launch's callbacks have finished.
        ShadowLooper.idleMainLooper();
        mWrapper.initPay(mActivity, recorder());
    }

    @After
    public void tearDown() {
        mWrapper.onDestroy(mActivity);
    }

    @Test
    public void startSignsInThenChecksRealName() {
        assertFalse(CWD4Vivo.isFromGameCenter());
        // Init code 101, sign-in code 102, then real-name 1 with age 20 as set in setUp.
        assertLogged("onInit---code:101", "onLoginSuccess---userName:player", "登录结果 code=102", "实名认证结果 code=1,msg=20");
        ShadowLog.clear();
        mWrapper.mUid = "";
        VivoUnionSDK.setLoginCancel(true);
        // A second launch, through UWD4Vivo with the game-center extra; with cancel set it reports
        // 103 and still checks real name.
        Intent intent = new Intent(mActivity, UWD4Vivo.class).putExtra("fromGameCenter", true);
        assertTrue(Robolectric.buildActivity(UWD4Vivo.class, intent).setup().get().isFromGameCenter());
        ShadowLooper.idleMainLooper();
        assertLogged("登录结果 code=103,msg=取消登录", "实名认证结果 code=1,msg=20");
    }

    @Test
    public void sdkInitReadsTheManifestIdsAndLogsMissingOnes() {
        mWrapper.initSDKApplication(mActivity.getApplication(), false);
        // After the first call succeeds, removing both keys makes the next call log a
        // check-the-manifest message for each.
        metaData().remove("vivo_ad_appId");
        metaData().remove("vivo_union_appKey");
        mWrapper.initSDKApplication(mActivity.getApplication(), false);
        mWrapper.initSDKActivity();
        assertLogged("mUnionAppId:105581235, mUnionCpId:8a2b3c4d5e6f", "Vivosdk初始化成功",
                "请检查'AndroidManifest.xml'文件中的'vivo_ad", "请检查'AndroidManifest.xml'文件中的'vivo_union");
    }

    @Test
    public void loginSucceedsOnceRefusesASecondAndCancels() {
        mWrapper.mUid = "";
        mWrapper.login(mActivity, recorder());
        String openId = mWrapper.mUid;
        // mUid now holds the openId, so this second login only shows a toast and records nothing.
        mWrapper.login(mActivity, recorder());
        assertEquals("当前已登录，禁止重复登录", ShadowToast.getTextOfLatestToast());
        mWrapper.mUid = "";
        VivoUnionSDK.setLoginCancel(true);
        mWrapper.login(mActivity, recorder());
        VivoUnionSDK.setRealNameInfo(false, 12);
        // Goes through the default verified method: not real-named gives code 0, and the age 12
        // becomes the message.
        mWrapper.verified(mActivity, recorder());
        assertEquals(Arrays.asList("onLogin [102, " + openId + "]", "onLogin [103, 取消登录]", "onVerified [0, 12]"), mEvents);
    }

    @Test
    public void payReportsEachResultWithItsParam() {
        // Each param (7, 8, 9) returns unchanged in the callback for its result; the later query
        // finds no missed order, so the reissue info stays null.
        mWrapper.pay(mActivity, "金币", "", 6, 7);
        VivoUnionSDK.setPayResult(VivoConstants.PAYMENT_RESULT_CODE_CANCEL);
        mWrapper.pay(mActivity, "金币", "", 6, 8);
        VivoUnionSDK.setPayResult(VivoConstants.PAYMENT_RESULT_CODE_FAILED);
        mWrapper.pay(mActivity, "金币", "", 6, 9);
        VivoUnionHelper.queryMissOrder("cpId");
        assertEquals(Arrays.asList("paySuccess [7, 购买道具]", "payCancel [8]", "payFail [9]"), mEvents);
        assertNull(mWrapper.mReissueOrderResultInfo);
    }

    @Test
    public void payNeedsSignInAndInitPay() throws Exception {
        mWrapper.mUid = "";
        // No uid: pay only toasts and never reaches the listener.
        mWrapper.pay(mActivity, "金币", "", 6, 7);
        assertEquals("请先登录再使用支付功能", ShadowToast.getTextOfLatestToast());
        assertTrue(mEvents.isEmpty());
        // Reflection, since mPayListener is protected in another package; with it null, pay
        // throws, so initPay must come first.
        Field payListener = BaseWdSDKWrapper.class.getDeclaredField("mPayListener");
        payListener.setAccessible(true);
        payListener.set(mWrapper, null);
        assertThrows(NullPointerException.class, () -> mWrapper.pay(mActivity, "金币", "", 6, 7));
    }

    // The game stopped between payment and delivery.
    @Test
    public void missedOrderIsFoundAtInitAndReissued() {
        // Param 5 is stored under order number 'missed', then paid without reporting completion,
        // so the new launch finds it as a missed order.
        SharedPrefsUtils.put(mActivity, "vivo_pay", "missed", 5);
        OrderAmountInfo order = new OrderAmountInfo("missed", "", "", "6", "金币", "", null);
        VivoUnionHelper.pay(mActivity, RequestOrderInfo.create(mWrapper.mUid, "105581235", "5a6978879", order), (code, info) -> { });
        Robolectric.buildActivity(CWD4Vivo.class).setup();
        // The first reissue delivers with param 5; the second finds nothing and logs that no
        // reissue is needed.
        mWrapper.reissue();
        mWrapper.reissue();
        VivoUnionHelper.queryMissOrder("cpId");
        assertEquals(Arrays.asList("paySuccess [5, 补发货物]"), mEvents);
        assertNull(mWrapper.mReissueOrderResultInfo);
        assertLogged("不需要补单");
    }

    @Test
    public void permissionsAskWhatIsMissingAndTellTheAnswer() {
        String[] all = mWrapper.getPermissionsArrays();
        PermissionsResultAction action = recorder();
        // With the first permission granted, only the next four are asked; answers {0, -1, 0, 0}
        // deny all[2]. After granting all, the second request calls onGranted at once with no
        // prompt.
        shadowOf(mActivity.getApplication()).grantPermissions(all[0]);
        mWrapper.getPermissions(mActivity, action);
        String[] asked = shadowOf(mActivity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(Arrays.copyOfRange(all, 1, 5), asked);
        // Goes through the activity's override to WD and the wrapper, as a real system answer
        // would.
        mActivity.onRequestPermissionsResult(1, asked, new int[]{0, -1, 0, 0});
        shadowOf(mActivity.getApplication()).grantPermissions(all);
        mWrapper.getPermissions(mActivity, action);
        assertEquals(Arrays.asList("onDenied [" + all[2] + "]", "onGranted"), mEvents);
    }

    @Test
    public void codeIdPrefixesPickTheWrapper() {
        // The prefix picks the class and is stripped before loading: 'video_11' loads code id 11,
        // and 'templet_14' gives a NativeTemplateAd.
        assertTrue(mWrapper.getInterstitialWrapper(mActivity, "video_11", "", 0, 0, recorder()) instanceof InterstitialVideoAd);
        assertTrue(mWrapper.getNativeInterstitialWrapper(mActivity, "video_13", "", 0, 0, recorder()) instanceof NativeInterstitialVideoAd);
        assertTrue(mWrapper.getNativeInterstitialWrapper(mActivity, "templet_14", "", 0, 0, recorder()) instanceof NativeTemplateAd);
        assertLogged("initAd---codeId:11,", "initAd---codeId:13,", "initAd---codeId:14,");
    }

    // A click closes an ad, the reward video's with its reward; the activity's destroy ends every slot.
    @Test
    public void adsShowCloseAndAreDestroyed() {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        mWrapper.showBanner(mActivity, "21", "", 300, 50, recorder());
        // The second banner destroys the first, so the content ends with banner, native banner,
        // float icon and native interstitial at 0 to 3.
        mWrapper.showBanner(mActivity, "21", "", 300, 50, recorder());
        mWrapper.showNativeBanner(mActivity, "22", "", 320, 60, recorder());
        mWrapper.showSpecAd(mActivity, "23", "", 40, 41, recorder());
        mWrapper.showNativeInterstitialAd(mActivity, "24", "", 200, 150, recorder());
        // Child 2 is the float icon, whose 40x41 builder size becomes its layout size.
        assertEquals(41, content.getChildAt(2).getLayoutParams().height);
        // Clicking closes the float icon, which records onAdClose and removes its view, leaving 3
        // children.
        content.getChildAt(2).performClick();
        assertEquals(3, content.getChildCount());
        mWrapper.showInterstitialAd(mActivity, "25", "", 0, 0, recorder());
        mWrapper.showInterstitialAd2(mActivity, "26", "", 0, 0, recorder());
        mWrapper.showRewardVideo(mActivity, "27", "", 0, 0, recorder());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The first reward video's click gave onAdReward then onAdClose; this second one fills the
        // same slot again.
        mWrapper.showRewardVideo(mActivity, "27", "", 0, 0, recorder());
        assertEquals(Arrays.asList("onAdShow", "onAdShow", "onAdShow", "onAdShow", "onAdShow", "onAdClose", "onAdShow",
                "onAdShow", "onAdShow", "onAdReward", "onAdClose", "onAdShow"), mEvents);
        // Destroying the activity clears every slot: all added views go and no dialog stays shown.
        mController.destroy();
        assertEquals(0, content.getChildCount());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void splashGoesBackWhenItClosesOrFails() {
        // showSplashAd starts SplashAdActivity; a click on its ad view closes the ad and finishes
        // the splash.
        mWrapper.showSplashAd(mActivity);
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        metaData().remove("vivo_splash_posId");
        // Without the position id, the splash finishes during setup.
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class).setup().get().isFinishing());
        // An empty code id fails with 402 through onAdFailed, the only event recorded.
        mWrapper.showBanner(mActivity, "", "", 300, 50, recorder());
        assertEquals(Arrays.asList("onAdFailed [402, posId is empty]"), mEvents);
    }

    @Test
    public void backOpensTheExitDialogAndCancelStays() {
        // The same check for both activity kinds: back opens the exit dialog, and its negative
        // button dismisses it without finishing the activity.
        for (Activity activity : new Activity[]{mActivity, Robolectric.buildActivity(UWD4Vivo.class).setup().get()}) {
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing() || activity.isFinishing());
        }
        assertLogged("onExitCancel");
    }

    @Test
    public void jump2MarketOpensTheGameCenterPage() {
        mWrapper.jump2Market(mActivity);
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.dalvilix.wd.vivo&t_from=Privilege_com.dalvilix.wd.vivo", intent.getDataString());
    }

    @Test
    public void customerServiceButtonIsPlacedAndOpensService() {
        // Defaults are top 10, left 10, bottom 0, width 30.
        assertEquals(Arrays.asList(10, 10, 0, 30), showCustomerService());
        metaData().putString("CUSTOMER_SERVICE_LOCATION", "1,2,3,4");
        // '1,2,3,4' maps the first value to top, the second to bottom and the third to left; width
        // stays 30.
        assertEquals(Arrays.asList(1, 3, 2, 30), showCustomerService());
        metaData().putString("CUSTOMER_SERVICE_LOCATION", "1,2");
        // A value with only two parts is rejected with a log and falls back to the defaults.
        assertEquals(Arrays.asList(10, 10, 0, 30), showCustomerService());
        assertLogged("客服位置设置错误");
    }

    @Test
    public void versionAndVibration() {
        assertEquals("3.21.1.19", mWrapper.getSdkVersion());
        ShadowVibrator vibrator = shadowOf((Vibrator) mActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE));
        long[] pattern = {0, 200, 100};
        // A repeating pattern gets repeat index 1 and a one-shot gets -1; the single-duration
        // calls set the milliseconds directly.
        PldTools.Vibrate(mActivity, pattern, true);
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        PldTools2.Vibrate(mActivity, pattern, false);
        assertEquals(-1, vibrator.getRepeat());
        PldTools.Vibrate(mActivity, 300);
        assertEquals(300, vibrator.getMilliseconds());
        PldTools2.Vibrate(mActivity, 400);
        assertEquals(400, vibrator.getMilliseconds());
        new PldTools().test();
        PldTools.test2();
        // test and test2 each log once under the PldTools tag.
        assertEquals(2, ShadowLog.getLogsForTag("PldTools").size());
    }

    // Shows the button, clicks it and gives its top, left and bottom margins and its width.
    private List<Integer> showCustomerService() {
        mWrapper.showCustomerService(mActivity);
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // The button is the last view added to the content.
        ImageView button = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertNotNull(button.getDrawable());
        button.performClick();
        assertLogged("CustomerServiceCallback---  onResult: ");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        return Arrays.asList(params.topMargin, params.leftMargin, params.bottomMargin, params.width);
    }

    private Bundle metaData() {
        // Robolectric's mutable package info, so edits here change the meta-data the app reads
        // afterwards.
        return shadowOf(mActivity.getPackageManager()).getInternalMutablePackageInfo(mActivity.getPackageName()).applicationInfo.metaData;
    }

    private static void assertLogged(String... prefixes) {
        for (String prefix : prefixes) {
            // Prefix match, so each string need only begin some logged message.
            assertTrue(prefix, ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(prefix)));
        }
    }

    // A listener of every kind that notes each call; its default methods hand on as the game's listeners do.
    @SuppressWarnings("unchecked")
    private <T> T recorder() {
        // One proxy implements every listener interface, so the same recorder serves login,
        // verify, pay, ads and permissions.
        Class<?>[] types = {WAccountListener.LoginListener.class, WAccountListener.VerifiedListener.class, WPayListener.class,
                WBaseListener.class, PermissionsResultAction.class};
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            // Default methods run their own body, so loginSuccess(102, id) arrives here again as
            // onLogin, which is what gets recorded.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            // Records the method name plus Arrays.toString of the arguments, such as 'payCancel
            // [8]'; no-argument calls like onGranted keep the bare name.
            mEvents.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        });
    }
}
