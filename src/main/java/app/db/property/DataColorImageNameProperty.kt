/*
 * Singleton mutable property reference exposing DataColorModel's imageName string for untyped get
 * and set calls.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorImageNameProperty : MutablePropertyReference1Impl(
    DataColorModel::class.java,
    "imageName",
    "getImageName()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as DataColorModel).imageName
    /**
     * A null or non-String value fails the cast before the field changes.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DataColorModel).imageName = value as String }
}
