/*
 * Builds the dial selection grid. It first loads the presenter and dial list on the IO dispatcher.
 * It then chooses an item layout from the stored ZdDialInfoModel's size and screen type, and
 * attaches a two-column adapter with click listeners to the fragment's RecyclerView.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import coroutines.CoroutineLauncher

internal class SetupDialListView(private val fragment: ClockFaceFragmentIC) {
    suspend fun run() {
        // Suspends until loading finishes, so dialList read below is the freshly loaded list.
        CoroutineLauncher.runOn(
            LoadDialSelectState(fragment),
            kotlinx.coroutines.Dispatchers.IO,
        )
        val list = fragment.dialList
        // Takes the first ZdDialInfoModel row. When there is none, it uses the result of o with
        // RealmWriteBlocks.zdDialInfoWriter, cast to ZdDialInfoModel.
        val info = DfuUtils.queryFirst(DatabaseHolder.db as RealmImpl, ZdDialInfoModel::class, "TRUEPREDICATE", *(arrayOfNulls<Any>(0)))
            ?: (DatabaseHolder.db as RealmImpl).o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
        val screenType = info.screenType
        val dialWidth = info.dialWidth
        val dialHeight = info.dialHeight
        // A 172x320 dial gets its own layout whatever the screen type. For example, 240x240 with
        // screenType 1 gives item_dial_select_cir, and with screenType 0 gives item_dial_select.
        val layoutId = if (dialWidth == 172 && dialHeight == 320) {
            LayoutIds.item_dial_172_320_select
        } else if (screenType == 0) {
            LayoutIds.item_dial_select
        } else {
            LayoutIds.item_dial_select_cir
        }
        fragment.dialAdapter = DialSelectAdapter(layoutId, list)
        fragment.dialAdapter!!.openLoadAnimation(1)
        fragment.mBind.rvDialSelect.setLayoutManager(GridLayoutManager(ApplicationHolder.getContext(), 2))
        // Both listeners receive the same list the adapter shows, so click positions index into
        // the displayed items.
        fragment.dialAdapter?.setOnItemChildClickListener(DialItemClickListener(fragment, list))
        fragment.dialAdapter?.setOnItemClickListener(DialItemClickListener(fragment, list))
        fragment.dialAdapter?.setHasStableIds(true)
        fragment.mBind.rvDialSelect.setAdapter(fragment.dialAdapter)
        // A zero change duration makes item change updates appear without animation.
        fragment.mBind.rvDialSelect.getItemAnimator()?.setChangeDuration(0L)
    }
}
