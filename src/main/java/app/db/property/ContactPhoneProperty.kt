/*
 * Property reference for ContactModel.contactPhone; both accessors first cast the receiver to
 * ContactModel, and set requires a non-null String value, so null throws.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContactPhoneProperty : MutablePropertyReference1Impl(ContactModel::class.java, "contactPhone", "getContactPhone()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ContactModel).contactPhone
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactPhone = value as String
    }
}
