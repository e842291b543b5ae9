/*
 * Looks up naps stored at the date's second and passes that result to q. It then inserts the given
 * model and returns the inserted object cast to SporadicNapsModel?.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.dradanor.db.model.SporadicNapsModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveSporadicNapAction(private val date: Date,private val model: SporadicNapsModel)
    : Function1<MutableRealm, SporadicNapsModel?> {
    override fun invoke(scope: MutableRealm): SporadicNapsModel? {
        val realm = scope as MutableRealmImpl
        val naps = realm.w(
            SporadicNapsModel::class,
            "time == $0",
            date.time / 1000
        )
        realm.q(naps)
        // The model is written as given; date is used only for the lookup.
        return ModelWriter.insert(scope, model) as SporadicNapsModel?
    }
}
