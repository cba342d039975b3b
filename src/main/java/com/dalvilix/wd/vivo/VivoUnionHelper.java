/*
 * Static bridge from the vivo wrapper to VivoUnionSDK. init keeps the application context and
 * starts the SDK, and most other methods pass straight through. queryMissOrder alone writes back
 * into the WdSDKWrapper singleton. It stores the missed order's info, its number, and the param
 * saved under that number in the 'vivo_pay' preferences.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Context;

import com.dalvilix.utils.SharedPrefsUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

/**
 * What WdSDKWrapper hands to the union SDK.
 */
public class VivoUnionHelper {
    /**
     * Set by init; queryMissOrder reads preferences through it, so init must run first.
     */
    private static Context sContext;

    public static void init(Context context, String appId, String cpId, String appKey, boolean debug) {
        sContext = context.getApplicationContext();
        VivoUnionSDK.initSdk(context, appId, appKey, debug);
    }

    public static void register(Context context, VivoUnionCallback callback) {
        VivoUnionSDK.registerUnionListener(context, callback);
    }

    // Hands the order found paid but not reported complete to WdSDKWrapper's reissue fields.
    public static void queryMissOrder(String cpId) {
        VivoUnionSDK.queryMissOrderResult(cpId, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
                // Runs when the SDK answers, so the reissue fields change asynchronously, after
                // queryMissOrder has returned.
                WdSDKWrapper wrapper = WdSDKWrapper.getInstance();
                wrapper.mReissueOrderNumber = orderResultInfo.getCpOrderNumber();
                // -9999 comes back when no param was stored for that order number.
                wrapper.mReissueOrderParam = SharedPrefsUtils.get(sContext, "vivo_pay", wrapper.mReissueOrderNumber, -9999);
                wrapper.mReissueOrderResultInfo = orderResultInfo;
            }
        });
    }

    public static void reportOrderComplete(List<String> transNos, boolean delivered) {
        VivoUnionSDK.reportOrderComplete(transNos, delivered);
    }

    public static void pay(Activity activity, RequestOrderInfo request, VivoPayCallback callback) {
        // From the order, only the order number goes to the SDK here.
        VivoUnionSDK.pay(activity, request.mAppId, request.mAppKey, request.mUid, request.mOrder.mCpOrderNumber, callback);
    }

    public static void openCustomerService(Activity activity, CustomerServiceCallback callback) {
        VivoUnionSDK.openCustomerService(activity, callback);
    }
}
