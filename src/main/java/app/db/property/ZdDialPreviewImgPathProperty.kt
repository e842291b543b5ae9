/*
 * Exposes ZdDialModel.previewImgPath; set casts to nullable String?, so passing null clears the
 * path, while a value of another type throws.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialPreviewImgPathProperty : MutablePropertyReference1Impl(ZdDialModel::class.java, "previewImgPath", "getPreviewImgPath()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ZdDialModel).previewImgPath
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).previewImgPath = value as String?
    }
}
