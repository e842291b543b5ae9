/*
 * Activity for the alarm screen that binds the activity_alarm layout through BaseActivity and
 * leaves its data, view, info and click hooks empty.
 */
package com.dradanor.orunningplus.function.alarm

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAlarmBinding

class AlarmActivity : BaseActivity<ActivityAlarmBinding>(){
    override fun getLayoutId(): Int {
        return LayoutIds.activity_alarm
    }

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
