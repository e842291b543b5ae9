/*
 * Gives untyped get and set access to the float `calories` of a SportModel.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportCaloriesProperty : MutablePropertyReference1Impl(SportModel::class.java, "calories", "getCalories()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).calories

    /**
     * Any Number converts with toFloat, so an Int 250 is stored as 250.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).calories = (value as Number).toFloat()
    }
}
