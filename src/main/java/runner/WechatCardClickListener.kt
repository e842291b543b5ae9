package runner

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * The card page's buttons: 0 picks the card's QR-code picture from the gallery, 1 shows or hides
 * the how-to hint, 2 reads the QR code of the picked picture and hands its text to the watch
 * ("set_name_card_type" with the card type; the watch's answer comes back as
 * "set_name_card_type_return").
 */
class WechatCardClickListener(private val activity: WechatBusinessCardActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_PICK).setType("image/*")
                activity.startActivityForResult(intent, activity.pickImageRequestCode)
            }

            1 -> {
                val hint = activity.mBind.hintText
                hint.visibility = if (hint.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            else -> {
                val path = activity.cardName ?: return
                val content = decodeQrCode(Uri.parse(path))
                if (content.isNullOrEmpty()) {
                    Logger2.log("business card: no QR code in $path")
                    activity.showToast(activity.getString(app.resources.StringResources.drive_syning_error))
                    return
                }
                SharedPrefUtils.putValue(content, "business_card_content_${activity.cardType}")
                EventBus.getDefault().post(EventMessage("set_name_card_type", Pair(activity.cardType, content)))
            }
        }
    }

    /** The text of the QR code in the picture at [uri], or null when there is none. */
    private fun decodeQrCode(uri: Uri): String? = try {
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) null else {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        }
    } catch (e: Exception) {
        Logger2.log("business card QR decode failed $e")
        null
    }
}
