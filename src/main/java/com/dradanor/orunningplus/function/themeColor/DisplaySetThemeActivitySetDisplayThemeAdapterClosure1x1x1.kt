/*
 * Inside a Realm write transaction, rebuilds the activity's data list from the stored theme
 * colors, marking only the entry at the given position as selected.
 */
package com.dradanor.orunningplus.function.themeColor

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm

class DisplaySetThemeActivitySetDisplayThemeAdapterClosure1x1x1(val activity: DisplaySetThemeActivity, private val position:Int):
    (MutableRealm) -> Unit {
        override fun invoke(scope: MutableRealm) = with(
            scope
        ) {
            val allThemeColor = query<DataColorModel>().find().toList().toMutableList()
            UiHelpers.logList("输出allThemeColor=", allThemeColor)
            for (i in activity.data3.toList().indices) {
                // Entries are added only when more than one theme is stored; with zero or one
                // stored theme, data is left as it was. Each index i of data3 reads the stored
                // theme at the same index.
                if (!(allThemeColor.isNullOrEmpty()) && allThemeColor.size > 1)
                    activity.data.add(
                        DataPathCheckedBean(
                            allThemeColor?.get(i)?.getImagePath(),
                            i == position
                        )
                    )
            }
        }
    }
