package com.dradanor.orunningplus.manager

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger2

/**
 * Stores the heart-rate history a KCT watch reports: the first result slot holds one map a
 * sample (year, month, day, hour, minute, second, heart).
 */
class ButtonDataObserver : Observer<Array<Any>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(objects: Array<Any>) {
        val samples = objects[0] as? List<*> ?: return
        val mac = androidx.health.connect.client.records.b.h()
        for (item in samples) {
            val sample = item as? Map<*, *> ?: continue
            DataManager.saveMinuteRecord(
                mac, 0,
                sample["year"] as Int, sample["month"] as Int, sample["day"] as Int,
                sample["hour"] as Int, sample["minute"] as Int, sample["heart"] as Int
            )
        }
    }

    override fun onError(e: Throwable) {
        Logger2.logError(e, "heart rate history")
    }

    override fun onComplete() {}
}
