package fit

import android.content.Context
import android.util.TypedValue
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean

/**
 * The route the planning screens hand on from one screen to the next (history item, save track,
 * sport type, track points). The screens name it under several names; all stand for the one
 * [planningBean].
 */
object FitUtils {
    @JvmField
    var planningBean: GpsAutomaticPlanningBean? = null

    /** A callback left by a location-permission request; cleared before each new request. */
    @JvmField
    var pendingCallback: Any? = null

    var currentPlanning: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var currentPlanningBean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var sharedPlanningBean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var gpsAutomaticPlanningBean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var automaticPlanningBean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    @JvmStatic
    fun getGpsPlanningBean(): GpsAutomaticPlanningBean? = planningBean

    @JvmStatic
    fun setGpsPlanningBean(bean: GpsAutomaticPlanningBean?) {
        planningBean = bean
    }

    /** dp to whole pixels of the context's display (the progress dialog's sizes). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
