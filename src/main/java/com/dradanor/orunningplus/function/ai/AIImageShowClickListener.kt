/*
 * Handles the buttons of the AI image page, with one listener per button chosen by the action code
 * passed in. Closing finishes the activity. Saving either downloads a web URL with OkHttp into an
 * AI_Image folder under the app files directory, or hands a local path to ShareAIImageCoroutine.
 * Sharing downloads the web image into the cache directory, wraps it in a FileProvider URI and
 * asks for confirmation in a dialog handled by ShareImageDialogListener. Any other action opens
 * the custom dial editor, but only while the device is connected.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.createDialDateRecord
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ResourceUtils
import app.constants.AppConstants
import files.FileUtils
import app.util2.ToastHelper
import app.resources.StringResources
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Click listener for show AI image
 * */
class AIImageShowClickListener(
    val activity: AIImageShowActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            CLOSE -> {
                /**
                 * Close page button.
                 * */
                activity.finish()
            }
            SAVE_IMAGE -> {
                /**
                 * Save image button.
                 * */
                activity.createDialDateRecord(0)
                // A value matching Patterns.WEB_URL is treated as remote and downloaded; anything
                // else, such as an absolute file path, is taken as an already local file.
                if (Patterns.WEB_URL.matcher(activity.imageUrl!!).matches()) {
                    val dir = AppConstants.filesDir.absolutePath +
                            File.separator + "AI_Image"
                    if (!FileUtils.exists(dir)) {
                        FileUtils.createDir(dir)
                    }
                    // The name is epoch seconds: a click at 1,234,567 ms saves 1234.jpg, so two
                    // saves within the same second get the same name.
                    val picPath = dir + File.separator + Date().time / 1000 + ".jpg"
                    if (!activity.imageUrl.isNullOrEmpty()) {
                        val request = Request.Builder()
                            .url(activity.imageUrl!!)
                            .build()
                        val call = OkHttpClient().newCall(request)
                        // enqueue runs the download on OkHttp's own threads, so the page closes
                        // right away while FileDownloadCallback writes picPath later.
                        call.enqueue(FileDownloadCallback(picPath, 0))
                    }
                    activity.finish()
                } else {
                    // Runs the local save in the activity's lifecycle scope.
                    activity.lifecycleScope.launch {
                        ShareAIImageCoroutine(activity).execute()
                    }
                }
            }
            SHARE_IMAGE -> {
                /**
                 * Share image button.
                 * */
                if (activity.imageUrl != null && Patterns.WEB_URL.matcher(activity.imageUrl).matches()) {
                    // Copied into a local non-null val so the coroutine below works with the value
                    // read at click time.
                    val imageUrl = activity.imageUrl!!
                    activity.lifecycleScope.launch {
                    var imageUri: Uri? = null
                    // This download uses HttpURLConnection on an IO dispatcher thread; any
                    // failure leaves imageUri null and no dialog is shown.
                    imageUri = withContext(Dispatchers.IO) { try {
                        val myURL = java.net.URL(imageUrl)
                        val conn = myURL.openConnection() as java.net.HttpURLConnection
                        conn.doInput = true
                        conn.connect()
                        val inputStream = conn.getInputStream()
                        // A millisecond timestamp gives each shared copy a new name in the cache
                        // directory.
                        val file = File(activity.cacheDir, "share_image_${System.currentTimeMillis()}.png")
                        val outputStream = java.io.FileOutputStream(file)
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // read returns -1 at end of stream, which ends the loop; each pass copies
                        // up to 1024 bytes.
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.close()
                        inputStream.close()
                        // The authority, packageName plus .provider, must match the app's declared
                        // FileProvider, otherwise getUriForFile throws and the catch yields null.
                        FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.provider",
                            file
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } }
                    if (imageUri != null) {
                        val dialog = activity.getDialog(
                            activity,
                            ResourceUtils.getString(StringResources.reminder),
                            ResourceUtils.getString(StringResources.leave_app_share_tip)
                        )
                        dialog.setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        dialog.setPositive(ResourceUtils.getString(StringResources.ok))
                        activity.setDiologColor(dialog)
                        // The dialog's buttons are handled by ShareImageDialogListener, which
                        // receives the dialog, the activity and the downloaded file's URI.
                        dialog.setOnClickBottomListener(
                            ShareImageDialogListener(dialog, activity, imageUri)
                        )
                        dialog.show()
                    } 
                    }
                }
            }
            else -> {
                /**
                 * Custom dial button.
                 * */
                if (RealmUpdateManager.getInstance().isConnected()) {
                    // Custom dial editing needs a connected device; the image URL or path goes
                    // along under the ai_image_url extra.
                    val intent = Intent(activity, CustomDialActivity::class.java)
                    intent.putExtra("ai_image_url", activity.imageUrl)
                    activity.startActivity(intent)
                } else {
                    val msg =
                        OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn)
                    ToastHelper.show(
                        activity,
                        msg
                    )
                }
            }
        }
    }

    /**
     * The action codes are private, so callers pass the raw numbers; any value other than 0, 1 or
     * 2 falls into the custom dial branch.
     */
    companion object {
        /** Close page **/
        private const val CLOSE = 0

        /** Save image **/
        private const val SAVE_IMAGE = 1

        /** Share image **/
        private const val SHARE_IMAGE = 2
    }
}
