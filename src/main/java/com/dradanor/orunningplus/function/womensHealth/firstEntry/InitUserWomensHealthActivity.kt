/*
 * Runs the women's health first-entry setup as six pages in a ViewPager, and closes itself when an
 * event bus message of type PHYSIOLOGICAL_CYCLE_INIT arrives. initView registers the activity with
 * the event bus, fills the fragment list and hands that list to InitUserInfoAdapter, so the list
 * order is the page order. The activity unregisters from the bus in onDestroy, which pairs with
 * the registration in initView.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoAdapter
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment
import org.greenrobot.eventbus.Subscribe
import logging.Logger2
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode

class InitUserWomensHealthActivity : BaseActivity<ActivityInitUserInfoBinding>(),ViewPager.OnPageChangeListener {

    /**
     * Holds the position from onPageScrolled, which is the leftmost page in view, so while swiping
     * from page 2 to page 3 it still reads 2.
     */
    var pageIndex = 0

    val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = LayoutIds.activity_init_user_info

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {

        registerEventBus(this)

        fragments.add(PhysiologicalCycleFragment())
        fragments.add(PhysiologyMenstrualDaysFragment())
        fragments.add(PhysiologyMenstrualLongFragment())
        fragments.add(PhysiologicalCycleLastFragment())
        fragments.add(PhysiologicalCycleNoticeFragment())
        fragments.add(PhysiologyGoalsFragment())


        // With six pages, a limit of 7 keeps every page within the retained range, so the pager
        // does not tear down a fragment when the user swipes away from it.
        mBind!!.viewPager.offscreenPageLimit = 7
        mBind!!.viewPager.currentItem = 0
        mBind!!.viewPager.setOnPageChangeListener(this)
        mBind!!.viewPager.adapter = InitUserInfoAdapter(supportFragmentManager,fragments)
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * The event arrives on the main thread, so finish() can be called directly; any other event
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.type) {
            "PHYSIOLOGICAL_CYCLE_INIT" -> {
                finish()
                Logger2.log("输出"+"PHYSIOLOGICAL_CYCLE_INIT")
            }

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageIndex = position
    }

    override fun onPageSelected(position: Int) {
    }
}
