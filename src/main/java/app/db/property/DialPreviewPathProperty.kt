/*
 * Exposes PrefabDialModel.dialPreviewPath, a String field, as a mutable property reference with
 * untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DialPreviewPathProperty : MutablePropertyReference1Impl(PrefabDialModel::class.java, "dialPreviewPath", "getDialPreviewPath()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).dialPreviewPath
    }

    /**
     * No conversion is done here, unlike the numeric references; non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).dialPreviewPath = value as String
    }
}
