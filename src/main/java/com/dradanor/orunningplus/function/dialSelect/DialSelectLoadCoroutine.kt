/*
 * Builds the dial selection grid for DialSelectActivity. The presenter is created and its dialList
 * taken on the IO dispatcher; the rest runs back in the caller's context, choosing an item layout
 * from the stored ZdDialInfoModel, attaching a two-column grid, the adapter and one
 * DialItemClickListener each for item and child clicks, then logging the list.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.LogConfig
import app.db.DatabaseHolder
import kotlinx.coroutines.withContext
import io.realm.kotlin.internal.RealmImpl
import kotlinx.coroutines.Dispatchers

suspend fun DialSelectActivity.loadDialSelectList() {
    withContext(Dispatchers.IO) {
        presenter = DialSelectPresenter(this@loadDialSelectList)
        dialList = presenter.dialList
    }
    // Local copy of the property, so the adapter and both listeners share this one list object.
    val dialList = dialList
    // Use the stored dial info, or create it when none exists yet
    val zdDialInfoModel = DfuUtils.queryFirst(DatabaseHolder.db as RealmImpl, ZdDialInfoModel::class, "TRUEPREDICATE")
        ?: (DatabaseHolder.db as RealmImpl).o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel

    val type = zdDialInfoModel.screenType

    // The 172 by 320 size wins over screenType: e.g. 172x320 with type 1 gives
    // item_dial_172_320_select, while 240x240 with type 1 gives item_dial_select_cir.
    val res = if (zdDialInfoModel.dialWidth == 172 && zdDialInfoModel.dialHeight == 320) {
        LayoutIds.item_dial_172_320_select
    } else {
        if (type == 0) {
            LayoutIds.item_dial_select
        } else {
            LayoutIds.item_dial_select_cir
        }
    }

    adapter = DialSelectAdapter(res, dialList).apply {
        openLoadAnimation(BaseQuickAdapter.ALPHAIN)
    }
    mBind.rvDialSelect.layoutManager = GridLayoutManager(
        OSportApplication.context,
        2
    )
    adapter?.setOnItemChildClickListener(
        DialItemClickListener(this, dialList)
    )
    adapter?.onItemClickListener = DialItemClickListener(this, dialList)
    adapter?.setHasStableIds(true)
    mBind.rvDialSelect.adapter = adapter
    if (null != mBind.rvDialSelect.itemAnimator) {
        // A zero change duration stops item change updates from animating.
        mBind.rvDialSelect.itemAnimator!!.changeDuration = 0
    }

    val RLS = LogConfig.LINE_SEPARATOR
    val message = "获取列表："
    UiHelpers.logList(message, this@loadDialSelectList.dialList)
}
