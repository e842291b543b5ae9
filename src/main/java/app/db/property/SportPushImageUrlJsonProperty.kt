/*
 * Property reference for SportPushImageUrlModel.imageUrlJson, a nullable string; set casts to
 * String?, so passing null clears the stored JSON text.
 */
package app.db.property

import com.dradanor.db.model.SportPushImageUrlModel

object SportPushImageUrlJsonProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportPushImageUrlModel::class, "imageUrlJson", "getImageUrlJson()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushImageUrlModel).imageUrlJson
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushImageUrlModel).imageUrlJson = value as String?
    }
}
