/*
 * Single callback reporting the SDK initialisation result as a code and message.
 */
package com.dalvilix.wd.listener;

public interface WInitListener {
    void onInit(int code, String msg);
}
