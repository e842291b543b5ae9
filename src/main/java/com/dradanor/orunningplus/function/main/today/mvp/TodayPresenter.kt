package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import logging.Logger2
import java.util.Date

/**
 * Loads one day's records of the bound device for the home pages and hands them to the page
 * (TodayDataView): each loadX reads one kind of record and calls the page's showX with the latest
 * reading of the day and the day's extremes; loadHomeData builds the card list of the list-based
 * home pages (TodayItem, by card type) and loads every kind.
 */
class TodayPresenter : TodayBaseView {

    var view: TodayDataView? = null

    /** The card list last handed to the page; the loaders update its cards in place. */
    private var records: MutableList<TodayItem> = mutableListOf()

    private val mac: String
        get() = UserDataRepository.getInstance().getMac()

    override fun detachView() {
        view = null
    }

    /** Builds the day's card list, hands it to the page, then loads every kind of record. */
    fun loadHomeData(date: Date) {
        val steps = queryStep(date)
        val heartRates = DataManager.queryHeartRate(mac, date, false)
        val temps = DataManager.queryTempList(date, false)
        val oxygen = DataManager.queryBloodOxygen(mac, date, false)
        val pressures = DataManager.queryBloodPressureDistinct(mac, date)
        val stress = DataManager.queryPressureDistinct(mac, date)
        val weights = DataManager.queryWeightsDesc(date)
        val glucose = DataManager.queryBloodGlucose(date).firstOrNull()
        val body = DataManager.queryBodyComposition(date).firstOrNull()
        val ecg = queryEcg(date)

        val list = mutableListOf<TodayItem>()
        list.add(TodayItem(0, steps))
        list.add(TodayItem(6, steps))
        list.add(TodayItem(7, steps))
        list.add(TodayItem(1, heartRates))
        list.add(TodayItem(2, sleepOf(date)))
        list.add(TodayItem(3, querySport(date)))
        if (temps.isNotEmpty()) list.add(TodayItem(5, temps))
        if (oxygen.isNotEmpty()) list.add(TodayItem(9, oxygen))
        if (pressures.isNotEmpty()) {
            list.add(TodayItem(8, mutableListOf<Any?>(pressures.first(), pressures.maxOf { it.sbp }, pressures.minOf { it.dbp })))
        }
        if (stress.isNotEmpty()) list.add(TodayItem(16, stress))
        if (weights.isNotEmpty()) list.add(TodayItem(17, weights))
        if (glucose != null) list.add(TodayItem(18, glucose))
        if (body != null) list.add(TodayItem(19, body))
        if (ecg != null) list.add(TodayItem(10, ecg))
        val quote = quoteOf(date)
        if (quote != null) list.add(TodayItem(21, quote))
        // The route card closes the list; the pages insert new cards in front of it.
        list.add(TodayItem(20, null))
        records = list
        view?.showRecords(list)
        loadDayData(date)
    }

    /** Loads every kind of record of the day into the page's cards. */
    fun loadDayData(date: Date) {
        loadSteps(date)
        loadHeartRate(date)
        loadTemperature(date)
        loadBloodOxygen(date)
        loadBloodPressure(date)
        loadSleep(date)
        loadPressure(date)
        loadWeight(date)
        loadBloodGlucose(date)
        loadBodyComposition(date)
        loadEcg(date)
        view?.showSport(querySport(date))
        view?.showSummaries(womenHealthSummary())
    }

    /** The page's date changed: the same as loading the day. */
    fun setDate(date: Date) = loadDayData(date)

    /** Asks for the day's records (pull to refresh or resume): loads what is stored for it. */
    fun requestDayData(date: Date) = loadDayData(date)

    /** Loads the day's card list again (the list-based pages). */
    fun getRecords(date: Date) = loadHomeData(date)

    fun loadSteps(date: Date) {
        val step = queryStep(date)
        update(0, step)
        update(6, step)
        update(7, step)
        view?.showSteps(step)
        view?.showDayStats(step?.step ?: 0, step?.calorie?.toInt() ?: 0, step?.distance?.toInt() ?: 0)
    }

    fun loadHeartRate(date: Date) {
        val list = DataManager.queryHeartRate(mac, date, false)
        update(1, list)
        view?.showHeartRate(list.firstOrNull(), list.maxOfOrNull { it.hrValue } ?: 0, list.minOfOrNull { it.hrValue } ?: 0)
    }

    fun loadTemperature(date: Date) {
        val list = DataManager.queryTempList(date, false)
        update(5, list)
        list.firstOrNull()?.let { latest ->
            view?.showTemperature(latest, list.maxOf { it.tempValue.toFloat() }, list.minOf { it.tempValue.toFloat() })
        }
    }

    fun loadBloodOxygen(date: Date) {
        val list = DataManager.queryBloodOxygen(mac, date, false)
        update(9, list)
        list.firstOrNull()?.let { latest ->
            view?.showBO(latest, list.minOf { it.bloodOxygen }, list.maxOf { it.bloodOxygen })
        }
    }

    fun loadBloodPressure(date: Date) {
        val list = DataManager.queryBloodPressureDistinct(mac, date)
        val latest = list.firstOrNull()
        if (latest != null) {
            update(8, mutableListOf<Any?>(latest, list.maxOf { it.sbp }, list.minOf { it.dbp }))
        }
        view?.showBloodPressure(latest, latest?.sbp ?: 0, latest?.dbp ?: 0)
    }

    /** The sleep card of the list-based pages: the night's main record and its segments. */
    fun loadSleep(date: Date) {
        update(2, sleepOf(date))
        if (records.isNotEmpty()) view?.showRecords(records)
    }

    fun loadPressure(date: Date) {
        val list = DataManager.queryPressureDistinct(mac, date)
        update(16, list)
        list.firstOrNull()?.let { view?.showPressure(it, it.value) }
    }

    fun loadWeight(date: Date) {
        val list = DataManager.queryWeightsDesc(date)
        update(17, list)
        list.firstOrNull()?.let { view?.showWeight(it, it.weight) }
    }

    fun loadBloodGlucose(date: Date) {
        val model = DataManager.queryBloodGlucose(date).firstOrNull()
        update(18, model)
        view?.showBloodGlucose(model)
    }

    fun loadBodyComposition(date: Date) {
        val model = DataManager.queryBodyComposition(date).firstOrNull()
        update(19, model)
        view?.showBodyComposition(model)
    }

    fun loadEcg(date: Date) {
        val model = queryEcg(date)
        update(10, model)
        view?.showEcg(model)
    }

    /** Puts data into the card of type itemType, if the current list holds one. */
    private fun update(itemType: Int, data: Any?) {
        records.filter { it.itemType == itemType }.forEach { it.itemData = data }
    }

    private fun queryStep(date: Date): StepModel? =
        DataManager.queryStepsHistory(date, false).maxByOrNull { it.step }

    /** The night's sleep as the sleep card reads it, or null when nothing was recorded. */
    private fun sleepOf(date: Date): HashMap<String, Any>? {
        val start = TimeUtils.startOfDay(date)
        val main = DataManager.querySleepMain(start) ?: return null
        val map = HashMap<String, Any>()
        map["totalSleep"] = main
        map["sleepList"] = DataManager.querySleepList(start, true)
        return map
    }

    /** The quote in use (the one the quote card shows). */
    private fun quoteOf(date: Date): TodayQuoteTextModel? =
        DatabaseHolder.db.query(TodayQuoteTextModel::class, "isUse == $0", true).find().lastOrNull()

    /** The women's health mode shown on the home page: 1 cycle, 4 pregnancy, nothing when off. */
    private fun womenHealthSummary(): ArrayList<Any?> {
        val model = UserDataRepository.getInstance().getMenstruation()
        return when {
            model.pregnancyIsOpen -> arrayListOf(4)
            model.isOpen -> arrayListOf(1)
            else -> arrayListOf()
        }
    }

    companion object {
        /** The day's latest sport record. */
        @JvmStatic
        fun querySport(date: Date): SportModel? =
            DataManager.querySportsByRange(TimeUtils.startOfDay(date), TimeUtils.endOfDay(date)).maxByOrNull { it.time }

        /** The day's latest ECG measurement. */
        @JvmStatic
        fun queryEcg(date: Date): ECGModel? {
            val mac = UserDataRepository.getInstance().getMac()
            val start = TimeUtils.startOfDay(date).time
            val end = TimeUtils.endOfDay(date).time
            Logger2.log("queryEcg $date")
            return DatabaseHolder.db.query(ECGModel::class, "macAddress == $0 AND time >= $1 AND time <= $2", mac, start, end)
                .find().maxByOrNull { it.time }
        }
    }
}
