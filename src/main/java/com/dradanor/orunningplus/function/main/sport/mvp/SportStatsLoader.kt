/*
 * Queries a device's sports for a date, either across all modes (type 0) or for one mode. It sums
 * time, distance and calories and counts distinct days. It then hands these figures and the list
 * to the presenter's view on the main thread.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.google.android.gms.internal.measurement.SportFormatter
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import logging.Logger2.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import java.util.Date
import java.util.HashSet

class SportStatsLoader(private val presenter: SportPresenter, private val type: Int, private val address: String, private val date: Date) {

    suspend fun load(coroutineScope: CoroutineScope) {
        val result = when (type) {
            0 -> sportByDateQuery(address, date)
            else -> sportByDayQuery(address, date, type)
        }
        
        logDebug("查询运动  " + result.size + " ")
        
        var sportTime = 0L
        var group = 0
        var calories = 0f
        // Collects day indexes so that group counts distinct days; for example, three records
        // spread over two days give 2.
        var groupSet = HashSet<Int>()
        var totalSport = 0f
        
        // Each record's time is multiplied by 1000 before building a Date, which takes
        // milliseconds.
        result.forEach {
            logDebug("查询运动 sport = $it ")
            sportTime += it.sportTime
            totalSport += it.distance
            calories += it.calories
            // one entry per distinct day
            groupSet.add(DateUtils.getDayIndex(Date(it.time * 1000)))
        }
        
        
        group = groupSet.size
        
        
        val total =
                OSportApplication.getContext().resources.getString(R.string.sport_total) + " " +
                        SportFormatter.q(totalSport) + " " + SportFormatter.r()
        
        // This is launched, not awaited, so load may return before the view is updated; a null
        // view shows nothing.
        coroutineScope.launch(Dispatchers.Main) {
            presenter.view?.also {
                // sportTime / 60 is integer division; for example, 125 gives "2".
                it.updateHeaderStats("${sportTime / 60}", "$total", "${result.size}", "${group}"
                        , UiHelpers.floatToString(Logger2.formatDecimal(calories, "0.00")))
            }
            
            
            presenter.view?.showSportList(result)
        }
        
    }
    
    
}
