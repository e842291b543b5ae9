/*
 * Prepares one world clock row in a Realm write callback: matches the stored name to a time zone
 * ID for the row's TextClock, builds a short label for the name view and sets whether the row can
 * slide. A null item yields null, and the MutableRealm goes unused.
 */
package com.dradanor.orunningplus.function.worldClock

import android.widget.TextClock
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import java.util.TimeZone

/**
 * 描述信息:
 *
 * 实现时钟名称编译及切换
 */
class WorldClockBindAction(private val item: WorldClockModel?, val helper: BaseViewHolder, val worldClockTime: Ref.ObjectRef<TextClock>, val worldClockName: Ref.ObjectRef<ThemeTextView>):(MutableRealm)->Unit? {
    override fun invoke(it: MutableRealm): Unit? {
        return item?.let { model ->
            (helper.itemView as LeftDeleteView).setSlide(true)
            var timeZone: TimeZone? = null
            val availableIDs: Array<String> = TimeZone.getAvailableIDs()
            for (id: String in availableIDs) {
                // Case-sensitive substring match; the first matching ID wins, and with no match
                // the TextClock gets a null zone, meaning the device default.
                if (id.contains(model.name.toString(), false)) {
                    timeZone = TimeZone.getTimeZone(id)
                    break
                }
            }
            var timeZone2: TimeZone? = timeZone
            Logger2.log("输出timeZone2.id==${timeZone2?.id}++${model.name}++${timeZone2?.displayName}++$timeZone2")
            worldClockTime.element.timeZone = timeZone2?.id
            //获取大写字母缩写
            var capital: String?
            val name: String? = model.name
            capital = name?.trim()
            val regex = Regex("[_-]")
            // Long names with separators keep each part's first letter, so "Los_Angeles" becomes
            // "LA"; other long names keep three letters ("Kathmandu" gives "KAT"); names of six
            // characters or fewer stay as they are.
            if (capital!!.length > 6 && (capital.contains("-", false) || capital.contains("_", false))) {
                capital = regex.split(capital).joinToString("") { it.take(1) }.uppercase()
            } else  if(capital.length>6){//地区名超过6
                capital = capital.substring(0,3).uppercase()
            }else{
                //不做任何操作
            }
            // Without an abbreviation the label repeats the short name, e.g. "KAT(KAT)".
            if (model.abbreviation == null) {
                worldClockName.element.text = "$capital(${capital})"
            } else {
                worldClockName.element.text = "$capital(${model.abbreviation})"
            }
            // isOpen sets the final slide state, replacing the value set at the start.
            if (model.isOpen) {
                (helper.itemView as LeftDeleteView).setSlide(true)
            } else {
                (helper.itemView as LeftDeleteView).setSlide(false)
            }
        }
    }
}
