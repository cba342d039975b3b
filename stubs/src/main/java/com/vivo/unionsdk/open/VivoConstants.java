// Stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

public class VivoConstants {
    public static final int PAYMENT_RESULT_CODE_SUCCESS = 0;
    public static final int PAYMENT_RESULT_CODE_CANCEL = -1;
    public static final int PAYMENT_RESULT_CODE_FAILED = -2;
}
