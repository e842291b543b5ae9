/*
 * Runs in a write transaction and inserts one LogModel when a walking or running stride changes.
 * The old value comes from the stored user, the new one from the shared FloatRef, and both carry
 * the activity's stride unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Writes a log entry for a changed walking or running stride; other option types write nothing.
 */
internal class StrideLogWriter(
    private val optionType: String,
    private val userInfo: UserInfoModel?,
    private val strideValue: Ref.FloatRef,
    private val activity: UserInfoActivity
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        // Only these two option types insert a log; any other type writes nothing and returns
        // Unit.
        when (optionType) {
            "select_option_walk_stride" -> {
                val model = LogModel().apply {
                    date = GoalUiHelper.stampLog(this, userInfo?.name) / 1000
                    eventType = "walkStride"
                    // The number and the unit text are joined with no space, e.g. 65.0 and "cm"
                    // give "65.0cm".
                    newValue = "${strideValue.element}${activity.strideUnit()}"
                    val newOldValue = userInfo?.walkingStride
                    // A null user or stride is written as the text "null" followed by the unit.
                    oldValue = "${newOldValue}${activity.strideUnit()}"
                }
                copyToRealm(model)
            }
            "select_option_run_stride" -> {
                val model = LogModel().apply {
                    date = GoalUiHelper.stampLog(this, userInfo?.name) / 1000
                    eventType = "runStride"
                    newValue = "${strideValue.element}${activity.strideUnit()}"
                    val newOldValue = userInfo?.runningStride
                    // Reads runningStride, not walkingStride; otherwise this branch builds its
                    // entry the same way as the walking one.
                    oldValue = "${newOldValue}${activity.strideUnit()}"
                }
                copyToRealm(model)
            }
            else -> Unit
        }
    }
}
