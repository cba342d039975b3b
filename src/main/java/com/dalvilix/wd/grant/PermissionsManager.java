/*
 * Single shared permission helper. requestPermissionsIfNecessaryForResult asks the system only for
 * permissions not yet granted and queues the action. notifyPermissionsChange, fed the activity's
 * result, answers every queued action from that one result and then empties the queue.
 */
package com.dalvilix.wd.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    /**
     * Filled per outstanding request and emptied by each notifyPermissionsChange.
     */
    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    // Asks Android only for the missing permissions; with none missing the action is told at once.
    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        mPendingActions.add(action);
        // The request code is always 1; notifyPermissionsChange neither receives nor checks it.
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }

    public void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        // Every queued action sees the same result, so overlapping requests are all answered by
        // the latest one.
        for (PermissionsResultAction action : mPendingActions) {
            boolean granted = true;
            // Example: results {0, -1, 0, 0} call onDenied once, for the second permission, and
            // onGranted never fires for that action.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    action.onDenied(permissions[i]);
                }
            }
            if (granted) {
                action.onGranted();
            }
        }
        mPendingActions.clear();
    }
}
