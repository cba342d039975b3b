/*
 * Stores the given strings; an array passed directly is kept by reference.
 */
package com.dalvilix.wd.vivo;

public class CallbackInfo {
    final String[] mValues;

    public CallbackInfo(String... values) {
        mValues = values;
    }
}
