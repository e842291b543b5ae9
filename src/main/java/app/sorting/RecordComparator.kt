/*
 * Sorting rules for many unrelated record types, all in one Comparator and chosen by an integer
 * kind fixed at construction. A caller builds RecordComparator with a kind and hands it to a sort.
 * Each compare call branches on that kind, casts both arguments to the type that branch expects
 * and compares one or two of their fields. Most branches sort ascending. Kinds 5, 6, 7, 8 and 20
 * swap the operands to sort descending, and kind 26 combines a descending group with an ascending
 * sequence. Any kind without its own branch falls through to ascending OrderedRecord.order.
 */
package app.sorting

import android.hardware.Camera
import android.os.Message
import com.google.android.gms.common.api.Scope
import com.google.android.gms.location.ActivityTransition
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportSeatBean
import items.IndexedItem
import records.OrderedRecord
import common.DatedValue
import com.google.android.gms.common.internal.Preconditions
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.HashMap

/**
 * Holds no state besides sortKind, and one instance only suits lists whose elements all match the
 * type its branch casts to.
 */
class RecordComparator: Comparator<Any> {
    //排序方式，compare()按此选择比较规则
    val sortKind: Int

    /**
     * Any Int is accepted here without checking. Values with no branch, such as 2 or anything
     * above 28, select the OrderedRecord.order fallback rather than failing.
     */
    constructor(sortKind: Int) {
        this.sortKind = sortKind
    }

    /**
     * Returns a negative value when arg0 should come before arg1, a positive value when it should
     * come after and zero for a tie. The many branches using compareValues rank a null field below
     * any non-null one. Ties keep their input order under a stable sort such as List.sortWith.
     */
    override fun compare(arg0: Any, arg1: Any): Int {
        when (sortKind) {
            0 -> {
                // Both casts run before any comparison, so a mixed list fails on the first pair
                // that includes a non-Scope element.
                val movement1 = arg0 as Scope
                val movement2 = arg1 as Scope
                // Ascending by scope URI.
                return movement1.scopeUri.compareTo(movement2.scopeUri)
            }

            1 -> {
                val transition1 = arg0 as ActivityTransition
                val transition2 = arg1 as ActivityTransition
                Preconditions.checkNotNull(transition1)
                Preconditions.checkNotNull(transition2)

                // The primary key is the activity type, ascending. The transition type is only consulted when
                // the activity types are equal.
                if (transition1.activityType != transition2.activityType) {
                    return if (transition1.activityType < transition2.activityType) {
                        -1
                    } else 1
                } else {
                    if (transition1.transitionType != transition2.transitionType) {
                        return if (transition1.transitionType < transition2.transitionType) {
                            -1
                        } else 1
                    }
                }
                // Both types are equal, so the two are treated as the same position.
                return 0
            }

            3 -> {
                val percent1 = arg0 as Message
                val percent2 = arg1 as Message
                // Ascending by the Message when field, so the message due earliest comes first.
                return compareValues(percent1.getWhen(), percent2.getWhen())
            }

            4 -> {
                val wrapper1 = arg0 as DatedValue<*, *>
                val wrapper2 = arg1 as DatedValue<*, *>
                // The payload is cast to Int, so a DatedValue holding any other type or null
                // throws. For example, values 4 and 9 give -1.
                return compareValues(wrapper1.value() as Int, wrapper2.value() as Int)
            }

            5 -> {
                val photo1 = arg0 as Camera.Size
                val photo2 = arg1 as Camera.Size

                // Pixel area. The areas are compared as photo2 against photo1, so the larger size
                // sorts first: 1920x1080 (2073600) before 1280x720 (921600). Equal areas such as
                // 1080x1920 and 1920x1080 tie.
                var photo1Size = photo1.height * photo1.width
                var photo2Size = photo2.height * photo2.width
                return if (photo2Size < photo1Size) {
                    -1
                } else if (photo2Size > photo1Size) {
                    1
                } else {
                    0
                }
            }

            6 -> {//按rssi值由强到弱排列
                val device1 = arg0 as BluetoothDeviceInfo
                val device2 = arg1 as BluetoothDeviceInfo
                // Arguments are swapped for descending order. rssi -40 against -70 gives
                // compareValues(-70, -40) = -1, so the -40 device comes first.
                return compareValues(device2.scanResult.rssi, device1.scanResult.rssi)
            }

            7 -> {//按rssi值由强到弱排列
                val device1 = arg0 as BluetoothDeviceInfo
                val device2 = arg1 as BluetoothDeviceInfo
                // Same descending rssi rule as kind 6.
                return compareValues(device2.scanResult.rssi, device1.scanResult.rssi)
            }

            8 -> {//按syncDate由近到远
                val manageModel2 = arg1 as DeviceInfoManageModel
                val manageModel1 = arg0 as DeviceInfoManageModel
                // Swapped operands put the newest syncDate first. If syncDate can be null, such
                // records land at the end, because compareValues ranks null lowest and the swap
                // reverses that.
                return compareValues(manageModel2.syncDate, manageModel1.syncDate)
            }

            9 -> {//通讯录列表a-z排列
                val model1 = arg0 as ContactModel
                val model2 = arg1 as ContactModel
                val sort1 = model1.contactName
                val sort2 = model2.contactName
                // Uses the natural order of contactName through compareValues, so a null name
                // sorts before every named contact.
                return compareValues(sort1, sort2)
            }

            10 -> {//按时间戳比较
                val pressureModel1: PressureModel = arg0 as PressureModel
                val pressureModel2: PressureModel = arg1 as PressureModel

                // Ascending time, earliest record first.
                return compareValues(pressureModel1.time, pressureModel2.time)
            }

            11 -> {//按时间先后排列
                // The DatedValue payload must be a Date or the cast throws. Kinds 11 to 14 all
                // share this oldest-first rule.
                val date1: Date = (arg0 as DatedValue<*, *>).value() as Date
                val date2: Date = (arg1 as DatedValue<*, *>).value() as Date
                return compareValues(date1, date2)
            }

            12 -> {//按时间先后排列
                val date1 = (arg0 as DatedValue<*, *>).value() as Date
                val date2 = (arg1 as DatedValue<*, *>).value() as Date
                return compareValues(date1, date2)
            }

            13 -> {//按时间先后排列
                val date1 = (arg0 as DatedValue<*, *>).value() as Date
                val date2 = (arg1 as DatedValue<*, *>).value() as Date
                return compareValues(date1, date2)
            }

            14 -> {//按时间先后排列
                val date1 = (arg0 as DatedValue<*, *>).value() as Date
                val date2 = (arg1 as DatedValue<*, *>).value() as Date
                return compareValues(date1, date2)
            }

            15 -> {//消息推送列表排序
                var resIdModel = arg0 as SettingItem

                // Each notification icon id maps to a one-letter key, and the keys are compared as
                // strings, so the list runs c, d, f, g, i and so on. Apps sharing a letter tie at
                // 0 and keep their incoming order under a stable sort: sms, skype and snapchat all
                // give "s", and telegram, tiktok and tumblr give "t".
                val notify0 = when (resIdModel.recuseId) {
                    DrawableIds2.notifi_ble_calls -> "c"
                    DrawableIds2.notifi_ble_sms -> "s"
                    DrawableIds2.notifi_ble_qq -> "q"
                    DrawableIds2.notifi_ble_wechat -> "w"
                    DrawableIds2.notifi_ble_facebook -> "f"
                    DrawableIds2.notifi_ble_messenger -> "m"
                    DrawableIds2.notifi_ble_x -> "x"
                    DrawableIds2.notifi_ble_whatsapp -> "w"
                    DrawableIds2.notifi_ble_instagram -> "i"
                    DrawableIds2.notifi_ble_linkedin, DrawableIds2.notifi_ble_line -> "l"
                    DrawableIds2.notifi_ble_viber -> "v"
                    DrawableIds2.notifi_ble_skype -> "s"
                    DrawableIds2.notifi_ble_outlook -> "o"
                    DrawableIds2.notifi_ble_telegram -> "t"
                    DrawableIds2.notifi_ble_snapchat -> "s"
                    DrawableIds2.notifi_ble_discord -> "d"
                    DrawableIds2.notifi_ble_kakaotalk -> "k"
                    DrawableIds2.notifi_ble_tiktok -> "t"
                    DrawableIds2.notifi_ble_youtube -> "y"
                    DrawableIds2.notifi_ble_pinterest -> "p"
                    DrawableIds2.notifi_ble_reddit -> "r"
                    DrawableIds2.notifi_ble_tumblr -> "t"
                    DrawableIds2.notifi_ble_gmail -> "g"
                    DrawableIds2.notifi_ble_nateon -> "n"

                    // notifi_ble_other is the only id mapped to "z", so it ends the list. An id
                    // not listed falls to the else key "m" and sorts together with messenger,
                    // after "l" and before "o".
                    DrawableIds2.notifi_ble_other -> "z"

                    else -> "m"
                }

                // The same variable is reused for the second argument. The mapping below must stay
                // identical to the one above, or the ordering stops being consistent.
                resIdModel = arg1 as SettingItem

                val notify1 = when (resIdModel.recuseId) {
                    DrawableIds2.notifi_ble_calls -> "c"
                    DrawableIds2.notifi_ble_sms -> "s"
                    DrawableIds2.notifi_ble_qq -> "q"
                    DrawableIds2.notifi_ble_wechat -> "w"
                    DrawableIds2.notifi_ble_facebook -> "f"
                    DrawableIds2.notifi_ble_messenger -> "m"
                    DrawableIds2.notifi_ble_x -> "x"
                    DrawableIds2.notifi_ble_whatsapp -> "w"
                    DrawableIds2.notifi_ble_instagram -> "i"
                    DrawableIds2.notifi_ble_linkedin, DrawableIds2.notifi_ble_line -> "l"
                    DrawableIds2.notifi_ble_viber -> "v"
                    DrawableIds2.notifi_ble_skype -> "s"
                    DrawableIds2.notifi_ble_outlook -> "o"
                    DrawableIds2.notifi_ble_telegram -> "t"
                    DrawableIds2.notifi_ble_snapchat -> "s"
                    DrawableIds2.notifi_ble_discord -> "d"
                    DrawableIds2.notifi_ble_kakaotalk -> "k"
                    DrawableIds2.notifi_ble_tiktok -> "t"
                    DrawableIds2.notifi_ble_youtube -> "y"
                    DrawableIds2.notifi_ble_pinterest -> "p"
                    DrawableIds2.notifi_ble_reddit -> "r"
                    DrawableIds2.notifi_ble_tumblr -> "t"
                    DrawableIds2.notifi_ble_gmail -> "g"
                    DrawableIds2.notifi_ble_nateon -> "n"

                    DrawableIds2.notifi_ble_other -> "z"

                    else -> "m"
                }
                // For example, calls ("c") against whatsapp ("w") gives a negative result, so
                // calls comes first. wechat and whatsapp both give "w" and tie.
                return compareValues(notify0, notify1)

            }

            16 -> {//消息推送列表排序
                var resIdModel = arg0 as SettingItem

                // Kind 16 applies exactly the same letter mapping and ordering as kind 15.
                val notify0 = when (resIdModel.recuseId) {
                    DrawableIds2.notifi_ble_calls -> "c"
                    DrawableIds2.notifi_ble_sms -> "s"
                    DrawableIds2.notifi_ble_qq -> "q"
                    DrawableIds2.notifi_ble_wechat -> "w"
                    DrawableIds2.notifi_ble_facebook -> "f"
                    DrawableIds2.notifi_ble_messenger -> "m"
                    DrawableIds2.notifi_ble_x -> "x"
                    DrawableIds2.notifi_ble_whatsapp -> "w"
                    DrawableIds2.notifi_ble_instagram -> "i"
                    DrawableIds2.notifi_ble_linkedin, DrawableIds2.notifi_ble_line -> "l"
                    DrawableIds2.notifi_ble_viber -> "v"
                    DrawableIds2.notifi_ble_skype -> "s"
                    DrawableIds2.notifi_ble_outlook -> "o"
                    DrawableIds2.notifi_ble_telegram -> "t"
                    DrawableIds2.notifi_ble_snapchat -> "s"
                    DrawableIds2.notifi_ble_discord -> "d"
                    DrawableIds2.notifi_ble_kakaotalk -> "k"
                    DrawableIds2.notifi_ble_tiktok -> "t"
                    DrawableIds2.notifi_ble_youtube -> "y"
                    DrawableIds2.notifi_ble_pinterest -> "p"
                    DrawableIds2.notifi_ble_reddit -> "r"
                    DrawableIds2.notifi_ble_tumblr -> "t"
                    DrawableIds2.notifi_ble_gmail -> "g"
                    DrawableIds2.notifi_ble_nateon -> "n"

                    DrawableIds2.notifi_ble_other -> "z"

                    else -> "m"
                }

                resIdModel = arg1 as SettingItem

                val notify1 = when (resIdModel.recuseId) {
                    DrawableIds2.notifi_ble_calls -> "c"
                    DrawableIds2.notifi_ble_sms -> "s"
                    DrawableIds2.notifi_ble_qq -> "q"
                    DrawableIds2.notifi_ble_wechat -> "w"
                    DrawableIds2.notifi_ble_facebook -> "f"
                    DrawableIds2.notifi_ble_messenger -> "m"
                    DrawableIds2.notifi_ble_x -> "x"
                    DrawableIds2.notifi_ble_whatsapp -> "w"
                    DrawableIds2.notifi_ble_instagram -> "i"
                    DrawableIds2.notifi_ble_linkedin, DrawableIds2.notifi_ble_line -> "l"
                    DrawableIds2.notifi_ble_viber -> "v"
                    DrawableIds2.notifi_ble_skype -> "s"
                    DrawableIds2.notifi_ble_outlook -> "o"
                    DrawableIds2.notifi_ble_telegram -> "t"
                    DrawableIds2.notifi_ble_snapchat -> "s"
                    DrawableIds2.notifi_ble_discord -> "d"
                    DrawableIds2.notifi_ble_kakaotalk -> "k"
                    DrawableIds2.notifi_ble_tiktok -> "t"
                    DrawableIds2.notifi_ble_youtube -> "y"
                    DrawableIds2.notifi_ble_pinterest -> "p"
                    DrawableIds2.notifi_ble_reddit -> "r"
                    DrawableIds2.notifi_ble_tumblr -> "t"
                    DrawableIds2.notifi_ble_gmail -> "g"
                    DrawableIds2.notifi_ble_nateon -> "n"

                    DrawableIds2.notifi_ble_other -> "z"

                    else -> "m"
                }
                return compareValues(notify0, notify1)

            }

            17 -> {//按id排列
                val model1: SportSeatBean = arg0 as SportSeatBean
                val model2: SportSeatBean = arg1 as SportSeatBean
                // Ascending id, and kind 18 repeats this rule unchanged.
                return compareValues(model1.id, model2.id)
            }

            18 -> {//按id排列
                val model1: SportSeatBean = arg0 as SportSeatBean
                val model2: SportSeatBean = arg1 as SportSeatBean
                return compareValues(model1.id, model2.id)
            }

            19 -> {//按日期先后排列
                val date1 = (arg0 as GpsAutomaticPlanningBean).date
                val date2 = (arg1 as GpsAutomaticPlanningBean).date
                // Ascending date, oldest plan first.
                return compareValues(date1, date2)
            }

            20 -> {//天气数据按照时间由近到远
                val date1 = (arg0 as NewWeatherDataModel).time
                val date2 = (arg1 as NewWeatherDataModel).time
                // Operands are swapped, so the latest weather time comes first.
                return compareValues(date2, date1)
            }


            21 -> {//按年月日时分秒先后排列
                // The map must hold year, month, day, hour, minute and second as Int values. A
                // missing key yields null and the cast throws.
                arg0 as HashMap<*, *>
                val calendar1: Calendar = Calendar.getInstance()
                // The map's month is taken as 1-based, so month 3 becomes Calendar month 2, March.
                // The default Calendar is lenient, so out-of-range fields roll over: day 32 of
                // month 1 becomes 1 February.
                calendar1.set(
                    arg0["year"] as Int,
                    arg0["month"] as Int - 1,
                    arg0["day"] as Int,
                    arg0["hour"] as Int,
                    arg0["minute"] as Int,
                    arg0["second"] as Int
                )
                val date1: Date = calendar1.time

                arg1 as HashMap<*, *>
                val calendar2: Calendar = Calendar.getInstance()
                calendar2.set(
                    arg1["year"] as Int,
                    arg1["month"] as Int - 1,
                    arg1["day"] as Int,
                    arg1["hour"] as Int,
                    arg1["minute"] as Int,
                    arg1["second"] as Int
                )
                val date2: Date = calendar2.time

                // Ascending by the resulting instants, earliest first.
                return compareValues(date1, date2)
            }

            22 -> {//按date先后排列
                // The "date" entry must be a non-null Date, otherwise the cast throws.
                val date1 = (arg0 as HashMap<*, *>)["date"] as Date
                val date2 = (arg1 as HashMap<*, *>)["date"] as Date
                return compareValues(date1, date2)
            }

            23 -> {//通讯录列表a-z排列
                val model1 = arg0 as ContactModel
                val model2 = arg1 as ContactModel
                val sort1 = model1.contactName
                val sort2 = model2.contactName
                // Same name ordering as kind 9, and kind 24 repeats it.
                return compareValues(sort1, sort2)
            }

            24 -> {//通讯录列表a-z排列
                val model1 = arg0 as ContactModel
                val model2 = arg1 as ContactModel
                val sort1 = model1.contactName
                val sort2 = model2.contactName
                return compareValues(sort1, sort2)
            }

            25 -> {//按index排列
                val bean1 = arg0 as IndexedItem
                val bean2 = arg1 as IndexedItem
                // Every branch of this inner when returns the same difference, so the result is
                // index ascending. Indexes 3 and 7 give -4, putting 3 first.
                return when (sortKind) {
                    25 -> bean1.index - bean2.index
                    27 -> bean1.index - bean2.index
                    else -> bean1.index - bean2.index
                }
            }

            26 -> {//先按group倒序，再按seq排列
                val bean1 = arg0 as OrderedRecord
                val bean2 = arg1 as OrderedRecord
                return when (sortKind) {
                    26 -> {
                        // Groups run descending: groups 2 and 1 give 1 - 2 = -1, so group 2 leads.
                        // Within one group, seq ascends: seq 4 and 9 give -5.
                        if (bean1.group != bean2.group) {
                            bean2.group - bean1.group
                        } else {
                            bean1.seq - bean2.seq
                        }
                    }

                    else -> bean1.order - bean2.order
                }
            }

            27 -> {//按index排列
                val bean1 = arg0 as IndexedItem
                val bean2 = arg1 as IndexedItem
                // Same index-ascending result as kind 25, for example indexes 10 and 2 give 8,
                // putting 2 first.
                return when (sortKind) {
                    25 -> bean1.index - bean2.index
                    27 -> bean1.index - bean2.index
                    else -> bean1.index - bean2.index
                }
            }

            28 -> {//按index排列
                val bean1 = arg0 as IndexedItem
                val bean2 = arg1 as IndexedItem
                // Kind 28 computes index ascending directly, without an inner branch.
                return bean1.index - bean2.index
            }

            else -> {
                // Reached by every kind without its own branch, such as 2, negative kinds and
                // kinds above 28. It sorts by OrderedRecord.order ascending, so orders 5 and 1
                // give 4 and put 1 first.
                val bean1 = arg0 as OrderedRecord
                val bean2 = arg1 as OrderedRecord
                return bean1.order - bean2.order
            }
        }

    }// end of compare()
}// end of comparator
