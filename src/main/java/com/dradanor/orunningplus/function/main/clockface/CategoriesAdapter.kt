package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R

/**
 * The dial store grouped by category: one row per title in [titles], holding a horizontal list of
 * the dials [dialsByTitle] keeps for it. A tap on a dial hands the title and the dial's index in
 * that list to [itemClickListener].
 */
class CategoriesAdapter(
    private val context: Context,
    layoutResId: Int,
    titles: MutableList<String>,
    private val dialsByTitle: Map<String, ArrayList<LocalDialModel>>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, titles) {

    var itemClickListener: ((String, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        val title = item ?: return
        helper.getView<TextView>(R.id.tv_title).text = title
        val dials = dialsByTitle[title] ?: ArrayList()
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_dial_kind)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val dialAdapter = DialAdapter(LayoutIds.item_watch_dial, dials)
        dialAdapter.setOnItemChildClickListener { _, _, position ->
            itemClickListener?.invoke(title, position)
        }
        recyclerView.adapter = dialAdapter
    }
}
