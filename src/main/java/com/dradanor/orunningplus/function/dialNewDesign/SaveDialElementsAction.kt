/*
 * Realm write block that saves every element model the activity currently holds, with one
 * ModelWriter.save call each, in list order.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class SaveDialElementsAction(private val activity: CustomDialActivity) : (MutableRealm) -> Unit {

    override fun invoke(p1: MutableRealm) {
        for (ele in activity.elementModels) {
            ModelWriter.save(p1, ele)
        }
    }
}
