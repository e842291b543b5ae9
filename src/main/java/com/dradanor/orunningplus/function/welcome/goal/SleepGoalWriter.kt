/*
 * Block taking a MutableRealm: casts it to MutableRealmImpl, passes the fragment's userInfo to u,
 * and sets sleepGoal from sleepGoalMinutes unless that returns null.
 */
package com.dradanor.orunningplus.function.welcome.goal

import io.realm.kotlin.internal.MutableRealmImpl

import io.realm.kotlin.MutableRealm

import kotlin.jvm.internal.Lambda

class SleepGoalWriter(private val fragment:GoalsSleepFragment): Lambda<Unit?>(1), Function1<MutableRealm, Unit?> {

    override fun invoke(p1: MutableRealm): Unit? {
        return (p1 as MutableRealmImpl).u(fragment.userInfo)?.run { sleepGoal = fragment.sleepGoalMinutes }
    }

}
