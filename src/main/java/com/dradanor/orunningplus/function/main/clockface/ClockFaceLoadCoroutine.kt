/*
 * Loads the dial category list into a ClockFaceFragment. It sets up the fragment's progress
 * dialogs and a CategoriesAdapter on its recycler view, then groups the given dial models by
 * category on Dispatchers.Default. The grouping is copied into the fragment's pendingDials and
 * dialCache, the collections the adapter was built with, and setNewData then shows the category
 * titles. The view and adapter calls before and after withContext run in the caller's context, so
 * load must be called from a main-thread coroutine.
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

class ClockFaceLoadCoroutine(val fragment: ClockFaceFragment,val list: MutableList<LocalDialModel>) {
    suspend fun load() {
        fragment.apply {
            val dialogBuilder = ProgressDialogBuilder(requireContext(), 1)
            dialogBuilder.progressColor = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.colorPrimary
            )
            progressDialogHolder = ProgressDialog(
                requireContext(),
                dialogBuilder
            )
            progressDialog = CustomProgressDialog(requireContext())
            // The adapter takes the fragment's title list and the category-to-dials map, so both
            // must be filled before the titles are shown.
            categoriesAdapter = CategoriesAdapter(
                requireContext(),
                LayoutIds.item_watch_dial_kind,
                pendingDials,
                dialCache
            )
            categoriesAdapter?.openLoadAnimation(1)
            mBind.dialRecyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            // this@apply is the fragment, so the title item handler works on the same fragment
            // state the adapter reads.
            categoriesAdapter!!.itemClickListener = ClockFaceTitleItemHandler(this@apply)
            mBind.dialRecyclerView.adapter = categoriesAdapter
            // Grouping runs off the main thread into lists of its own, which shadow the adapter's
            // pendingDials and dialCache; those are refilled on the main thread below.
            val (titles, groups) = withContext(Dispatchers.Default) {
                val pendingDials = ArrayList<String>()
                val dialCache = HashMap<String, ArrayList<LocalDialModel>>()
                // Titles keep the order in which each category first appears, and each dial joins
                // its category's list in input order. For categories A, B, A this gives titles [A,
                // B], with two dials under A and one under B.
                for (it in list) {
                    val category = it.category
                    // Dials whose category is null are left out of both the titles and the map.
                    if (category != null) {
                        if (dialCache.containsKey(category)) {
                            dialCache[category]?.add(it)
                        } else {
                            val newList = arrayListOf<LocalDialModel>()
                            newList.add(it)
                            dialCache[category] = newList
                            pendingDials.add(category)
                        }
                    }
                }
                pendingDials.forEach {
                    // Logs each category title once, after grouping is done.
                    b.w("分类类型String：", it)
                }
                pendingDials to dialCache
            }
            // The fragment's collections are refilled in place, not reassigned, so the objects
            // passed to CategoriesAdapter's constructor are the ones that hold the new data.
            pendingDials.clear()
            pendingDials.addAll(titles)
            dialCache.clear()
            dialCache.putAll(groups)
            categoriesAdapter?.setNewData(pendingDials)
        }
    }
}
