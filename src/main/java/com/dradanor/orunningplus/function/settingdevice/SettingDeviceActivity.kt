package com.dradanor.orunningplus.function.settingdevice

import android.view.View
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBinding
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class SettingDeviceActivity : BaseActivity<ActivitySettingDeviceBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_setting_device
    override fun initInfo() {

    }

    override fun initView() {
        // The switch starts from the stored 12-hour flag, defaulting to off when nothing has been
        // saved.
        val isChecked = SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
        mBind.switchButton.isChecked = isChecked

        mBind.switchButton.run {

            // The listener is attached after the initial state is set, so restoring the saved
            // value does not fire it.
            // The choice is stored and sent to the watch, which shows the time in that format.
            setOnCheckedChangeListener { _, checked -> DeviceFeatures.setTimeType(checked) }

        }
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.settings_device_set),
            true
        )

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
