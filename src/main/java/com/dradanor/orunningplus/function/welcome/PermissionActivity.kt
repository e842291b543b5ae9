/*
 * Shows the permission explanation screen. initView gives the title and description labels the
 * theme's global text colour, shows or hides the nearby-device rows by platform level, and paints
 * the footer with a gradient or a flat colour. It then loads the rounded app icon and hands the OK
 * button to a DialActionClickListener. The base class supplies mBind, themeColor and
 * backGroundColorLists. The other lifecycle hooks and onClick are empty here.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPermissionBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.ColorUtils

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The test is only against the empty string. A null themeColor makes the left side null,
        // and null != "" is true, so the labels are still recoloured with whatever
        // parseColorOrDefault returns for null.
        if (themeColor?.globalTextColor != "") {
            mBind.appNameTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.permissionListTitle.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.cameraTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.cameraDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.storageTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.smsDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.locationTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.locationDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.phoneTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.phoneDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.contactTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.contactDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.callLogTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.callLogDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.smsTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.smsDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.notificationTitleTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.notificationDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.nearlyDeviceTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.nearlyDeviceDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.storageDescriptionTv.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // API level 31 is Android 12. Below it, the nearby-device title, its description and
            // permissionLayout are set to GONE so they take no space. This check sits inside the
            // text-colour branch, so an empty globalTextColor leaves these views as the layout
            // defines them.
            if (Build.VERSION.SDK_INT >= 31) {
                mBind.nearlyDeviceTv.visibility = View.VISIBLE
                mBind.nearlyDeviceDescriptionTv.visibility = View.VISIBLE
                mBind.permissionLayout.visibility = View.VISIBLE
            } else {
                mBind.nearlyDeviceTv.visibility = View.GONE
                mBind.nearlyDeviceDescriptionTv.visibility = View.GONE
                mBind.permissionLayout.visibility = View.GONE
            }

            // The footer background is set only when themeName is not empty. A null themeColor
            // also passes this check.
            if (themeColor?.themeName != "") {
                // Exactly two entries give a left-to-right gradient: ["#FF0000", "#0000FF"] fades
                // from red to blue. Any other size, including a null or empty list, falls back to
                // a flat colour from entry 0. On an empty list, getOrNull hands null to the
                // parser.
                if (backGroundColorLists?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.footerLayout.background = gradientDrawable
                } else {
                    mBind.footerLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    )
                }
            }
        }
        // RoundedCorners takes its radius in pixels, so the icon corners are 50 px at any screen
        // density.
        Glide.with(this)
            .load(R.mipmap.ic_launcher)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        50
                    )
                )
            )
            .into(mBind.appIconIv)
        // DialActionClickListener handles taps on OK entirely, built with this activity and 15 as
        // its arguments.
        mBind.btOk.setOnClickListener(DialActionClickListener(this, 15))
    }

    override fun onClick(v: View) {
    }
}
