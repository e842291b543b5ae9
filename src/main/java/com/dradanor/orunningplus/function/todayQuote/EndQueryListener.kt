package com.dradanor.orunningplus.function.todayQuote

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.dradanor.orunningplus.utils.loge

/** Logs the state of the scheduled today-quote reminder work each time it changes. */
class EndQueryListener : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        loge("today quote work ${value?.id} ${value?.state}")
    }
}
