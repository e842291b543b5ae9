/*
 * Replaces every stored PrefabDialModel with the given list inside the given write scope. A null
 * list clears the table and writes nothing back.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class PrefabDialsWriter(
    private val locals: List<PrefabDialModel>?,
) : (MutableRealm) -> Unit? {
    override fun invoke(p1: MutableRealm) = p1.run {
        // 删除所有PrefabDialModel
        delete(query<PrefabDialModel>("TRUEPREDICATE").find())
        // 保存新的预设表盘
        locals?.forEach { prefabDial ->
            copyToRealm(prefabDial)
        }
    }
}
