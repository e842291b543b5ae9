/*
 * Sets the activity's selectedName from the given model's name; it runs in a write scope but
 * changes no Realm data, then logs the activity's selected model.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SelectedClockSetter(private val activity: WorldClockAbbreviationActivity, private val worldClockBean2: WorldClockModel): (MutableRealm) -> Unit{

    override fun invoke(realmWriteScope: MutableRealm) {
        activity.selectedName = worldClockBean2.name
        Logger2.log("输出worldClockBean=" + activity.selectedModel + "++")
    }
}
