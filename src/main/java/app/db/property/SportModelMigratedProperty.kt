/*
 * Exposes SportModel.migrated, stored as an Int rather than a Boolean, as a mutable property
 * reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportModelMigratedProperty :
    MutablePropertyReference1Impl(SportModel::class.java, "migrated", "getMigrated()I", 0) {
    override fun get(receiver: Any?): Int = (receiver as SportModel).migrated

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).migrated = value as Int
    }
}
