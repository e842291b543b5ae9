package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to WorldClockModel.abbreviation. The signature marks it as a non-null java.lang.String
 * getter.
 */
public object WorldClockModelAbbreviationAccessor : MutablePropertyReference1Impl(WorldClockModel::class.java, "abbreviation", "getAbbreviation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as WorldClockModel).abbreviation

    /**
     * The non-null cast means a null value throws rather than clearing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel).abbreviation = value as String
    }
}
