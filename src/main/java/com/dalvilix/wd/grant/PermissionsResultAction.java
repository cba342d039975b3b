package com.dalvilix.wd.grant;

public interface PermissionsResultAction {
    void onGranted();

    // Called for each denied permission; onGranted comes only when none was.
    void onDenied(String permission);
}
