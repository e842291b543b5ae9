/*
 * Click handler for the today-quote settings screen, with the action chosen by kind: 1 closes the
 * screen, 0 opens the language picker, and any other value saves. A save schedules or cancels a
 * one-time WorkManager reminder tagged with the activity's todayQuoteKey and applies the setting
 * through TodayQuoteStore. If watch sync is enabled, it then packs one quote per day into a single
 * binary payload, sends it through ConnectionManager together with the reminder time, and finally
 * closes the screen. Along the way it reads and rewrites the activity's notifyTimeMinutes,
 * lastHour, lastMinute, notifyHour and notifyMinute.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.view.View
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.fundo.command.CommandPacker
import bleutils.ByteUtils
import bleutils.ProtocolLog
import com.brinevia.openai.client.internal.SharedFunction
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteDisplayMode as DisplayMode
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote
import com.dradanor.orunningplus.utils.loge
import com.dradanor.orunningplus.R
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import store.TodayQuoteStore

internal class TodayQuoteClickListener2(val activity: TodayQuoteSettingActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> activity.finish()

            0 -> {

                val str = activity.getString(R.string.today_quote_select_language)

                // The picker is titled with the select-language string and preselects
                // activity.languageIndex in LANG mode; the remaining arguments are passed as null
                // or 0.
                activity.showOptionsPicker(
                    str,
                    activity.languageOptions,
                    null,
                    activity.languageIndex,
                    0,
                    null,
                    null,
                    DisplayMode.LANG
                )
            }

            else -> {

                // The notification switch is read from shared prefs rather than from the screen.
                val smartWatchListOpen =
                    SharedPrefUtils.getBoolean("is_today_quote_notfication_is_open", false)
                val todayQuoteKey = activity.todayQuoteKey
                if (smartWatchListOpen) {
                    val notifyTime = activity.notifyTimeMinutes
                    // notifyTimeMinutes counts minutes after midnight, so 510 gives lastHour 8 and
                    // lastMinute 30. A value of zero or less schedules nothing, but the setting is
                    // still applied below.
                    if (notifyTime > 0) {
                        activity.lastHour = (notifyTime / 60)
                        activity.lastMinute = (notifyTime % 60)

                        //获取当前时间
                        val calendar = Calendar.getInstance()
                        //设置提醒时间
                        calendar[Calendar.HOUR_OF_DAY] = activity.lastHour
                        calendar[Calendar.MINUTE] = activity.lastMinute
                        calendar[Calendar.SECOND] = 0
                        // The target is today at that hour and minute. Only SECOND is reset, so
                        // the milliseconds of the current instant stay in the target time.
                        val time = calendar.time.time
                        val currentTimeMillis = System.currentTimeMillis()
                        loge("系统时间：$currentTimeMillis")
                        loge("设置的时间：${calendar.time} $time")
                        val timeInTimer = time - currentTimeMillis
                        loge("时间差值：$timeInTimer")
                        var setInitialDelay = 1000L * 60
                        // A time that has already passed today is not moved to tomorrow; the work
                        // runs after a fixed 60 s instead. For example, a target of 08:30 at 09:00
                        // gives a negative difference, so the 60 000 ms default is kept.
                        if (timeInTimer > 0) {
                            setInitialDelay = timeInTimer
                        }
                        // Integer division turns the delay into whole seconds and drops any
                        // remainder below one second. The tag lets the else branch cancel this
                        // request later.
                        val oneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(TimedTaskWorkTodayQuote::class.java)
                                .setInitialDelay(
                                    setInitialDelay / 1000, TimeUnit.SECONDS
                                ).addTag(todayQuoteKey).build()
                        WorkManager.getInstance(activity).enqueue(oneTimeWorkRequest)
                        // The observer is bound to the activity's lifecycle, so it stops receiving
                        // updates once the activity is destroyed; finish() is called later in this
                        // same click.
                        WorkManager.getInstance(activity)
                            .getWorkInfoByIdLiveData(oneTimeWorkRequest.id)
                            .observe(activity, EndQueryListener())
                        val set_time_de = calendar.timeInMillis
                        loge("setInitialDelay=$setInitialDelay   ", set_time_de)
                    }
                } else {
                    // Turning notifications off cancels every pending reminder that carries this
                    // tag.
                    WorkManager.getInstance(activity).cancelAllWorkByTag(todayQuoteKey)
                }

                // This runs whatever the state of the notification switch, and it runs before the
                // watch sync below.
                TodayQuoteStore.applySetting(SharedFunction.IGNORE_TODAY_QUOTE_2)

                // Declared as a local function and called once right after its body; all of the
                // watch-related work for this save happens inside it.
                fun setSmartWatchSynchronizationTwo() {


                    if (SharedPrefUtils.getBoolean(
                            "today_quote_smart_watch_is_open",
                            false
                        )
                    ) {
                        // The language code is the text before the last underscore, because (.*)
                        // is greedy: "zh_Hant_x" gives "zh_Hant". The default "English" contains
                        // no underscore, so there is no match and "en" is used.
                        val SmartWatchQuoteLang = try {
                            val str =
                                SharedPrefUtils.getString(
                                    "today_quote_notfication_lang",
                                    "English"
                                )
                            val regex = Regex("(.*)_([^_]*)")
                            val matchResult = regex.find(str)
                            loge("输出quoteLang$matchResult")
                            val quoteLang = matchResult?.groupValues?.get(1) ?: "en"
                            quoteLang
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "en"
                        }

                        val realm = DatabaseHolder.db
                        // Only unused quotes in that language are candidates. If there are none,
                        // nothing is sent to the watch, but the reminder time is still pushed
                        // below.
                        val query = (realm as RealmImpl).query(
                            TodayQuoteTextModel::class,
                            "quoteLang == $0 AND isUse == $1",
                            SmartWatchQuoteLang,
                            false
                        ).find()
                        val all = query
                        if (all.isNotEmpty()) {
                        val sendList: MutableList<TodayQuoteTextModel?> = ArrayList()
                        // The first result's id anchors a window: entries with ids from the anchor
                        // up to anchor+6 are kept, so an anchor of 40 keeps ids 40 to 46. Which
                        // record comes first depends on the query's result order.
                        val sameDayTime = all[0].id
                        val finalSendLong = all[0].id + 7
                        val all1 = all.filter {
                            it.id >= sameDayTime && finalSendLong > it.id
                        }
                        val realm1 = DatabaseHolder.db
                        // The record whose id is one below the anchor (39 in that example) goes
                        // first in the list whether it is used or not. If no such id exists,
                        // find() returns null and a null entry is added.
                        val first = (realm1 as RealmImpl).query(TodayQuoteTextModel::class,
                            "id == $0",
                            sameDayTime - 1).first().find()
                        sendList.add(first)
                        sendList.addAll(all1)

                        // One entry per day, starting today
                        val colorsSended: MutableList<Triple<Long, String?, String?>> =
                            ArrayList<Triple<Long, String?, String?>>()
                        // Entries get consecutive days starting today, so the pre-anchor quote is
                        // dated today and the window quotes follow on later days. A null entry
                        // produces a Triple with a null author and catchphrase.
                        var oldTime = Date()
                        sendList.forEach { oneQuoteL ->
                            val timeInt: Long = TimeUtils.dateToDayTime(oldTime)
                            val auThor = oneQuoteL?.author
                            val caTchphrase = oneQuoteL?.catchphrase
                            colorsSended.add(Triple(timeInt, auThor, caTchphrase))
                            oldTime = TimeUtils.nextDay(oldTime)
                        }
                        colorsSended.let { colorList ->
                            val commandPacker = CommandPacker.getInstance()
                            // Payload starts with the entry count
                            var sendAdd = byteArrayOf((colorList.size and 0xFF).toByte())
                            for (i in colorList.indices) {
                                val (time, author, catchphrase) = colorList[i]
                                val auThor_str = ByteUtils.stringToBytes(author)
                                val caTchphrase_str = ByteUtils.stringToBytes(catchphrase)
                                // Each entry adds 6 bytes of overhead: 4 for the day, one length
                                // byte before the catchphrase and one before the author. For
                                // example, a 10-byte catchphrase with a 3-byte author gives 19
                                // bytes: the day at 0..3, 10 at 4, the catchphrase at 5..14, 3 at
                                // 15 and the author at 16..18.
                                val currentBytes = ByteArray(
                                    sendAdd.size + (auThor_str.size + caTchphrase_str.size + 6)
                                ) // 逐步复制新数据
                                val allData = ByteArray(auThor_str.size + caTchphrase_str.size + 6)
                                // Only the first four bytes of longToBytes' output are copied into
                                // the entry.
                                System.arraycopy(TimeUtils.longToBytes(time), 0, allData, 0, 4)
                                // Length bytes are masked to 0xFF, so a string longer than 255
                                // bytes would carry a wrapped length while all of its bytes are
                                // still copied.
                                allData[4] = (caTchphrase_str.size and 0xFF).toByte()
                                System.arraycopy(
                                    caTchphrase_str,
                                    0,
                                    allData,
                                    4 + 1,
                                    caTchphrase_str.size
                                )
                                allData[1 + 4 + caTchphrase_str.size] =
                                    (auThor_str.size and 0xFF).toByte()
                                System.arraycopy(
                                    auThor_str,
                                    0,
                                    allData,
                                    1 + 4 + caTchphrase_str.size + 1,
                                    auThor_str.size
                                )
                                ProtocolLog.d("每日一言分段数据   $i" + ByteUtils.bytesToHex(allData) + "")
                                ProtocolLog.d("每日一言分段数据 作者  " + ByteUtils.bytesToHex(auThor_str) + "")
                                ProtocolLog.d("每日一言分段数据  内容 " + ByteUtils.bytesToHex(caTchphrase_str) + "")
                                // currentBytes holds the previous payload followed by this entry,
                                // and reassigning it to sendAdd grows the payload one entry per
                                // loop.
                                System.arraycopy(sendAdd, 0, currentBytes, 0, sendAdd.size)
                                System.arraycopy(allData, 0, currentBytes, sendAdd.size, allData.size)
                                ProtocolLog.d("每日一言总数据   $i" + ByteUtils.bytesToHex(currentBytes) + "")

                                sendAdd = currentBytes
                            }

                            // A single command carries the whole payload after every entry has
                            // been appended.
                            ConnectionManager.getInstance()
                                .sendCommand(commandPacker.buildCommand(14.toByte(), 1.toByte(), sendAdd))
                        }
                        }

                        // This refreshes the activity's reminder fields from the saved minutes.
                        // When the pref is 0, notifyHour and notifyMinute keep the values they
                        // already held, and those values are what gets sent.
                        val notfication_times =
                            SharedPrefUtils.getInt("today_quote_notfication_time", 0)
                        activity.notifyTimeMinutes = notfication_times
                        if (notfication_times > 0) {
                            activity.notifyHour = notfication_times / 60
                            activity.notifyMinute = notfication_times % 60
                        }
                        ConnectionManager.getInstance()
                            .setQuoteReminderTime(activity.notifyHour, activity.notifyMinute)
                    } else {
                        // With watch sync off, the reminder time is sent as 0:0.
                        ConnectionManager.getInstance().setQuoteReminderTime(0, 0)
                    }
                }
                setSmartWatchSynchronizationTwo()

                // The screen closes only after the sync above has run; its Realm queries and the
                // send all happen on the click's thread.
                activity.finish()

            }
        }
    }
}
