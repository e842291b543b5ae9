/*
 * Handles the confirm action of the profile screen's option picker and saves the chosen value,
 * branching on optionType to gender, height, weight, blood pressure or walk/run stride. Each
 * branch reads the picked entries from the column lists passed in, using the three picker indices.
 * Height, stride and weight are converted to centimetres or kilograms, with a fixed default if
 * parsing throws. Each branch then updates the first UserInfoModel row where it has a field, lets
 * UserInfoActivity save the value in a second write transaction, asks DataSyncManager to sync the
 * user info, and refreshes the activity's views. Unit choices go both into the activity's
 * heightUnit or weightUnit and into shared preferences.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import com.dradanor.db.model.RecordWeightBfEntity
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.AppUtils as StringUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.v as logObject
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.d0_2
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * The four lists are the picker column contents, and which one feeds which column depends on
 * optionType and the unit index; picker indices are used on them directly, so an index past a
 * list's end throws.
 */
class UserInfoOptionListener(
    private val optionType: String,
    private val title: String,
    private val formatCenterNum: List<Any?>?,
    private val activity: UserInfoActivity,
    private val formatIntNum: ArrayList<Any?>?,
    private val formatIntNum2: ArrayList<Any?>?,
    private val formatCenterNum2: ArrayList<Any?>?,
) : OnOptionsSelectListener {

    /**
     * options1 and option2 index the first two picker columns and options3 the unit column; v is
     * not read.
     */
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        ("OnOptionsSelectListener  optionType  " + optionType + "  title  "
                + title + "  optionType  " + optionType + "   options1 " + options1 + "   options2 " + option2
                + "   options3 " + options3 + " ").logObject()
        // An optionType that matches no branch does nothing.
        when (optionType) {
            "SELECT_OPTION_GENDER" -> {
                // The picked entry is turned into an Int through its string form, so it must hold
                // digits; saveGender below receives the index options1 instead.
                var gender = formatCenterNum?.get(options1)
                // first().find() gives null when no UserInfoModel exists, and then the let below
                // skips the model update while the activity save and sync still run.
                val mUserInfo = DatabaseHolder.db.writeBlocking { query<UserInfoModel>().first().find() }
                DatabaseHolder.db.writeBlocking {
                    // The object returned by the earlier transaction is not edited directly;
                    // findLatest fetches its live copy inside this write and gives null if the row
                    // was removed in between.
                    mUserInfo?.let { findLatest(it)?.gender = gender.toString().toInt() }
                }
                // Runs after the model update as its own transaction, with the write scope passed
                // as this.
                DatabaseHolder.db.writeBlocking { activity.saveGender(this, options1) }
                ("userInfouserInfo=" + DatabaseHolder.db.query<UserInfoModel>()).logObject()
                //通知
                DataSyncManager.getInstance().syncUserInfo(activity.mContext, true)
                activity.updateGenderView()
            }

            "SELECT_OPTION_HEIGHT" -> {
                // In centimetres the two entries are joined as text; in feet mode they are feet
                // and inches.
                var intUnit: Any? = null
                var decimalUnit: Any? = null

                //单位
                activity.heightUnit = options3
                // options3 is the unit column: 1 means feet and inches, any other value is read as
                // centimetres.
                if (options3 == 1) {
                    //英尺 英寸
                    val language = d0_2.Y().language
                    // The locale key maps language "us" to "en" and appends the country; for
                    // "iw_IL" the first two indices swap roles, so option2 picks the first value
                    // and options1 the second.
                    if ((if (language == "us") "en" else language) + "_" + d0_2.Y().country == "iw_IL") {
                        intUnit = formatIntNum2?.get(option2)
                        decimalUnit = formatCenterNum2?.get(options1)
                    } else {
                        intUnit = formatIntNum2?.get(options1)
                        decimalUnit = formatCenterNum2?.get(option2)
                    }
                } else {
                    val language = d0_2.Y().language
                    if ((if (language == "us") "en" else language) + "_" + d0_2.Y().country == "iw_IL") {
                        intUnit = formatCenterNum?.get(option2)
                        decimalUnit = formatIntNum?.get(options1)
                    } else {
                        intUnit = formatCenterNum?.get(options1)
                        decimalUnit = formatIntNum?.get(option2)
                    }
                }

                //存储单位
                SharedPrefUtils.putValue(activity.heightUnit, "CURR_UNIT_HEIGHT")


                // Kept when parsing below throws, for example when a list was null and its entry
                // printed as "null".
                var cmValue: Float = 175f
                try {
                    if (activity.heightUnit == 0) {
                        //cm
                        var op2 = "${intUnit}" + "${decimalUnit}"
                        // Entries 17 and 5 would give "175" and so 175 cm; only the joined text
                        // matters.
                        cmValue = op2.toFloat()
                    } else {
                        // Quote marks are stripped before parsing: entries 5' and 9" give 5 *
                        // 30.48 + 9 * 2.54 = 175.26 cm.
                        var feet = intUnit.toString().replace("'", "").toInt()
                        // Dots are removed as well, so an inch entry with a decimal point is read
                        // as its digits run together.
                        var inch = decimalUnit.toString().replace("\"", "").replace(".", "").toInt()
                        //cm
                        //1英尺=30.48厘米  1 英寸=2.540厘米
                        cmValue = feet * 30.48f + inch * 2.54f
                    }
                } catch (e: Exception) {
                    ("身高转换异常  $e").logObject()
                }

                // Height is stored in centimetres, with the chosen unit kept in heightUnit.
                val mUserInfo = DatabaseHolder.db.writeBlocking { query<UserInfoModel>().first().find() }
                DatabaseHolder.db.writeBlocking {
                    mUserInfo?.let {
                        findLatest(it)?.apply {
                            height = cmValue
                            heightUnit = activity.heightUnit
                        }
                    }
                }
                DatabaseHolder.db.writeBlocking { activity.saveHeight(this, cmValue) }
                //通知
                DataSyncManager.getInstance().syncUserInfo(activity.mContext, true)
                // The stride branch uses the same activity.heightUnit, so stride views are redrawn
                // along with the height unit.
                activity.updateUnitViews()
                activity.updateStrideViews()
            }

            "SELECT_OPTION_WEIGHT" -> {
                var intUnit: Any? = null
                var decimalUnit: Any? = null
                // Holds 0..13 so an index equals its value; it supplies pound values past index 9
                // and the pounds column in stone mode.
                var intList: MutableList<Int> = mutableListOf<Int>()

                val inter = formatCenterNum?.get(0)
                val language = d0_2.Y().language
                // Whole kilograms from the first column, or from the second for iw_IL; pounds and
                // stones replace this value below.
                intUnit = if ((if (language == "us") "en" else language) + "_" + d0_2.Y().country == "iw_IL") {
                    formatCenterNum?.get(option2)
                } else {
                    formatCenterNum?.get(options1)
                }
                ("输出weightInt==" + intUnit).logObject()

                for (i in 0..13) {
                    intList.add(i)
                }

                val decimal = formatIntNum?.get(0)

                // Here the locale comes from StringUtils.getLocaleString() rather than the
                // language and country pair above; for iw_IL options1 indexes the decimal column.
                if (StringUtils.getLocaleString() == "iw_IL") {
                    decimalUnit = if (options1 > 9) {
                        intList[options1]
                    } else {
                        formatIntNum?.get(options1)
                    }
                } else {
                    decimalUnit = if (option2 > 9) {
                        intList[option2]
                    } else {
                        formatIntNum?.get(option2)
                    }
                }
                //kg
                var op2 = intUnit.toString() + decimalUnit.toString()

                // options3 is the weight unit: 1 pounds, 2 stones with pounds, and any other value
                // keeps the kilogram string built above.
                activity.weightUnit = options3
                if (options3 == 1) {
                    //lb
                    intUnit = if (StringUtils.getLocaleString() == "iw_IL") {
                        formatIntNum2?.get(option2)
                    } else {
                        formatIntNum2?.get(options1)
                    }
                    op2 = intUnit.toString() + decimalUnit.toString()
                } else if (options3 == 2) {
                    //st
                    if (StringUtils.getLocaleString() == "iw_IL") {
                        intUnit = formatIntNum2?.get(option2)
                        decimalUnit = intList[options1]
                    } else {
                        intUnit = formatIntNum2?.get(options1)
                        decimalUnit = intList[option2]
                    }
                    // A pounds value of 10 is written as ".10" rather than ".1"; this string is
                    // only logged and parsed, since the stone weight is recomputed from intUnit
                    // and decimalUnit below.
                    if (decimalUnit == 10) {
                        op2 = intUnit.toString() + ".10"
                    } else {
                        op2 = intUnit.toString() + "." + decimalUnit.toString()
                    }
                }

                //存储单位
                SharedPrefUtils.putValue(activity.weightUnit, "CURR_UNIT_WEIGHT")

                "输出op2￥$op2++$decimalUnit".logObject()

                // Kept when parsing below throws.
                var weight1 = 70f

                try {
                    // The parse runs for every unit, so an unparsable op2 leaves the 70 default
                    // even for pounds and stones.
                    weight1 = op2.toFloat()
                    // Pounds are divided by 2.2045856: 154 lb gives about 69.85 kg.
                    if (activity.weightUnit == 1) {
                        //lb->公斤
                        weight1 = op2.toFloat() / 2.2045856f
                    } else if (activity.weightUnit == 2) {
                        //st+lb->公斤  1st=14lb  1lb=0.454千克
                        if (StringUtils.getLocaleString() == "iw_IL") {
                            // In iw_IL the picker columns were already swapped when reading them,
                            // so intUnit holds stones here. Example: 11 st 4 lb = (11*14 + 4) *
                            // 0.45359236 ≈ 71.67 kg.
                            weight1 =
                                (intUnit.toString().toFloat() * 14 + decimalUnit.toString()
                                    .toFloat()) * 0.45359236f
                        } else {
                            // Same formula outside iw_IL: 10 st 10 lb = (10 * 14 + 10) *
                            // 0.45359236 ≈ 68.04 kg.
                            weight1 =
                                (intUnit.toString().toFloat() * 14 + decimalUnit.toString()
                                    .toFloat()) * 0.45359236f
                        }
                    }
                } catch (e: Exception) {
                    ("体重转换异常  $e").logObject()
                }

                // Weight is stored in kilograms, with the chosen unit in weightUnit.
                val mUserInfo = DatabaseHolder.db.writeBlocking { query<UserInfoModel>().first().find() }
                DatabaseHolder.db.writeBlocking {
                    mUserInfo?.let {
                        findLatest(it)?.apply {
                            weight = weight1
                            weightUnit = activity.weightUnit
                        }
                    }
                }
                DatabaseHolder.db.writeBlocking { activity.saveWeight(this, weight1) }

                //通知
                DataSyncManager.getInstance().syncUserInfo(activity.mContext, true)

                // Each weight change also writes a RecordWeightBfEntity dated with the integer
                // date TimeUtils.toDateInt gives for now.
                val time = TimeUtils.toDateInt(Date())
                DatabaseHolder.db.writeBlocking {
                    val recordEntity = RecordWeightBfEntity()
                    recordEntity.createDate = time
                    recordEntity.weight = weight1
                    // With UpdatePolicy.ALL, copyToRealm updates an existing object with the same
                    // primary key instead of throwing, when the entity type has one.
                    copyToRealm(recordEntity, UpdatePolicy.ALL)
                }

                activity.updateWeightView()
                // These posts follow the blocking record write, so subscribers reloading weight,
                // units or body composition read the saved values.
                EventBus.getDefault().post(EventMessage("update_type_weight"))
                EventBus.getDefault().post(EventMessage("event_change_unit"))
                EventBus.getDefault().post(EventMessage("update_type_body_composition"))
            }

            "SELECT_OPTION_BP" -> {
                // The high value comes from the first column and the low value from the second,
                // with no iw_IL swap; both are passed on as the raw picked entries.
                var high = formatCenterNum?.get(options1)
                var low = formatIntNum?.get(option2)
                ("当前血压为   高压 $high  低压 $low").logObject()

                // This branch changes no UserInfoModel field; only the activity save and the sync
                // run.
                DatabaseHolder.db.writeBlocking { activity.saveBloodPressure(this, high, low) }
                //通知
                DataSyncManager.getInstance().syncUserInfo(activity.mContext, true)
                activity.updateBloodPressureView()
            }

            "select_option_walk_stride", "select_option_run_stride" -> {
                var intUnit: Any? = null
                var decimalUnit: Any? = null

                //单位
                activity.heightUnit = options3
                // Column reading matches the height branch, and the choice overwrites
                // activity.heightUnit and CURR_UNIT_HEIGHT, so picking a stride unit also changes
                // the height unit.
                if (options3 == 1) {
                    //英尺 英寸
                    val language = d0_2.Y().language
                    if ((if (language == "us") "en" else language) + "_" + d0_2.Y().country == "iw_IL") {
                        intUnit = formatIntNum2?.get(option2)
                        decimalUnit = formatCenterNum2?.get(options1)
                    } else {
                        intUnit = formatIntNum2?.get(options1)
                        decimalUnit = formatCenterNum2?.get(option2)
                    }
                } else {
                    val language = d0_2.Y().language
                    if ((if (language == "us") "en" else language) + "_" + d0_2.Y().country == "iw_IL") {
                        intUnit = formatCenterNum?.get(option2)
                        decimalUnit = formatIntNum?.get(options1)
                    } else {
                        intUnit = formatCenterNum?.get(options1)
                        decimalUnit = formatIntNum?.get(option2)
                    }
                }
                //存储单位
                SharedPrefUtils.putValue(activity.heightUnit, "CURR_UNIT_HEIGHT")

                // Stored as 70 cm when parsing throws; parsing follows the height branch, e.g. 2'
                // and 4" give 2 * 30.48 + 4 * 2.54 = 71.12.
                var roomStride: Float = 70f
                try {
                    if (activity.heightUnit == 0) {
                        //cm
                        val op2 = "${intUnit}" + "${decimalUnit}"
                        roomStride = op2.toFloat()
                    } else {
                        var feet = intUnit.toString().replace("'", "").toInt()
                        var inch = decimalUnit.toString().replace("\"", "").replace(".", "").toInt()
                        //1英尺=30.48厘米  1 英寸=2.540厘米
                        roomStride = feet * 30.48f + inch * 2.54f
                    }
                } catch (e: Exception) {
                    ("buju 转换异常  $e").logObject()
                }

                val mUserInfo = DatabaseHolder.db.writeBlocking { query<UserInfoModel>().first().find() }
                DatabaseHolder.db.writeBlocking {
                    mUserInfo?.let {
                        findLatest(it)?.apply {
                            // optionType decides which stride field gets the value, while
                            // strideUnit is shared by both.
                            if (optionType == "select_option_walk_stride") {
                                walkStride = roomStride
                            } else {
                                runStride = roomStride
                            }
                            strideUnit = activity.heightUnit
                        }
                    }
                }
                // saveStride receives the same optionType string together with the value in
                // centimetres.
                DatabaseHolder.db.writeBlocking { activity.saveStride(this, optionType, roomStride) }
                //通知
                DataSyncManager.getInstance().syncUserInfo(activity.mContext, true)
                activity.updateUnitViews()
                activity.updateStrideViews()
            }

            else -> {}
        }
    }
}
