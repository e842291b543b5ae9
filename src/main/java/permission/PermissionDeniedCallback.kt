package permission

import com.permissionx.guolindev.request.ForwardScope

/**
 * Told which of the requested runtime permissions the user refused (scope is the request it came from).
 */
interface PermissionDeniedCallback {
    fun onPermissionDenied(scope: ForwardScope, list: ArrayList<String>)
}
