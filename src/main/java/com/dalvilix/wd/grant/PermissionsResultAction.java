package com.dalvilix.wd.grant;

public interface PermissionsResultAction {
    void onGranted();

    /**
     * Called once for each permission that was denied; onGranted follows only when none was.
     */
    void onDenied(String permission);
}
