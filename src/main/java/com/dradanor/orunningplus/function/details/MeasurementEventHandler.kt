package com.dradanor.orunningplus.function.details

import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity

/** The measure button of the blood-oxygen pages: opens the on-demand blood-oxygen measurement. */
object MeasurementEventHandler {
    /** ManualType of a blood-oxygen measurement on the measurement screen. */
    private const val BLOOD_OXYGEN = 4

    @JvmStatic
    fun onAnalysisEvent(context: Context) {
        context.startActivity(Intent(context, ManualDetectionActivity::class.java).putExtra("ManualType", BLOOD_OXYGEN))
    }
}
