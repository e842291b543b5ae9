/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager through FragmentStatePagerAdapter.
 * Page count and page content come straight from that list.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The `!!` throws a NullPointerException if no FragmentManager is passed.
 */
class InitUserInfoAdapter(manager: FragmentManager?, datas: ArrayList<Fragment>) : FragmentStatePagerAdapter((manager)!!) {
    lateinit var mFragmentList: List<Fragment>

    init {
        mFragmentList = datas
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    /**
     * Returns the same pre-made instance for each position instead of building a new one.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
