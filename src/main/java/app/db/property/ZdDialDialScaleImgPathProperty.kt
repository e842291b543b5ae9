/*
 * Accesses ZdDialModel.dialScaleImgPath through a property reference. Set casts to String?, so a
 * null value is accepted and stored in the path field.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialDialScaleImgPathProperty :
    MutablePropertyReference1Impl(
        ZdDialModel::class.java, "dialScaleImgPath", "getDialScaleImgPath()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialScaleImgPath
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialScaleImgPath = (value as String?)
    }
}
