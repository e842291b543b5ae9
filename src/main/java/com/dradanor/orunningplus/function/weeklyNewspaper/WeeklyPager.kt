package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dradanor.orunningplus.ViewIds

/** Pages through the weekly report's chart views, one view per page. */
class WeeklyPager(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    /** The tab of a page reads the page's own title (steps, distance, calories). */
    override fun getPageTitle(position: Int): CharSequence? =
        views[position].findViewById<TextView>(listOf(ViewIds.tv_view1, ViewIds.tv_view2, ViewIds.tv_view3)[position])?.text

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
