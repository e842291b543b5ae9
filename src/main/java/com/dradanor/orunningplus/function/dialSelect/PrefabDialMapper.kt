/*
 * Builds a PrefabDialModel from a dial data bean without writing it, ignoring the given scope.
 * Null bean fields become empty strings.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.MutableRealm

internal class PrefabDialMapper(
    private val id: Long?,
    private val bean: DialBean.DataBean,
) : (MutableRealm) -> PrefabDialModel {
    override fun invoke(p1: MutableRealm): PrefabDialModel {
        return PrefabDialModel().apply {
            // A null id is stored as the text "null", since toString is called on the nullable
            // Long.
            this.id = this@PrefabDialMapper.id.toString()
            adapterID = bean.adapterID ?: ""
            dialName = bean.dialName ?: ""
            dialSize = bean.dialSize ?: ""
            dialPreviewPath = bean.dialPreviewPath ?: ""
            filePath = ""
            appDescribe = bean.appDescribe ?: ""
        }
    }
}
