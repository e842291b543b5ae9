/*
 * Handles the OK and cancel buttons of the share dialog on the weekly report screen. On OK it
 * draws the whole content of the share ScrollView into a bitmap and saves that bitmap to a file.
 * It then offers the file to other apps through a FileProvider content URI and a chooser. The
 * shared isShare flag blocks a second share until one second has passed. The dialog is dismissed
 * whether or not a share started.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.widget.ScrollView

import androidx.core.content.FileProvider

import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog

import app.constants.AppConstants

import java.util.concurrent.atomic.AtomicReference

class WeeklyNewspaperActivityShareClosure1x1(
    private val dialog: CommonDialog,
    private val isShare: AtomicReference<Boolean?>,
    private val activity: WeeklyNewspaperActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        this.dialog.dismiss()
    }

    override fun onOkClick() {
        // A null flag counts as not sharing, so the first click goes ahead.
        if (isShare.get() != true
        ) {
            isShare.set(true)
            val mBind = activity.mBind
            val weeklyNewspaperLayout: ScrollView = mBind.svShare
            // Adding up the children's heights makes the bitmap cover all the scrolled content,
            // not only the part on screen.
            var height = 0
            for (index in 0 until weeklyNewspaperLayout.childCount) {
                val childView = weeklyNewspaperLayout.getChildAt(index)
                height += childView.height
                if (UiHelpers.matchesPackage(
                        OSportApplication, AppUtils, "com.dradanor.crivitwatch"
                    )
                ) {
                    // Only when the package matches and night mode is off are the children given a
                    // white background, so the snapshot is drawn on white.
                    if (!SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
                        childView.setBackgroundColor(AppUtils.parseColorOrDefault("#FFFFFF"))
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(
                weeklyNewspaperLayout.width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            weeklyNewspaperLayout.draw(canvas)
            val file = ResourceUtils.saveBitmapToFile(bitmap)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "image/*"
            // The file is shared as a content URI under the app's provider authority rather than
            // as a raw file path.
            val uri = FileProvider.getUriForFile(
                ResourceUtils.getContext(), AppConstants.fileProviderAuthority, file
            )
            share.putExtra(Intent.EXTRA_STREAM, uri)
            activity.startActivity(
                Intent.createChooser(share, activity.getString(R.string.today_str_share))
            )
            // Release the share lock after a short delay
            val timer = Handler(Looper.getMainLooper())
            // The flag is cleared on the main thread 1000 ms later. Clicks before then only
            // dismiss the dialog.
            timer.postDelayed(
                { isShare.set(false) }, 1000L
            )
        }
        this.dialog.dismiss()
    }
}
