// Stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
    private final String mCpOrderNumber;
    private final String mTransNo;

    OrderResultInfo(String cpOrderNumber, String transNo) {
        mCpOrderNumber = cpOrderNumber;
        mTransNo = transNo;
    }

    public String getCpOrderNumber() {
        return mCpOrderNumber;
    }

    public String getTransNo() {
        return mTransNo;
    }
}
