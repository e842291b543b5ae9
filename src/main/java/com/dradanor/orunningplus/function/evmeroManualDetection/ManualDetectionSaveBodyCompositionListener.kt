/*
 * Handles the confirm dialog for a body-composition result. On OK it builds a record from the
 * current account, the user's height and weight, the current time and the measured BodyComponent
 * values. It writes that record in one blocking database transaction and posts it as a sticky
 * event. It then opens the history report screen and closes the dialog, while cancel only
 * dismisses the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import app.db.DatabaseHolder.Companion.db
import event.EventMessage
import logging.Logger2
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.datas.BodyComponent
import kotlin.jvm.internal.Ref
import java.util.Date

class ManualDetectionSaveBodyCompositionListener(private var activity: ManualDetectionActivity, private var dialog: CommonDialog, private var body:Ref.ObjectRef<BodyComponent>):
    CommonDialog.OnClickBottomListener {
    /**
     * Wraps a plain BodyComponent in a new ObjectRef, so both constructors hand onOkClick the same
     * holder, read through body.element.
     */
    constructor(activity: ManualDetectionActivity, dialog: CommonDialog, body: BodyComponent) : this(activity, dialog, Ref.ObjectRef<BodyComponent>().apply { element = body })

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {

        val mac = UserDataRepository.getInstance().account

        // BMI from the height in centimetres and the weight
        val height = UserDataRepository.userInfo!!.height
        val weight = UserDataRepository.userInfo!!.weight
        val heightInMeters = height / 100
        // BMI is the weight divided by the squared height in metres, then formatted with the
        // one-decimal pattern "0.0". For example, 65 over 1.7 × 1.7 = 2.89 gives about 22.49
        // before rounding.
        val bmi = Logger2.roundToPattern(weight / (heightInMeters * heightInMeters), "0.0")

        val current = Date()
        val week = TimeUtils.getWeek(current)

        db.writeBlocking {
            val model = BodyCompositionModel()
            model.mac = mac
            model.isHistory = false
            // The time is stored in whole seconds since the epoch, so 1,700,000,000,123 ms becomes
            // 1,700,000,000.
            model.time = current.time / 1000
            model.week = week
            model.bmi = bmi
            model.bodyFatRate = body.element.bodyFatRate
            model.fatRate = body.element.fatRate
            model.FFM = body.element.fFM
            model.muscleRate = body.element.muscleRate
            model.subcutaneousFat = body.element.subcutaneousFat
            model.bodyWater = body.element.bodyWater
            model.waterContent = body.element.waterContent
            model.skeletalMuscleRate = body.element.skeletalMuscleRate
            model.boneMass = body.element.boneMass
            model.proteinProportion = body.element.proteinProportion
            model.proteinMass = body.element.proteinMass
            model.basalMetabolicRate = body.element.basalMetabolicRate
            copyToRealm(model)
            // The event is sticky, so a screen that subscribes later, such as the report opened
            // below, still receives this model. It is posted inside the write block, after
            // copyToRealm.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("type_body_composition_date", model))
        }
        // The report screen starts only after writeBlocking has returned, so the new record is
        // already written when that screen loads.
        activity.startTo(BodyCompositionHistoryReportActivity::class.java)
        dialog.dismiss()
    }

}
