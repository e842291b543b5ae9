/*
 * Opens the calendar screen from the fragment and passes it the date the fragment currently has
 * selected.
 */
package app.ralmemex;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.utils.TimeUtils;

public final class CalendarClickListener implements DateSelectView.ClickInterface {
    public final RalmeMexFragment fragment;

    public CalendarClickListener(RalmeMexFragment ralmeMexFragment) {
        this.fragment = ralmeMexFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        intent.putExtra("SELECT_DATE", TimeUtils.format(this.fragment.selectedDate));
        // The date goes as a string formatted by TimeUtils under SELECT_DATE. Request code 1
        // identifies this request when its result comes back to the fragment.
        this.fragment.startActivityForResult(intent, 1);
    }
}
