package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

class MassiveDialReplaceListCoroutine(val fragment: MassiveDialFragment,val list:MutableList<LocalDialModel>) {
    /**
     * Returns addAll's result, which is false when list is empty.
     */
    suspend fun replace():Boolean{
        return fragment.localDials.run {
            clear()
            addAll(list)
        }
    }
}
