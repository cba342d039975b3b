package com.dalvilix.wd.vivo;

public class da {
    final String mUid;
    final String mAppId;
    final String mAppKey;
    final aa mOrder;

    private da(String uid, String appId, String appKey, aa order) {
        mUid = uid;
        mAppId = appId;
        mAppKey = appKey;
        mOrder = order;
    }

    public static da a(String uid, String appId, String appKey, aa order) {
        return new da(uid, appId, appKey, order);
    }
}
