/*
 * Write-transaction block that copies the given sport into the realm and returns the managed copy.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class InsertSportAltBlock(private val sport: SportModel) : (MutableRealm) -> SportModel {
    override fun invoke(realm: MutableRealm): SportModel {
        return realm.copyToRealm(sport)
    }
}
