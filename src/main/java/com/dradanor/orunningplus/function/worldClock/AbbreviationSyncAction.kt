/*
 * Runs as a Realm write block that takes the abbreviation from the displayList entry matching
 * selectedName and ignores the text view. It then updates the first stored WorldClockModel with
 * the selected model's name, copying the selected model's fields, setting the new abbreviation and
 * marking the row open.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import logging.Logger2
import io.realm.kotlin.MutableRealm

class AbbreviationSyncAction(private val activity: WorldClockAbbreviationActivity): (MutableRealm) -> Unit{
    override fun invoke(realmWriteScope: MutableRealm) {
        // The lookup runs only when the selected model has an abbreviation; otherwise the
        // activity's previous value is used.
        if (activity.selectedModel?.abbreviation != null) {
            activity.apply {
                abbreviation = displayList.firstOrNull { it.name == selectedName }?.abbreviation
            }
        }
        // A null or empty abbreviation leaves the database unchanged.
        if (activity.abbreviation == null || activity.abbreviation == "") {
        } else {
            activity.selectedModel?.apply selected@{
                val realmResults = realmWriteScope.query<WorldClockModel>("name == $0", name).find()

                if (!realmResults.isEmpty()) {
                    realmResults.first().apply {
                        id = this@selected.id
                        open = true
                        pitchOn = this@selected.pitchOn
                        name = this@selected.name
                        gmt = this@selected.gmt

                        localizedName = this@selected.localizedName
                        abbreviation = activity.abbreviation!!

                        compile = this@selected.compile
                    }
                }

            }
        }
        Logger2.log("输出worldClockBean==" + activity.selectedModel + "++" + activity.abbreviation)

    }
}
