/*
 * Realm write block that turns each entry of a SportBinItem whose sportUiType appears in the
 * referenced array into a SportPushModel and inserts it, or updates an existing one with
 * UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.bean.SportBinItem
import logging.Logger2
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class SaveSportPushModelsAltLambda(
    private val item: SportBinItem,
    private val array: Ref.ObjectRef<Array<Int>>
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        item.data.forEach{
            // The array is read through the Ref each time the block runs, so any array assigned to
            // element before the write takes effect.
            if (array.element.contains(it.sportUiType)) {
                Logger2.log("请求结果：${it.sportUiType}")
                realm.copyToRealm(SportPushModel().apply {
                    this.sportUiType = it.sportUiType
                    this.iconUrl = it.iconUrl
                    this.binUrl = it.binUrl
                }, UpdatePolicy.ALL)
            }
        }
    }

}
