/*
 * Mirrors a lifecycle owner's started state. onStart and onStop flip isStarted and push true or
 * false to visibilitySubject, and onStop also records the stop time in milliseconds. Being a
 * PublishSubject, it delivers only changes made after a subscriber joins; the volatile fields keep
 * reads current across threads.
 */
package com.dradanor.orunningplus.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.subjects.PublishSubject
import lifecycle.AppStateAware

//处理APP前后台管理
class MyProcessLifecycleManager : DefaultLifecycleObserver, AppStateAware {
    // 标记应用的生命周期状态
    @Volatile
    var isStarted: Boolean = false
        private set

    @Volatile
    var lastStopTime: Long = 0
        private set

    //前后台切换事件
    val visibilitySubject = PublishSubject.create<Boolean>()

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        visibilitySubject.onNext(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        visibilitySubject.onNext(false)
        lastStopTime = System.currentTimeMillis()
    }

}
