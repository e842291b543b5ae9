/*
 * Replaces the contents of the fragment's dialList with the given list. Because it is a suspend
 * function on CoroutineScope, it can be passed straight to a coroutine builder.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

class ClockFaceReplaceListCoroutine(val fragment: ClockFaceFragment,val list:List<LocalDialModel>) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = replace()

    suspend fun replace():Boolean{
        // The result is addAll's result, so an empty list gives false.
        return fragment.dialList.run {
            clear()
            addAll(list)
        }
    }
}
