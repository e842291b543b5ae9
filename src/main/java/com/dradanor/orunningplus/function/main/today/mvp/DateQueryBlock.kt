/*
 * Holds a Date and, when invoked with a RealmQuery, passes that date to the query's d method.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import io.realm.RealmQuery
import java.util.Date

/**
 * 日期查询回调
 */
class DateQueryBlock(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.d(date)
    }
}
