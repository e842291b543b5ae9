/*
 * Form screen for creating or editing one IceModel contact. The id comes from the "iceAddType"
 * extra. The value 9999 marks a new contact, which hides the delete button. For an existing id the
 * name and phone fields are prefilled from the matching record. iceId and mBind are public so
 * IceSaveTransaction and IceDeleteTransaction can read the id and the entered text. Clicks go to
 * IceAddActivityClickListener with codes 0 to 2.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query

class IceAddActivity : BaseActivity<ActivityIceAddBinding>() {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared with the save and delete transactions; 9999 stands for a contact not yet stored.
     */
    var iceId = 9999


    override fun initView() {


        // A missing extra also yields 9999, so opening the screen without an id starts a new
        // contact.
        iceId = intent.getIntExtra("iceAddType", 9999)
        if (themeColor?.globalTextColor != null) {
            mBind.tvTopTitle.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.top.setBackgroundColor(ColorUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.tvName.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvPhone.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // On the white theme the back and save icons are tinted black so they stay visible on
            // the header.
            if (themeColor?.themeName == "white") {
                mBind.ivBack.setColorFilter(
                    ContextCompat.getColor(
                        ApplicationHolder.context, R.color.black
                    )
                )
                UiHelpers.setImageTint(R.color.black, mBind.ivSave)
            }

        }

        if (backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.getOrNull(0)
            val endColor = backGroundColorLists?.get(1)
            mBind.layout.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else R.color.white,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else R.color.white
                )
            )
        } else {
            val startColor = backGroundColorLists?.getOrNull(0)
            mBind.layout.setBackgroundColor(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else R.color.white
            )
        }

        mBind.ivBack.setOnClickListener(IceAddActivityClickListener(this, DEFAULT_VALUE))

        // A new contact has nothing to delete.
        if (iceId == 9999) {
            mBind.delete.visibility = View.GONE
        }


        // first().find() returns null when no record has this id, for example 9999. setText(null)
        // then leaves both fields empty.
        val iceBean =
            DatabaseHolder.db.query<IceModel>("id == $0", iceId).first().find()


        mBind.name.setText(iceBean?.name)
        mBind.phone.setText(iceBean?.phone)


        // The layout and the delete button get click codes 1 and 2.
        mBind.layoutDelete.setOnClickListener(IceAddActivityClickListener(this, 1))
        mBind.delete.setOnClickListener(IceAddActivityClickListener(this, 2))


    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice_add
    }

    override fun initData() {
    }

    override fun onClick(v: View) {


    }

    override fun initInfo() {
    }


}
