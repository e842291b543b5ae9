/*
 * Writes the value picked on one of the last-period date wheels into the fragment's selection
 * fields, with the index choosing the wheel. Index 0 parses the picked string into selectedMonth.
 * Index 1 stores position + 1 in selectedDay and rebuilds the umday wheel's list from the day
 * count for selectedYear. Any other index parses the year. Picking a year does not rebuild the day
 * list; only an index-1 selection does.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import com.dradanor.orunningplus.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public final class PhysiologicalCycleWheelListener implements OnItemSelectedListener {
    public final PhysiologicalCycleLastFragment fragment;
    /**
     * For index 0 and the default branch this list is only read. For index 1 it is cleared,
     * refilled in place and handed to the umday wheel.
     */
    public final List list;
    public final int index;

    public PhysiologicalCycleWheelListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, ArrayList arrayList, int index) {
        this.index = index;
        fragment = physiologicalCycleLastFragment;
        list = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int position) {
        switch (this.index) {
            case 0: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                List list = this.list;
                // Entries are numbers as strings, so "7" becomes 7. A null entry keeps the
                // previous value, and a non-numeric entry makes parseInt throw
                // NumberFormatException.
                String str = (String) list.get(position);
                fragment.selectedMonth = str != null ? Integer.parseInt(str) : fragment.selectedMonth;
                return;
            }
            case 1: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                List mLunarBirthday = this.list;
                // Wheel positions start at 0 and months at 1, so position 0 stores 1.
                fragment.selectedDay = position + 1;
                // The day list is rebuilt by clearing the passed list and appending 1..dayCount,
                // e.g. 30 days gives "1".."30"; repeated selections do not grow the same list.
                // On this page selectedDay holds the month and selectedMonth the day of the month.
                int dayCount = TimeUtils.getDaysInMonth(fragment.selectedYear, fragment.selectedDay);
                mLunarBirthday.clear();
                // If dayCount is below 1 the list stays empty. Otherwise the end-of-loop equality
                // check adds 1 through dayCount inclusive.
                if (1 <= dayCount) {
                    int day = 1;
                    while (true) {
                        mLunarBirthday.add(String.valueOf(day));
                        if (day == dayCount) {
                            break;
                        } else {
                            day++;
                        }
                    }
                }
                // The refilled list is passed to the umday wheel so it shows the new day range.
                GoalUiHelper.setWheelAdapter(mLunarBirthday, fragment.getMBind().umday);
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextmonth", fragment.selectedDay);
                return;
            }
            default: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                List mLunarBirthday = this.list;
                String str = (String) mLunarBirthday.get(position);
                // Same parsing rule as the month branch: "2024" becomes 2024, and a null entry
                // keeps the current year.
                fragment.selectedYear = str != null ? Integer.parseInt(str) : fragment.selectedYear;
                androidx.health.connect.client.records.b.t("bt_skipsaveuser  nextyear", fragment.selectedYear);
                return;
            }
        }
    }
}
