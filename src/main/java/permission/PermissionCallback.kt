package permission

/** Told the result of a runtime permission request: the granted and refused ones, and whether all were granted. */
interface PermissionCallback {
    fun onResult(granted: ArrayList<String>, denied: ArrayList<String>, allGranted: Boolean)
}
