/*
 * Click listener for rows of MySmartDeviceAdapter, whose role comes from the order of the
 * constructor arguments. The order holder, model, adapter marks the row body, and holder, adapter,
 * model marks its delete button. Either click first closes the row's swipe view and then calls the
 * matching adapter callback.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.logInfo

class ItemClickListener : View.OnClickListener {
    val holder: BaseViewHolder
    val model: DeviceInfoManageModel?
    val adapter: MySmartDeviceAdapter
    /**
     * Set to 1 for the row body and 0 for the delete button.
     */
    val kind: Int

    constructor(holder: BaseViewHolder, model: DeviceInfoManageModel?, adapter: MySmartDeviceAdapter) {
        kind = 1
        this.holder = holder
        this.model = model
        this.adapter = adapter
    }

    constructor(holder: BaseViewHolder, adapter: MySmartDeviceAdapter, model: DeviceInfoManageModel?) {
        kind = 0
        this.holder = holder
        this.adapter = adapter
        this.model = model
    }
    override fun onClick(v: View) {
        val model = model
        val holder: RecyclerView.ViewHolder = holder
        val adapter = adapter
        when (kind) {
            0 -> { // 删除按钮被点击
                logInfo { "删除被点击了" }
                // The row's root view must be a LeftDeleteView, otherwise the cast throws.
                val itemView = holder.itemView as LeftDeleteView
                itemView.close()
                // onDeleteClick is called even when model is null, whereas the row click below is
                // skipped for a null model.
                adapter.onDeleteClick?.invoke(model)
            }
            else -> { // 按钮被点击
                logInfo { "按钮被点击了" }
                val itemView = holder.itemView as LeftDeleteView
                itemView.close()
                if (model != null) {
                    adapter.onItemClick?.invoke(model)
                }
            }
        }
    }
}
