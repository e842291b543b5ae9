/*
 * Shows the general settings screen, made of a toolbar plus about, AGPS and reset rows. Each row
 * gets its own SettingGeneralClickListener, told by an integer type which row it serves.
 */
package com.dradanor.orunningplus.function.general

import android.view.View
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBinding
import app.callback.DeviceFeatures
import app.resources.StringResources
import settings.SettingGeneralClickListener

/**
 * General settings screen.
 */
class SettingGeneralActivity : BaseActivity<ActivitySettingGeneralBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_setting_general
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // On DEVICE_2503 the AGPS and reset rows are hidden, so only the about row can be tapped.
        if (DeviceFeatures.isDeviceType("DEVICE_2503")) {
            getMBind().agpsLayout.visibility = View.GONE
            getMBind().resetLayout.visibility = View.GONE
        }
        initToolbar(getMBind().includeToolbar, ApplicationHolder.getContext().resources.getString(StringResources.settings_general), true)

        // The instances differ only in type: 0 (DEFAULT_TYPE) for about, 1 for AGPS and 2 for
        // reset.
        getMBind().aboutLayout.setOnClickListener(SettingGeneralClickListener(this, DEFAULT_TYPE))
        getMBind().agpsLayout.setOnClickListener(SettingGeneralClickListener(this, 1))
        getMBind().resetLayout.setOnClickListener(SettingGeneralClickListener(this, 2))
    }

    /**
     * Row taps go to the listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }
}
