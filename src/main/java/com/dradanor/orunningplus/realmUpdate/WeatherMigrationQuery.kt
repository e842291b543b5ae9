package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import io.realm.RealmQuery

class WeatherMigrationQuery(private val migrator: RealmMigrator) :
        (RealmQuery<NewWeatherDataBean>) -> Unit {
    override fun invoke(query: RealmQuery<NewWeatherDataBean>) {
        // Restricts the query to weather rows whose migrated flag is still 0.
        query.b("migrated", 0)
    }
}
