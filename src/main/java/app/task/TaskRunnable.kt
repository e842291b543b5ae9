package app.task

import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.camera.CameraActivity
import event.EventMessage
import logging.Logger2

/**
 * Small jobs the business-card and camera screens hand to a thread: [taskId] picks the job,
 * [firstArg] and [secondArg] are its inputs.
 * 21: the watch answered a business card ("set_name_card_type_return", data true when stored);
 * 22: the card's QR-code picture was picked (shown, kept as the card's path, save enabled);
 * 23: the camera took a picture (JPEG bytes), which is stored in the gallery.
 */
class TaskRunnable(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Runnable {
    override fun run() {
        when (taskId) {
            21 -> {
                val event = firstArg as EventMessage
                val activity = secondArg as WechatBusinessCardActivity
                if (event.data == true) {
                    activity.showToast(activity.getString(app.resources.StringResources.save_success))
                    activity.finish()
                } else {
                    activity.showToast(activity.getString(app.resources.StringResources.drive_syning_error))
                }
            }

            22 -> {
                val activity = firstArg as WechatBusinessCardActivity
                val uri = secondArg as Uri? ?: return
                activity.cardName = uri.toString()
                Glide.with(activity).load(uri).into(activity.mBind.selectCard)
                activity.mBind.saveButton.isEnabled = true
            }

            23 -> {
                val bytes = firstArg as ByteArray
                val activity = secondArg as CameraActivity
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
                activity.saveBitmap(activity, bitmap)
            }

            else -> Logger2.log("TaskRunnable: no task $taskId")
        }
    }
}
