package com.dalvilix.wd.listener;

/**
 * The SDK calls loginSuccess / loginFail / verified, which hand on to what the game implements.
 */
public interface WAccountListener {

    interface LoginListener {
        void onLogin(int code, String msg);

        default void loginSuccess(int code, String openId) {
            onLogin(code, openId);
        }

        default void loginFail(int code, String msg) {
            onLogin(code, msg);
        }
    }

    interface VerifiedListener {
        // code: 1 when the player is real-named, else 0; msg: the age.
        void onVerified(int code, String msg);

        default void verified(int age, boolean isRealName) {
            onVerified(isRealName ? 1 : 0, String.valueOf(age));
        }
    }
}
