/*
 * Hands a fixed fragment list to a pager. Position i returns fragments[i], and the count is the
 * list size. A null FragmentManager fails at construction.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapterMain(fm: FragmentManager?, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(
        fm!!
    ) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

}
