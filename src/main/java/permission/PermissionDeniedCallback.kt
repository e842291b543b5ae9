package permission

import app.callback.PictureSelectorBuilder

/**
 * Told which of the requested runtime permissions the user refused (scope is the request it came from).
 */
interface PermissionDeniedCallback {
    fun onPermissionDenied(scope: PictureSelectorBuilder, list: ArrayList<String>)
}
