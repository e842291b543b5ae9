/*
 * Hosts the reminder screen as a ViewPager holding a single fragment, which initView picks from
 * the stored text_alarm_clock flag. The inner adapter reads the activity's fragments list
 * directly, so the list must be filled before the adapter is set; onDestroy clears it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBinding
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.utils.SharedPrefUtils

class RemindSettingsActivity : BaseActivity<ActivitySettingsRemindBinding>() {

    /**
     * The activity owns this list and shares it with the inner adapter; initView adds one fragment
     * to it.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = LayoutIds.activity_settings_remind

    override fun initInfo() {
    }

    override fun initView() {
        //根据开关分别展示文字提醒或普通提醒
       var isTextRemind = SharedPrefUtils.getBoolean("text_alarm_clock", false)
        // A true flag shows TextRemindFragment; false or a missing key shows RemindFragment.
        if(isTextRemind){
            fragments.add(TextRemindFragment())
        }else{
            fragments.add(RemindFragment())
        }
        mBind.viewPager.adapter =
            ViewPagerAdapter(supportFragmentManager)
        mBind.viewPager.offscreenPageLimit = 1

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }


    /**
     * fm!! throws NullPointerException if it is given a null manager; here it receives
     * supportFragmentManager.
     */
    inner class ViewPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        // 获取总的页数
        override fun getCount(): Int {
            return fragments.size
        }

        // 获取当前Item 内容
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getItemId(position: Int): Long {
            // Ids come from each fragment's class name, so a recreated activity finds the restored
            // page while a different fragment type still gets its own id.
            return fragments[position].javaClass.name.hashCode().toLong()
        }

        /**
         * POSITION_NONE tells the pager that every page may have changed, so after
         * notifyDataSetChanged it drops each page and asks for it again instead of keeping the old
         * one.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }



}
