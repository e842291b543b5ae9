package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityClockFaceBinding

/**
 * The dial store as a screen of its own (opened from the settings and the dial pages): hosts
 * [ClockFaceFragment], which shows its back button when it sits in this activity. The extras
 * "dial_id" and "dial_position" name the watch's dial slot the pushed dial goes to.
 */
class ClockFaceActivity : BaseActivity<ActivityClockFaceBinding>() {

    /** The dial slot on the watch (extra "dial_position", 0 when absent). */
    val dialPosition: Int get() = intent.getIntExtra("dial_position", 0)

    /** The dial id on the watch (extra "dial_id", as the caller put it; null when absent). */
    val dialId: Any? get() = intent.extras?.get("dial_id")

    override fun getLayoutId(): Int = LayoutIds.activity_clock_face

    override fun initView() {
        val container = mBind.fragmentContainer
        if (container.id == View.NO_ID) container.id = View.generateViewId()
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            supportFragmentManager.beginTransaction().replace(container.id, ClockFaceFragment()).commit()
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
