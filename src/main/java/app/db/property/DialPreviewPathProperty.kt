package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor names the getter getDialPreviewPath, matching the field's exact capitalisation.
 */
object DialPreviewPathProperty : o_2(PrefabDialModel::class.java, "dialPreviewPath", "getDialPreviewPath()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).dialPreviewPath
    }

    /**
     * Unlike DialPreViewImgProperty, the cast is to non-null String, so a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).dialPreviewPath = value as String
    }
}
