// Stand-in for XXPermissions (com.hjq.permissions, not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some (all == true: all) requested permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never == true when one was denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
