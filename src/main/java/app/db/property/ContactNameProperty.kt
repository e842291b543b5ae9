/*
 * Exposes ContactModel.contactName to code that works with generic mutable property references;
 * get returns the stored string, and set casts its argument to non-null String before assigning
 * it.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContactNameProperty : MutablePropertyReference1Impl(ContactModel::class.java, "contactName", "getContactName()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ContactModel).contactName
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactName = value as String
    }
}
