package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to pregnancyIsOpen. The getter returns a primitive boolean per the "Z" signature.
 */
public object MenstruationModelPregnancyIsOpenAccessor : MutablePropertyReference1Impl(MenstruationModel::class.java, "pregnancyIsOpen", "getPregnancyIsOpen()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenstruationModel).pregnancyIsOpen

    /**
     * The nullable cast lets null reach the property, whose own type decides whether null is
     * accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyIsOpen = value as Boolean
    }
}
