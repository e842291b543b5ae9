package permission

import app.callback.PictureSelectorBuilder

/**
 * Told which of the requested runtime permissions the user refused (scope is the request it came from).
 */
interface PermissionInterceptorCallback {
    fun onPermissionsDenied(scope: PictureSelectorBuilder, arrayList: ArrayList<String>)
}
