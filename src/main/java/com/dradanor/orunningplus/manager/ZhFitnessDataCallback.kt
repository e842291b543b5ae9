/*
 * Receives fitness data from a BLE device library and sends it on by kind. Continuous blood
 * oxygen, heart rate and pressure lists are emitted item by item into a saver object for each
 * kind, in flows launched in the owning ZHManager's scope. Daily steps and the sleep summary go to
 * DataManager, and sleep entries also go to handleSleepDistribution. Most other kinds are only
 * logged or ignored. onProgress posts refresh events once the sync reaches its total.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.ActivityDurationBean
import com.zaldevel.ble.bean.AutoActiveSportBean
import com.zaldevel.ble.bean.ContinuousBloodOxygenBean
import com.zaldevel.ble.bean.ContinuousHeartRateBean
import com.zaldevel.ble.bean.ContinuousPressureBean
import com.zaldevel.ble.bean.ContinuousTemperatureBean
import com.zaldevel.ble.bean.DailyBean
import com.zaldevel.ble.bean.EffectiveStandingBean
import com.zaldevel.ble.bean.ExaminationBean
import com.zaldevel.ble.bean.OffEcgDataBean
import com.zaldevel.ble.bean.OfflineBloodOxygenBean
import com.zaldevel.ble.bean.OfflineHeartRateBean
import com.zaldevel.ble.bean.OfflinePressureDataBean
import com.zaldevel.ble.bean.OfflineTemperatureDataBean
import com.zaldevel.ble.bean.OverallDayMovementData
import com.zaldevel.ble.bean.RingHealthScoreBean
import com.zaldevel.ble.bean.RingSleepNapBean as RingSleepNAPBean
import com.zaldevel.ble.bean.RingSleepResultBean
import com.zaldevel.ble.bean.SleepBean
import com.zaldevel.ble.bean.TodayActiveTypeData
import com.zaldevel.ble.bean.TodayRespiratoryRateData
import com.zaldevel.ble.callback.FitnessDataCallBack
import event.EventMessage
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * ownerManager supplies the scope for every launched flow, so those jobs end when that scope is
 * cancelled.
 */
class ZhFitnessDataCallback(val ownerManager: ZHManager,
                            val dateFormat: SimpleDateFormat
): FitnessDataCallBack {
    override fun onActivityDurationData(data: ActivityDurationBean?) {
        Logger2.log( "ZHManager onActivityDurationData -》 $data")
    }


    override fun onContinuousBloodOxygenData(data: ContinuousBloodOxygenBean?) {

        data?.apply {
            // A new IntRef for each callback, shared by every item of this batch through the
            // saver.
            val time = kotlin.jvm.internal.Ref.IntRef()
            // flowOn moves only the list emission to IO; the onEach save runs in the dispatcher of
            // ownerManager.scope, and launchIn returns at once.
            val flow = bloodOxygenData.asFlow().flowOn(kotlinx.coroutines.Dispatchers.IO)

            flow.onEach(BloodOxygenSaveTask(time,this)::save)
                .launchIn(ownerManager.scope)



        }
    }

    override fun onContinuousHeartRateData(data: ContinuousHeartRateBean?) {
        Logger2.log( "ZHManager onContinuousHeartRateData -》 $data")
        data?.apply {
            val time = kotlin.jvm.internal.Ref.IntRef()
            val flow = heartRateData.asFlow().flowOn(kotlinx.coroutines.Dispatchers.IO)

            flow.onEach(HeartRateTimeSaver(time,this)::save)
                .launchIn(ownerManager.scope)


        }

    }

    override fun onContinuousPressureData(data: ContinuousPressureBean?) {
        Logger2.log( "ZHManager onContinuousPressureData -》 $data")

        data?.apply {
            val time = kotlin.jvm.internal.Ref.IntRef()
            val flow = pressureData.asFlow().flowOn(kotlinx.coroutines.Dispatchers.IO)


            // Only the pressure flow has a catch, so an exception from the saver goes to
            // PressureUpdateErrorHandler and the remaining items of that batch are skipped.
            flow.onEach (PressureTimeRecordSaver(time,this)::save)
                .catch (PressureUpdateErrorHandler())
                .launchIn(ownerManager.scope)



        }
    }

    /**
     * Temperature batches are logged but not stored.
     */
    override fun onContinuousTemperatureData(data: ContinuousTemperatureBean?) {
        Logger2.log( "ZHManager onContinuousTemperatureData -》 $data")

    }



    override fun onDailyData(dailyBean: DailyBean?) {
        Logger2.log( "ZHManager onDailyData -》 $dailyBean")

        dailyBean?.apply {
            // If parse returns null, the calendar keeps the current time; a ParseException is not
            // caught here. The calendar is shared across the loop, so the day total is saved at
            // the last index's hour, for example 23 for 24 entries.
            val calendar = Calendar.getInstance().apply {
                dateFormat.parse(date)?.let { time = it }
            }

            // one entry per hour of the day
            this.stepsData.forEachIndexed { i, _ ->
                calendar.set(Calendar.HOUR_OF_DAY, i)

                // Index i becomes the hour, for example 13 gives 13:00, so distanceData and
                // calorieData must be at least as long as stepsData; distance 2500 becomes 2.5,
                // and calories lose any fraction through toInt.
                DataManager.saveStepData(calendar.time,this.stepsData[i],this.distanceData[i].toFloat() / 1000f,
                    this.calorieData[i].toInt().toFloat()
                )
            }
            // the day's total beside its hours, as the day and month pages read it
            DataManager.saveStep(calendar.time, stepsData.sum(), calorieData.sum().toFloat(), distanceData.sum() / 1000f)

        }
    }





    override fun onEffectiveStandingData(effectiveStandingBean: EffectiveStandingBean?) {
        Logger2.log( "ZHManager onEffectiveStandingData -》 $effectiveStandingBean")

    }






    override fun onExaminationData(examinationBean: ExaminationBean?) {
        Logger2.log( "ZHManager onExaminationData -》 $examinationBean")
    }


    override fun onOffEcgData(offEcgDataBean: OffEcgDataBean?) {
        Logger2.log( "ZHManager OffEcgDataBean -》 $offEcgDataBean")
    }



    /**
     * Offline batches of every kind are only logged here.
     */
    override fun onOfflineBloodOxygenData(offlineBloodOxygenBean: OfflineBloodOxygenBean?) {
        Logger2.log( "ZHManager onOfflineBloodOxygenData -》 $offlineBloodOxygenBean")
    }


    override fun onOfflineHeartRateData(offlineHeartRateBean: OfflineHeartRateBean?) {
        Logger2.log( "ZHManager onOfflineHeartRateData -》 $offlineHeartRateBean")
    }


    override fun onOfflinePressureData(offlinePressureDataBean: OfflinePressureDataBean?) {
        Logger2.log( "ZHManager onOfflinePressureData -》 $offlinePressureDataBean")
    }


    override fun onOfflineTemperatureData(offlineTemperatureDataBean: OfflineTemperatureDataBean?) {
        Logger2.log( "ZHManager onOfflineTemperatureData -》 $offlineTemperatureDataBean")
    }


    override fun onProgress(current: Int, total: Int) {
        Logger2.log( "ZHManager 数据同步进度：$current  $total")
        // Integer division gives 1 once current reaches total, for example 9/10 is 0 and 10/10 is
        // 1.
        if (current / total == 1){
            Logger2.log( "ZHManager 数据同步完成")

            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_notifi"))
            // The event is sticky, so a subscriber that registers later still gets the last one.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("dial_main_fragment_refresh"))

        }
    }

    /**
     * The ring callbacks have empty bodies, so their data is dropped.
     */
    override fun onRingAutoActiveSportData(autoActiveSportBean: AutoActiveSportBean?) {
    }

    override fun onRingHealthScore(ringHealthScore: RingHealthScoreBean?) {
    }

    override fun onRingOverallDayMovementData(overallDayMovementData: OverallDayMovementData?) {
    }

    override fun onRingSleepNAP(ringSleepNAPBeans: MutableList<RingSleepNAPBean>?) {
    }

    override fun onRingSleepResult(ringSleepResultBean: RingSleepResultBean?) {
    }

    override fun onRingTodayActiveTypeData(todayActiveType: TodayActiveTypeData?) {
    }

    override fun onRingTodayRespiratoryRateData(respiratoryRate: TodayRespiratoryRateData?) {
    }

    override fun onSleepData(sleepBean: SleepBean?) {
        Logger2.log( "ZHManager onSleepData -》 $sleepBean")
        sleepBean?.apply {
            // Only entries with a positive sleepDuration reach handleSleepDistribution; as above,
            // flowOn covers only the emission.
            list.filter { it.sleepDuration > 0 }.asFlow().flowOn(kotlinx.coroutines.Dispatchers.IO)
                .onEach(::handleSleepDistribution)
                .launchIn(ownerManager.scope)


            // The sleep date uses its own yyyy-MM-dd format rather than the injected dateFormat.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // A parse failure is logged instead of thrown, and a null parse result skips the save
            // through return@onSuccess.
            runCatching {
                sdf.parse(this@apply.date)
            }.onSuccess {
                // Light and REM time are summed into one argument, while deep and awake time are
                // passed as they are.
                DataManager.saveSleepData(this.deepSleepTime, this.lightSleepTime + this.rapidEyeMovementTime,
                   it ?: return@onSuccess,this.awakeTime)

            }.onFailure { Logger2.logError( "ZHManager sleep date parse failure!") }

        }

    }






}
