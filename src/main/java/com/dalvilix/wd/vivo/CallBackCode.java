/*
 * Result codes passed to the login listener for sign-in success and cancel.
 */
package com.dalvilix.wd.vivo;

public class CallBackCode {
    public static final int WD_CALL_BACK_LOGIN_SUCCEED = 102;
    public static final int WD_SDK_LOGIN_CANCEL = 103;
}
