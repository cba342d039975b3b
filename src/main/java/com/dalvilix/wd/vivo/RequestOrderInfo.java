/*
 * Bundles the user id, app id, app key and an order for VivoUnionHelper.pay; instances come only
 * from create, since the constructor is private.
 */
package com.dalvilix.wd.vivo;

public class RequestOrderInfo {
    final String mUid, mAppId, mAppKey;
    final OrderAmountInfo mOrder;

    private RequestOrderInfo(String uid, String appId, String appKey, OrderAmountInfo order) {
        mUid = uid;
        mAppId = appId;
        mAppKey = appKey;
        mOrder = order;
    }

    public static RequestOrderInfo create(String uid, String appId, String appKey, OrderAmountInfo order) {
        return new RequestOrderInfo(uid, appId, appKey, order);
    }
}
