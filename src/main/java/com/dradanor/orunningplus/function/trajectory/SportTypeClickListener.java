/*
 * Handles taps on the sport-type picker; each listener is bound at construction to one action code
 * that onClick switches on. Codes 2 to 4, and any other unlisted value, mark one of four options
 * as chosen. They show that option's selected view, hide its unselected view and do the reverse
 * for the other three, then store 0 to 3 in the activity's typeMode. Code 1 posts the current
 * typeMode on the default EventBus under "end_type_gps_saved_sport_type" and closes the screen;
 * code 0 closes it without posting. typeMode is the state shared between the option taps and the
 * confirm tap, so confirming before any option tap sends whatever typeMode the activity already
 * held.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;


import event.EventMessage;
import logging.Logger2;

public final class SportTypeClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime. A value outside 0–4, such as 5 or -1, falls to the
     * default branch and selects the fourth option.
     */
    public final int action;
    public final AutomaticPlanningSaveSportTypeActivity activity;

    public SportTypeClickListener(AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningSaveSportTypeActivity;
    }

    // 0: close, 1: confirm the chosen sport type, 2..default: select sport type 0..3
    @Override
    public void onClick(View view) {
        AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity2 = this.activity;
        switch (this.action) {
            case 0:
                automaticPlanningSaveSportTypeActivity2.finish();
                return;
            case 1:
                Logger2.log("输出type==" + automaticPlanningSaveSportTypeActivity2.typeMode);
                // typeMode is boxed as the message payload at tap time. For example, after a tap
                // on the third option, subscribers receive 2.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_gps_saved_sport_type", Integer.valueOf(automaticPlanningSaveSportTypeActivity2.typeMode)));
                // finish comes after the post, so the choice is sent before the picker closes.
                automaticPlanningSaveSportTypeActivity2.finish();
                return;
            case 2:
                // Each option branch sets all eight views, not just the ones that changed. Exactly
                // one selected view and three unselected views therefore show, whatever the
                // previous choice was.
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionSelected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionUnselected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionUnselected.setVisibility(View.VISIBLE);
                // For codes 2 to 4, typeMode is the action code minus 2: code 2 gives 0, code 3
                // gives 1 and code 4 gives 2.
                automaticPlanningSaveSportTypeActivity2.typeMode = 0;
                return;
            case 3:
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionSelected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionUnselected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.typeMode = 1;
                return;
            case 4:
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionSelected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionUnselected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.typeMode = 2;
                return;
            // Catches every code not listed above, not only 5, and maps it to typeMode 3.
            default:
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionSelected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionSelected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().firstOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().secondOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().thirdOptionUnselected.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity2.getMBind().fourthOptionUnselected.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity2.typeMode = 3;
        }
    }
}
