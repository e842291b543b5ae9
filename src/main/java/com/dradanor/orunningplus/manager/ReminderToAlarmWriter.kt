/*
 * Reads every reminder row of one device whose remind flag is false and appends one FcAlarm per
 * row to the caller's sendList, using the row's query position as the alarm index. Each row's
 * repeat string is rotated by one character and turned into flags in an Int. The block only
 * queries Realm and writes nothing to it, so sendList is the only output. Rows saved with remind
 * == true, such as the type 0 and type 6 reminders, are never included.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import logging.Logger2
import com.dradanor.orunningplus.utils.BitUtils
import com.dradanor.orunningplus.utils.LogConfig

/**
 * 将数据库中的闹钟提醒记录转换为 FcAlarm 对象列表，用于发送到手环。
 *
 * @param bleAddress 手环蓝牙地址
 * @param sendList 输出参数，转换后的 FcAlarm 列表
 *
 * ## FcAlarm 字段
 * ```
 * FcAlarm
 *   ├─ a: Int       — 闹钟索引
 *   ├─ h: Boolean   — 是否开启
 *   ├─ e: Int       — 开始时间时
 *   ├─ f: Int       — 开始时间分
 *   └─ g: Int       — 重复标志位掩码
 * ```
 *
 * ## 重复位掩码
 * repeat 字符串首字符移到末尾后，每个 "1" 对应一个置位的比特。
 */
class ReminderToAlarmWriter(
    private val bleAddress: String,
    private val sendList: ArrayList<FcAlarm>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query<RemindModel>(
            "bleMac == $0 AND remind == $1", bleAddress, false
        ).find().forEachIndexed { index, it ->
            sendList.add(FcAlarm(0).also { f ->
                f.a = index
                f.h = it.open
                f.e = it.startHour
                f.f = it.startMinute
                // Used only when repeat is null, in which case all seven positions count as "1".
                var rePeatArr = charArrayOf(
                    '1', '1',
                    '1', '1',
                    '1', '1',
                    '1'
                )
                // The first character moves to the end, so "1000001" becomes "0000011".
                it.repeat?.let { str ->
                    val day1 = str.substring(startIndex = 1)
                    val day2 = str.substring(startIndex = 0, endIndex = 1)
                    rePeatArr = (day1 + day2).toCharArray()
                }
                var mRepeat = 0
                // mRepeat starts at zero and each position is visited once. Every "1" at position
                // ind hands flag ind to BitUtils, so "0000011" passes flags 5 and 6.
                rePeatArr.forEachIndexed { ind, repeat ->
                    if (repeat.toString() == "1") {
                        mRepeat =
                            if (BitUtils.isFlagSet(mRepeat, ind)) {
                                BitUtils.setFlag(mRepeat, ind, false)
                            } else {
                                BitUtils.setFlag(mRepeat, ind, true)
                            }
                    }
                }
                f.g = mRepeat
                LogConfig.LINE_SEPARATOR
                Logger2.v(" it.repeat  ${it.repeat}")
                Logger2.v("rePeatArr  $rePeatArr")
                Logger2.v("mRepeat  $mRepeat")
                Logger2.v("snedremind  $f")
            })
        }
    }
}
