// Stand-in for vivo's union SDK. Only a test's own calls cancel sign-in, real-name the player or pay;
// a paid order is kept until reported complete.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VivoUnionSDK {
    private static final String OPEN_ID = UUID.randomUUID().toString();
    private static final Map<String, OrderResultInfo> sUnreportedOrders = new LinkedHashMap<>();
    private static String sAppId, sAppKey;
    private static VivoAccountCallback sAccountCallback;
    private static UnionListener sUnionListener;
    private static boolean sLoginCancel, sRealName;
    private static int sAge, sPayResult = VivoConstants.PAYMENT_RESULT_CODE_FAILED, sTickets;

    public interface UnionListener {
        void onLoginSuccess(String userName, String userInfo);

        void onLoginCancel();

        void onLogout();

        void onExitCancel();

        void onUserUsedTimeCallback(long time);
    }

    public interface TicketCallback {
        void onResult(String ticketNumber);
    }

    public static void setLoginCancel(boolean cancel) {
        sLoginCancel = cancel;
    }

    public static void setRealNameInfo(boolean isRealName, int age) {
        sRealName = isRealName;
        sAge = age;
    }

    public static void setPayResult(int code) {
        sPayResult = code;
    }

    public static void initSdk(Context context, String appId, String appKey, boolean debug) {
        sAppId = appId;
        sAppKey = appKey;
    }

    public static void registerUnionListener(Context context, UnionListener listener) {
        sUnionListener = listener;
    }

    public static void registerAccountCallback(Context context, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    /**
     * Answers at once with the fixed name "player" and one open id per process, showing nothing;
     * vivo's SDK signs the player in through its own account screen first.
     */
    public static void login(Activity activity) {
        if (sLoginCancel) {
            sAccountCallback.onVivoAccountLoginCancel();
            if (sUnionListener != null) {
                sUnionListener.onLoginCancel();
            }
        } else {
            sAccountCallback.onVivoAccountLogin("player", OPEN_ID, UUID.randomUUID().toString());
            if (sUnionListener != null) {
                sUnionListener.onLoginSuccess("player", OPEN_ID);
            }
        }
    }

    /**
     * Returns at once what setRealNameInfo last stored (false and 0 before that) and never reports
     * failure; vivo's SDK reads this from the player's vivo account.
     */
    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoSucc(sRealName, sAge);
    }

    // Fails a payment whose app or player isn't the initialised one.
    public static void pay(Activity activity, String appId, String appKey, String openId, String cpOrderNumber, VivoPayCallback callback) {
        // No payment screen is shown, unlike vivo's SDK: a valid order takes the setPayResult
        // code, failed by default.
        boolean valid = appId.equals(sAppId) && appKey.equals(sAppKey) && OPEN_ID.equals(openId);
        int code = valid ? sPayResult : VivoConstants.PAYMENT_RESULT_CODE_FAILED;
        OrderResultInfo info = new OrderResultInfo(cpOrderNumber, UUID.randomUUID().toString());
        if (code == VivoConstants.PAYMENT_RESULT_CODE_SUCCESS) {
            sUnreportedOrders.put(info.getTransNo(), info);
        }
        callback.onVivoPayResult(code, info);
    }

    public static void queryMissOrderResult(String cpId, VivoPayCallback callback) {
        for (OrderResultInfo info : new ArrayList<>(sUnreportedOrders.values())) {
            callback.onVivoPayResult(VivoConstants.PAYMENT_RESULT_CODE_SUCCESS, info);
        }
    }

    public static void reportOrderComplete(List<String> transNos, boolean delivered) {
        if (delivered) {
            sUnreportedOrders.keySet().removeAll(transNos);
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    public static void openCustomerService(Activity activity, TicketCallback callback) {
        String ticketNumber = String.valueOf(++sTickets);
        new AlertDialog.Builder(activity).setMessage("Ticket " + ticketNumber).show();
        callback.onResult(ticketNumber);
    }
}
