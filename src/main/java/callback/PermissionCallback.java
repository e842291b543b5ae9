package callback;

import java.util.ArrayList;

/**
 * Result of a runtime-permission request: the permissions granted, those denied, and whether all
 * that were asked for were granted.
 */
public interface PermissionCallback {
    void onResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted);
}
