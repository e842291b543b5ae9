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
        if (themeColor?.globalTextColor != "") {
            mBind.b.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.r.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.g.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.f.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.x.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.u.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.l.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.t.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.s.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.i.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.h.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.e.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.d.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.v.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.u.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.q.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.p.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.w.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            if (Build.VERSION.SDK_INT >= 31) {
                mBind.o.visibility = View.VISIBLE
                mBind.m.visibility = View.VISIBLE
                mBind.n.visibility = View.VISIBLE
            } else {
                mBind.o.visibility = View.GONE
                mBind.m.visibility = View.GONE
                mBind.n.visibility = View.GONE
            }

            if (themeColor?.themeName != "") {
                if (backGroundColorLists?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.j.background = gradientDrawable
                } else {
                    mBind.j.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            backGroundColorLists?.get(
                                0
                            )
                        )
                    )
                }
            }
        }
        Glide.with(this)
            .load(R.mipmap.ic_launcher)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        50
                    )
                )
            )
            .into(mBind.a)
        mBind.c.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View) {
    }
}
