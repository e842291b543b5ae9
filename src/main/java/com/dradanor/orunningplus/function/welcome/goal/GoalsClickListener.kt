/*
 * Click handler for a goals page. Action 0 moves the hosting activity's pager to page 13. Any
 * other value calls the fragment's showWelecomNext.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View

import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity

class GoalsClickListener(private val fragment:GoalsFragment,private val clickAction:Int): View.OnClickListener {

    override fun onClick(view: View) {
        when(clickAction){
            0 -> {
                // The cast requires the fragment to be attached to an InitUserInfoActivity; a null
                // or different activity throws here.
                val initUserInfoActivity :InitUserInfoActivity = fragment.activity as InitUserInfoActivity
                initUserInfoActivity.apply {
                    // currentPage is updated before the pager so both agree on the page shown.
                    currentPage = 13
                    mBind.viewPager.currentItem = currentPage
                }
            }
            else -> fragment.showWelecomNext()
        }
    }

}
