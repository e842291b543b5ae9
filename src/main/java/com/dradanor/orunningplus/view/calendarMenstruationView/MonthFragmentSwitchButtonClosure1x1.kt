/*
 * Handles the two buttons of a CommonDialog for MonthFragment. Cancel sets switchButton2 from
 * whether any record matches historyDate. OK writes a record of type "1" for historyDate and
 * removes the records matched against thisHistoryDate3's date. It then updates the fragment's
 * cached period fields, rebuilds the month's days and refreshes the adapter, and saves
 * menstruationBean through UserDataRepository at the end.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.query
import app.db.DatabaseHolder
import java.util.Date

class MonthFragmentSwitchButtonClosure1x1(
    private val dialog: CommonDialog,
    private val monthFragment: MonthFragment,
    private val blueId: String,
    private val macAddress: String,
    private val blueName: String,
    private val year: Int,
    private val month: Int

) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
        //显示这一天的经期状态
        val menstruationHistoryBean = MenstruationHistoryBean().query {
            it.d(monthFragment.historyDate)
        }
        monthFragment.switchButton2!!.isChecked = !menstruationHistoryBean.isEmpty()
    }

    override fun onOkClick() {
        // The stored date is parsed from a year-month-day string built from historyDate, so no
        // time of day from historyDate goes into it.
        MenstruationHistoryBean(
            "",
            blueId,
            macAddress,
            blueName,
            TimeUtils.parseDate(
                "${TimeUtils.getYear(monthFragment.historyDate)}-${
                    TimeUtils.getMonth(
                        monthFragment.historyDate
                    )
                }-${
                    TimeUtils.getDayOfMonth(
                        monthFragment.historyDate
                    )
                }"
            ),
            "1"
        ).p()


        // thisHistoryDate3 must be set before OK is pressed, or the !! throws here and in the two
        // day checks below.
        MenstruationHistoryBean().delete {

            it.d(monthFragment.thisHistoryDate3!!.date)

        }


        monthFragment.periodMenstruat()
        monthFragment.listDate.clear()
        monthFragment.weightListDate.clear()
        val numberDaysMonth = monthFragment.getNumberOfDaysMonthYear(year, month)

        // For example, a 31-day month with selectPostion 5 gives a limit of 27, so a day of 28 or
        // later clears menstruationLast.
        if (TimeUtils.getDayOfMonth(monthFragment.thisHistoryDate3!!.date) > numberDaysMonth - monthFragment.selectPostion + 1) {
            monthFragment.menstruationLast = null
        }


        // Only the day of the month is compared, so the same day number in another month also
        // takes this branch.
        if (TimeUtils.getDayOfMonth(monthFragment.timeDurationSp) == TimeUtils.getDayOfMonth(
                monthFragment.thisHistoryDate3!!.date
            )
        ) {
            // Store the selected day as the last period start
            DatabaseHolder.db.writeBlocking {
                copyToRealmOrUpdate(monthFragment.menstruationBean)
                    ?.run {
                        // The value is stored in seconds; a null historyDate leaves
                        // lastTimeMenstruation unchanged.
                        monthFragment.historyDate?.let { historyDate ->
                            lastTimeMenstruation = historyDate.time / 1000
                        }
                    }
            }
            // The fragment's record is read again so that it carries the new start.
            monthFragment.menstruationBean = UserDataRepository.getInstance().getMenstruation()
            monthFragment.assignmentBirthday()
            // The stored seconds are multiplied back by 1000 to build a millisecond Date.
            monthFragment.timeDurationSp =
                Date(monthFragment.menstruationBean.lastTimeMenstruation * 1000)
        }

        // The months are compared, but the years are not.
        if (monthFragment.noMenstrualCycle != null && TimeUtils.getMonth(monthFragment.historyDate) == TimeUtils.getMonth(
                monthFragment.noMenstrualCycle!!
            )
        ) {
            monthFragment.noMenstrualCycle = null
        }
        dialog.dismiss()
        // days is emptied before fillUpMonth(month, year) runs, and the adapter is notified only
        // after the rebuild.
        monthFragment.days.clear()
        monthFragment.fillUpMonth(month, year)
        monthFragment.calendarAdapter?.notifyDataSetChanged()

        UserDataRepository.getInstance().saveMenstruation(monthFragment.menstruationBean)

    }

}
