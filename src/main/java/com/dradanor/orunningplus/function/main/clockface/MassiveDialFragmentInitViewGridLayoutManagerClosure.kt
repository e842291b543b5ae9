/*
 * A two-column grid layout manager that blocks vertical scrolling while the fragment's isSending
 * flag is true and allows it otherwise.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class MassiveDialFragmentInitViewGridLayoutManagerClosure(val fragment: MassiveDialFragment,activity:FragmentActivity?):GridLayoutManager(activity,2){
    override fun canScrollVertically(): Boolean {
        return fragment.isSending.not()
    }
}
