/*
 * Realm-scope callback that fills one quick-reply row. When the item is present, it turns on
 * sliding for the row's LeftDeleteView and shows the item's name in the given text view. The scope
 * argument is not used.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.MutableRealm

/**
 * 设置数据显示
 */
class SetQuickReplyTextAction(
    private val item: QuickReplyModel?,
    private val helper: BaseViewHolder,
    private val quickReplyValue: ThemeTextView
) : (MutableRealm) -> Unit?
{
    override fun invoke(scope: MutableRealm): Unit? {
        // Returns null for a null item, otherwise Unit from the block.
        return item?.let {
            (helper.itemView as LeftDeleteView).setSlide(true)
            quickReplyValue.text = it.name
        }
    }
}
