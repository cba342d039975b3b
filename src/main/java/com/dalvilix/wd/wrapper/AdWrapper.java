/*
 * Lifecycle of one ad: give it a listener, load it with initAd, release it with destroy.
 */
package com.dalvilix.wd.wrapper;

import com.dalvilix.wd.listener.WBaseListener;

public interface AdWrapper {
    void setAdListener(WBaseListener adListener);

    void initAd();

    void destroy();
}
