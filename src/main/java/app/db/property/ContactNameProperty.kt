package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.o_2

/**
 * The field name and the getter in the descriptor must stay consistent with the ContactModel
 * property they read.
 */
object ContactNameProperty : o_2(ContactModel::class.java, "contactName", "getContactName()Ljava/lang/String;") {
    public override fun get(receiver: Any?): Any? = (receiver as ContactModel).contactName
    /**
     * The value must be a non-null String; other types or null throw before anything is assigned.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactName = value as String
    }
}
