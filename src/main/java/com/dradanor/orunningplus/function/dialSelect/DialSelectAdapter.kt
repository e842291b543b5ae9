/*
 * Binds each ItemDialSelect into a grid cell with a dial preview. Each bind reads the stored
 * ZdDialInfoModel, creating one through a write block when none exists, and its screenType picks
 * the placeholder and whether Glide circle-crops. The preview path is loaded when present,
 * otherwise the placeholder itself; an edit label is shown only for items whose dialType is 1.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import imageloading.GlideOptionsHolder
import io.realm.kotlin.internal.RealmImpl
import kotlinx.coroutines.GlobalScope
import app.resources.StringResources

class DialSelectAdapter(
    resId: Int,
    data: MutableList<ItemDialSelect>,
) :
    BaseQuickAdapter<ItemDialSelect, BaseViewHolder>(resId, data) {

    /**
     * A null helper leaves nothing to bind, but a null item still binds: it takes the placeholder
     * branch and hides the edit label.
     */
    override fun convert(helper: BaseViewHolder?, item: ItemDialSelect?) {
        if (helper == null) return
        val icon = helper.getView<ImageView>(ViewIds.img_dial_select_item_icon)
        val iconRes = item?.dialIconRes
        // Both null and 0 skip the call, so the view keeps whatever image it last held.
        if (iconRes != 0 && iconRes != null) {
            helper.setImageResource(ViewIds.img_dial_select_item_icon, iconRes)
        }
        val theme = SharedPrefUtils.getInt("THEME", 2)
        val themeColor = UiHelpers.runBlockingFlow(
            UiHelpers.createCoroutineFlow(theme, null, GlobalScope, null, 3),
            null
        ) as DataColorModel?
        val background = helper.getView<ImageView>(ViewIds.dial_design_item_bg)

        // Use the stored dial info, or create it when none exists yet
        val zdDialInfoModel = DfuUtils.queryFirst(DatabaseHolder.db as RealmImpl, ZdDialInfoModel::class, "TRUEPREDICATE")
            ?: (DatabaseHolder.db as RealmImpl).o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
        // The dial info is read on every bind, so a changed screenType shows up whenever rows
        // rebind.
        val type = zdDialInfoModel.screenType

        // screenType 0 selects dial_design_scale_item_bg_gif; any other value, e.g. 1 or 2,
        // selects the round gray one and also circle-crops below.
        val placeHolderRes = if (type == 0) {
            DrawableIds2.dial_design_scale_item_bg_gif
        } else {
            DrawableIds2.dial_design_round_dial_gray_bg_gif
        }
        val path = item?.dialPreviewPath
        var isPathExist = false
        // An empty path counts as missing, the same as null; with a path the default icon is
        // hidden so only the preview shows.
        if (!path.isNullOrEmpty()) {
            isPathExist = true
            icon.visibility = View.GONE
            val RLS = LogConfig.LINE_SEPARATOR
            val message = "加载的地址："
            androidx.health.connect.client.records.b.w(message, path)
        }

        // Example: a path with screenType 1 gives a circle-cropped preview, with the round
        // placeholder shown while it loads.
        if (isPathExist) {
            if (type == 0) {
                Glide.with(OSportApplication.context)
                    .load(path)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(GlideOptionsHolder.pathCacheStrategy)
                    .placeholder(placeHolderRes)
                    .into(background)
            } else {
                Glide.with(OSportApplication.context)
                    .load(path)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(GlideOptionsHolder.pathCacheStrategy)
                    .circleCrop()
                    .placeholder(placeHolderRes)
                    .into(background)
            }
        } else {
            // With no preview the placeholder itself is loaded, bypassing the memory cache.
            if (type == 0) {
                Glide.with(OSportApplication.context)
                    .load(placeHolderRes)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(GlideOptionsHolder.resourceCacheStrategy)
                    .placeholder(placeHolderRes)
                    .into(background)
            } else {
                Glide.with(OSportApplication.context)
                    .load(placeHolderRes)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(GlideOptionsHolder.resourceCacheStrategy)
                    .circleCrop()
                    .placeholder(placeHolderRes)
                    .into(background)
            }
            // Rows are recycled, so a view that hid the icon for an earlier preview must show it
            // again.
            icon.visibility = View.VISIBLE
        }
        val dialType = item?.dialType
        // A null dialType or any value other than 1 goes to the else branch.
        when (dialType) {
            1 -> {
                helper.setVisible(ViewIds.tv_dial_select_item_edit, true)
                helper.setVisible(ViewIds.iv_dial_design_scale_item_bg, true)
                helper.setText(ViewIds.tv_dial_select_item_edit, StringResources.reminders_edit)
                // Registering the child click lets the adapter's item child click listener receive
                // taps on the edit label.
                helper.addOnClickListener(ViewIds.tv_dial_select_item_edit)
            }
            else -> {
                // Hiding again is needed because a recycled view may come from a type 1 row.
                helper.setVisible(ViewIds.tv_dial_select_item_edit, false)
                helper.setVisible(ViewIds.iv_dial_design_scale_item_bg, false)
            }
        }
    }
}
