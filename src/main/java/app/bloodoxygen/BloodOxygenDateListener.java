/*
 * Forwards each date chosen in DateSelectView to the blood-oxygen activity.
 */
package app.bloodoxygen;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

import java.util.Date;

public final class BloodOxygenDateListener implements DateSelectView.onDateChageListener {
    public final BloodOxygenActivity activity;

    public BloodOxygenDateListener(BloodOxygenActivity bloodOxygenActivity) {
        this.activity = bloodOxygenActivity;
    }

    @Override
    public final void OnChage(Date date) {
        // The date is stored on the activity before the presenter loads data for that same date.
        this.activity.selectedDate = date;
        this.activity.presenter.loadData(date);
    }
}
