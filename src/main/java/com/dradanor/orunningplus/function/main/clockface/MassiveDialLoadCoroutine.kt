/*
 * Loads the dial category list into a MassiveDialFragment. It sets up the fragment's progress
 * dialogs and a CategoriesAdapter on its recycler view, then groups the dial models by category on
 * Dispatchers.Default. The result is copied into the fragment's tempDialList and paramMap, the
 * collections the adapter was built with, and setNewData then shows the titles. Views are touched
 * before and after the withContext switch in the caller's context, so load must run in a
 * main-thread coroutine.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CustomProgressDialog
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import ui2.ProgressDialog
import ui2.ProgressDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MassiveDialLoadCoroutine(
    val fragment: MassiveDialFragment,
    val list: MutableList<LocalDialModel>
) {
    suspend fun load() {
        fragment.apply {
            val dialogBuilder = ProgressDialogBuilder(requireContext(), 1)
            dialogBuilder.progressColor = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.colorPrimary
            )
            updateDialogHolder = ProgressDialog(
                requireContext(),
                dialogBuilder
            )
            progressDialog = CustomProgressDialog(requireContext())
            // The adapter takes the fragment's title list and the category-to-dials map, so both
            // must be filled before the titles are shown.
            categoriesAdapter = CategoriesAdapter(
                requireContext(),
                LayoutIds.item_watch_dial_kind,
                tempDialList,
                paramMap
            )
            categoriesAdapter?.openLoadAnimation(1)
            mBind.dialRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The title item handler gets the same fragment, whose tempDialList and paramMap it
            // can read.
            categoriesAdapter!!.itemClickListener = MassiveDialTitleItemHandler(fragment)
            mBind.dialRecyclerView.adapter = categoriesAdapter
            // Grouping runs off the main thread into lists of its own, which shadow the adapter's
            // tempDialList and paramMap; those are refilled on the main thread below.
            val (titles, groups) = withContext(Dispatchers.Default) {
                val tempDialList = ArrayList<String>()
                val paramMap = HashMap<String, ArrayList<LocalDialModel>>()
                // Titles keep the order in which each category first appears, and dials are
                // appended in input order. For input categories X, Y, X the titles are [X, Y],
                // with two dials under X.
                list.forEach { model ->
                    model.category?.let {
                        if (paramMap.containsKey(it)) {
                            paramMap[it]?.apply {
                                add(model)
                            }
                        } else {
                            val newList = arrayListOf<LocalDialModel>()
                            newList.add(model)
                            paramMap[model.category] = newList
                            tempDialList.add(model.category)
                        }
                    }
                }
                tempDialList.forEach {
                    b.w("分类类型String：", it)
                }
                tempDialList to paramMap
            }
            // The fragment's collections are refilled in place, so the objects handed to
            // CategoriesAdapter carry the new groups.
            tempDialList.clear()
            tempDialList.addAll(titles)
            paramMap.clear()
            paramMap.putAll(groups)
            categoriesAdapter?.setNewData(tempDialList)
        }
    }
}
