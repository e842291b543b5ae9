/*
 * Runs as a Realm write block but only reads state: if the selected model has an abbreviation,
 * that value is copied into the activity's abbreviation field and shown in the custom abbreviation
 * text view.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.kotlin.MutableRealm

class AbbreviationLoadAction(private val activity: WorldClockAbbreviationActivity): (MutableRealm) -> Unit{

    override fun invoke(realmWriteScope: MutableRealm) {
        if (activity.selectedModel?.abbreviation == null) {
        } else {
            activity.selectedModel?.apply {
                activity.abbreviation = abbreviation
                activity.getMBind().tvCustomAbbreviation
                    .setText(activity.abbreviation)
            }

        }
    }
}
