/*
 * Fragment whose view is just the inflated fragment_all_statis layout, with no logic of its own.
 */
package com.dradanor.orunningplus.function.sportStatistics.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.LayoutIds

class AllStatisFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_all_statis, container, false)
    }

}
