/*
 * Exposes SportTriathlonModel.runningSteps as a long per its J descriptor; set converts any Number
 * with toLong, so an Int 12000 is stored as 12000L.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonRunningStepsProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "runningSteps", "getRunningSteps()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).runningSteps
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningSteps = (value as Number).toLong()
    }
}
