/*
 * Runs as a Realm write block that chooses an abbreviation for the selected clock and writes it
 * onto the stored WorldClockModel with the same name. The value comes from the text view, trimmed
 * and uppercased, or else from the displayList entry matching selectedName. Nothing is written
 * when no non-empty abbreviation results or no stored row has that name.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import logging.Logger2
import io.realm.kotlin.MutableRealm
import java.util.Locale

class AbbreviationSaveAction(private val activity: WorldClockAbbreviationActivity): (MutableRealm) -> Unit{
    override fun invoke(realmWriteScope: MutableRealm) {
        // The text view is read only when the selected model already has an abbreviation;
        // otherwise the activity's abbreviation keeps whatever value it already held.
        if (activity.selectedModel?.abbreviation != null) {
            activity.apply {
                // Example: the input " gmt+8 " is stored as "GMT+8"; uppercasing follows the
                // device's default locale.
                abbreviation = getMBind().tvCustomAbbreviation.text.toString().trim().uppercase(Locale.getDefault())

            }
        }
        val abbreviation = activity.abbreviation
        if (abbreviation == null || abbreviation == "") {
            // Fallback for empty input: the displayList entry whose name equals selectedName
            // supplies the abbreviation, or null if there is no such entry.
            if (activity.selectedModel?.abbreviation != null) {
                activity.apply {
                    this.abbreviation =
                        displayList.firstOrNull { it.name == selectedName }?.abbreviation
                }
            }
            if (activity.abbreviation == null || activity.abbreviation == "") {
            } else {
                activity.selectedModel?.apply selected@{
                    val realmResults = realmWriteScope.query<WorldClockModel>("name == $0", name).find()

                    // Only the first row with a matching name is updated; other rows with the same
                    // name are left as they are.
                    if (!realmResults.isEmpty()) {
                        realmResults.first().apply {
                            id = this@selected.id
                            // Saving an abbreviation also marks the clock as open.
                            open = true
                            pitchOn = this@selected.pitchOn
                            name = this@selected.name
                            gmt = this@selected.gmt

                            localizedName = this@selected.localizedName
                            // The non-null assertion relies on the null and empty check just
                            // above.
                            this.abbreviation = activity.abbreviation!!

                            compile = this@selected.compile
                        }
                    }

                }
            }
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
                        this.abbreviation = activity.abbreviation!!

                        compile = this@selected.compile
                    }
                }

            }
        }

        // Logs the selected model and the final abbreviation.
        Logger2.log("输出worldClockBean=" + activity.selectedModel + "++" + activity.abbreviation)
    }
}
