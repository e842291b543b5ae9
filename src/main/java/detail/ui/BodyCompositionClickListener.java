/*
 * Handles clicks for two buttons on the body-composition week screen, told apart by the type code
 * given at construction. Type 0 opens ManualDetectionActivity through the fragment's host
 * activity. Any other type opens BodyCompositionHistoryActivity through the fragment's startTo.
 */
package detail.ui;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;

public final class BodyCompositionClickListener implements View.OnClickListener {
    public final int type;
    public final BodyCompositionWeekFragment fragment;

    public BodyCompositionClickListener(BodyCompositionWeekFragment bodyCompositionWeekFragment, int i) {
        this.type = i;
        this.fragment = bodyCompositionWeekFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BodyCompositionWeekFragment bodyCompositionWeekFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    // Opens the manual detection screen in body composition mode
                    Intent intent = new Intent(bodyCompositionWeekFragment.getMActivity(), ManualDetectionActivity.class);
                    // The host activity from getMActivity serves as the Intent's context and also
                    // launches it. The extra is sent under the key ManualType.
                    intent.putExtra("ManualType", 11);
                    bodyCompositionWeekFragment.getMActivity().startActivity(intent);
                    return;
                }
            default:
                // Only an exact 0 selects the manual-detection path; every other value, including
                // negatives, lands here.
                bodyCompositionWeekFragment.startTo(BodyCompositionHistoryActivity.class);
                return;
        }
    }
}
