// Stand-in for vivo's ad SDK's ads: an ad loads as a plain grey view, which the app places or showAd()
// shows full-screen; a click closes it.
package com.vivo.mobilead.unified;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAd {
    private final Activity mActivity;
    private final String mPosId;
    private final Listener mListener;
    private View mView;
    private Dialog mDialog;

    public interface Listener {
        void onAdReady(View adView);

        void onAdFailed(VivoAdError error);

        void onAdClose();
    }

    public VivoAd(Activity activity, String posId, Listener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd() {
        if (!VivoAdManager.getInstance().isInit()) {
            mListener.onAdFailed(new VivoAdError(400, "SDK not initialised"));
        } else if (TextUtils.isEmpty(mPosId)) {
            mListener.onAdFailed(new VivoAdError(402, "posId is empty"));
        } else {
            mView = new View(mActivity);
            mView.setBackgroundColor(Color.GRAY);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    destroy();
                    mListener.onAdClose();
                }
            });
            mListener.onAdReady(mView);
        }
    }

    public void showAd() {
        mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setCancelable(false);
        mDialog.setContentView(mView);
        mDialog.show();
    }

    public void destroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
