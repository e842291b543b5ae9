/*
 * Keeps the birthday fragment's year and month in step with its wheels. Variant 0 serves the month
 * wheel: it stores the month, rebuilds the shared day list for that month and installs it on the
 * day wheel. Any other variant serves the year wheel and only stores the parsed year, without
 * touching the day list.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;


import java.util.ArrayList;
import java.util.List;

public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final int variant;
    public final BirthdayFragment fragment;
    /**
     * For the month wheel this is the day list that is refilled on each change; for the year wheel
     * it is the list of year strings read by index.
     */
    public final List items;

    public BirthdayWheelListener(BirthdayFragment birthdayFragment, List arrayList, int i) {
        this.variant = i;
        fragment = birthdayFragment;
        items = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int variant = this.variant;
        List list = this.items;
        BirthdayFragment birthdayFragment = this.fragment;
        switch (variant) {
            case 0:
                // Wheel indexes are zero-based, so index 1 stores month 2.
                birthdayFragment.month = i + 1;
                TimeUtils dateUtils = TimeUtils.dateUtils;
                // Uses the year already on the fragment, so the day count follows whichever year
                // was selected last.
                int daysInMonth = TimeUtils.getDaysInMonth(birthdayFragment.year, birthdayFragment.month);
                list.clear();
                // If getDaysInMonth returned 30, the list becomes "1" through "30"; a count below
                // 1 leaves it empty.
                if (1 <= daysInMonth) {
                    int day = 1;
                    while (true) {
                        // The shared list is cleared first, so each month change rebuilds the
                        // day entries from scratch.
                        list.add(String.valueOf(day));
                        if (day == daysInMonth) {
                            break;
                        } else {
                            day++;
                        }
                    }
                }
                GoalUiHelper.setWheelAdapter(list, birthdayFragment.getMBind().dayWheel);
                return;
            default:
                String year = (String) list.get(i);
                // A null entry falls back to 1996; a non-numeric entry makes parseInt throw
                // NumberFormatException.
                birthdayFragment.year = year != null ? Integer.parseInt(year) : 1996;
                return;
        }
    }
}
