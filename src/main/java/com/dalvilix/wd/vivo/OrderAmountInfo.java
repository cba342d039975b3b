/*
 * Immutable package-private order record: the game's order number, amount and texts as strings,
 * plus a CallbackInfo. Of these, VivoUnionHelper.pay passes on only mCpOrderNumber.
 */
package com.dalvilix.wd.vivo;

public class OrderAmountInfo {
    final String mCpOrderNumber, mExtInfo, mNotifyUrl, mOrderAmount, mProductName, mProductDesc;
    final CallbackInfo mCallbackInfo;

    public OrderAmountInfo(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, CallbackInfo callbackInfo) {
        mCpOrderNumber = cpOrderNumber;
        mExtInfo = extInfo;
        mNotifyUrl = notifyUrl;
        mOrderAmount = orderAmount;
        mProductName = productName;
        mProductDesc = productDesc;
        mCallbackInfo = callbackInfo;
    }
}
