/*
 * Routes clicks on the plan settings screen. The id given at construction picks whether a click
 * opens the reminders screen, opens the change-days screen or closes the settings activity.
 */
package app.plan.click;

import android.view.View;

import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity;

public final class PlanSettingsClickListener implements View.OnClickListener {

    /**
     * Chosen action: 0 and 1 open the two sub-screens, and every other value finishes the
     * activity.
     */
    public final int id;

    public final PlanSettingsActivity activity;

    public PlanSettingsClickListener(PlanSettingsActivity planSettingsActivity, int id) {
        this.id = id;
        this.activity = planSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.id;
        PlanSettingsActivity this$0 = this.activity;
        // The default branch catches any id other than 0 and 1, so a new action needs its own case
        // above it.
        switch (action) {
            case 0:
                int planType = PlanSettingsActivity.DEFAULT_PLAN_TYPE;
                this$0.startTo(PlanSettingRemindersActivity.class);
                return;
            case 1:
                int planType2 = PlanSettingsActivity.DEFAULT_PLAN_TYPE;
                this$0.startTo(PlanSettingChangeDaysActivity.class);
                return;
            default:
                int planType3 = PlanSettingsActivity.DEFAULT_PLAN_TYPE;
                this$0.finish();
                return;
        }
    }
}
