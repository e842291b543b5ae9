/*
 * Handles clicks for three buttons on the weight week screen, told apart by the type code given at
 * construction. Each button opens another screen through the fragment's startTo. Type 0 opens
 * WeightAddActivity, type 1 opens WeightShowAllActivity, and any other value opens
 * WeightUnitActivity.
 */
package weight.ui;

import android.view.View;

import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;

public final class WeightClickListener implements View.OnClickListener {
    public final int type;
    public final WeightDetailWeekFragment fragment;

    public WeightClickListener(WeightDetailWeekFragment weightDetailWeekFragment, int i) {
        this.type = i;
        this.fragment = weightDetailWeekFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        WeightDetailWeekFragment weightDetailWeekFragment = this.fragment;
        switch (i) {
            case 0:
                weightDetailWeekFragment.startTo(WeightAddActivity.class);
                return;
            case 1:
                weightDetailWeekFragment.startTo(WeightShowAllActivity.class);
                return;
            default:
                // Only 0 and 1 are matched explicitly, so an unexpected code opens the unit screen
                // rather than doing nothing.
                weightDetailWeekFragment.startTo(WeightUnitActivity.class);
                return;
        }
    }
}
