package com.dalvilix.wd.platform;

import android.app.Activity;
import android.os.Bundle;

/**
 * A game's activity (Unity's, and CWD's base): it joins the SDK and forwards permission results and destroy.
 */
public abstract class UWD extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WD.init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WD.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        WD.onDestroy(this);
        super.onDestroy();
    }
}
