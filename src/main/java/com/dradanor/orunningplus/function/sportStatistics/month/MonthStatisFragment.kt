/*
 * Fragment whose view is just the inflated fragment_month_statis layout, with no logic of its own.
 */
package com.dradanor.orunningplus.function.sportStatistics.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.LayoutIds

class MonthStatisFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_month_statis, container, false)
    }

}
