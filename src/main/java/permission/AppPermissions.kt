/*
 * Stores the list given to permission() and hands it to PermissionX when request() runs, copying
 * the granted and denied lists into new ArrayLists for the PermissionCallback.
 */
package permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Asks for runtime permissions through PermissionX: AppPermissions(activity).permission(list).request(callback).
 */
class AppPermissions(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun permission(permissions: List<String>): AppPermissions {
        this.permissions = permissions
        return this
    }

    fun request(callback: PermissionCallback) {
        // Without an earlier permission() call, the empty default list is what gets requested.
        PermissionX.init(activity).permissions(permissions).request { allGranted, grantedList, deniedList ->
            callback.onResult(ArrayList(grantedList), ArrayList(deniedList), allGranted)
        }
    }
}
