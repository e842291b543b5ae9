/*
 * Builds a NewSportBean for one SportModel as a function object that a Realm write call invokes
 * with its MutableRealm. It runs one query per related record type, each matched on the session's
 * id, and bundles the session with the five result lists.
 */
package com.dradanor.orunningplus.utils

import com.pelrorex.command.queryList
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportSwimModel
import com.dradanor.orunningplus.bean.NewSportBean
import io.realm.kotlin.MutableRealm

class SportDetailLoader(private val model: SportModel):Function1<MutableRealm, NewSportBean> {
    /**
     * Loads the step, kilometre, swim, GPS and heart-rate records of one sport session.
     */
    override fun invoke(realm: MutableRealm): NewSportBean {
        // Step records come through the queryList helper, while the four queries below call
        // query().find().toList() directly; all five use the same id as their argument.
        val stepList = realm.queryList(SportStepModel::class, "index == $0", model.id)
        val kmList = realm.query(SportKilometerModel::class, "index == $0", model.id).find().toList()
        val swimList = realm.query(SportSwimModel::class, "index == $0", model.id).find().toList()
        // GPS records store the session id in gpsIndex, not index, so this filter names a
        // different field.
        val gpsList = realm.query(GpsModel::class, "gpsIndex == $0", model.id).find().toList()
        val hrList = realm.query(SportHrModel::class, "index == $0", model.id).find().toList()

        return NewSportBean(model, stepList, kmList, swimList, gpsList, hrList)

    }


}
