/*
 * Passes each date chosen in DateSelectView to the fragment's changeDate, with no other handling
 * here.
 */
package app.ralmemex;

import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class RalmeMexDateListener implements DateSelectView.onDateChageListener {
    public final RalmeMexFragment fragment;

    public RalmeMexDateListener(RalmeMexFragment ralmeMexFragment) {
        this.fragment = ralmeMexFragment;
    }

    @Override
    public final void OnChage(Date date) {
        this.fragment.changeDate(date);
    }
}
