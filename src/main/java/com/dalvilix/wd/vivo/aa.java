package com.dalvilix.wd.vivo;

public class aa {
    final String mCpOrderNumber, mExtInfo, mNotifyUrl, mOrderAmount, mProductName, mProductDesc;
    final ca mRoleInfo;

    public aa(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, ca roleInfo) {
        mCpOrderNumber = cpOrderNumber;
        mExtInfo = extInfo;
        mNotifyUrl = notifyUrl;
        mOrderAmount = orderAmount;
        mProductName = productName;
        mProductDesc = productDesc;
        mRoleInfo = roleInfo;
    }
}
