package com.dalvilix.wd.platform;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * A Cocos2d-x game's activity: it hands itself to the engine, then joins the SDK.
 */
public abstract class CWD extends UWD {

    @Override
    protected void onCreate(Bundle bundle) {
        Cocos2dxHelper.init(this);
        super.onCreate(bundle);
    }
}
