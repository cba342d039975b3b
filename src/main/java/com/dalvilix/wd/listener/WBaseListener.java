/*
 * Callbacks an ad wrapper reports to the game: shown, failed, closed, rewarded.
 */
package com.dalvilix.wd.listener;

public interface WBaseListener {
    void onAdShow();

    void onAdFailed(int code, String msg);

    void onAdClose();

    void onAdReward();
}
