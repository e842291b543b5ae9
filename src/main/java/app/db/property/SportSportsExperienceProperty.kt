/*
 * Property reference for SportModel.sportsExperience, an Int; set narrows any Number with toInt,
 * so a Double 1.9 is stored as 1 and null fails.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportSportsExperienceProperty : MutablePropertyReference1Impl(SportModel::class.java, "sportsExperience", "getSportsExperience()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportModel).sportsExperience
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).sportsExperience = (value as Number).toInt()
    }
}
