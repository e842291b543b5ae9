/*
 * Reads and writes ContactModel.lastName through a singleton property reference. Set casts the
 * value to a non-null String, so passing null fails instead of clearing the name.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContactLastNameProperty :
    MutablePropertyReference1Impl(
        ContactModel::class.java, "lastName", "getLastName()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel).lastName
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).lastName = (value as String)
    }
}
