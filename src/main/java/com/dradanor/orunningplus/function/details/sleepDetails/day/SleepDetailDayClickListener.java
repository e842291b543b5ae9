/*
 * Handles clicks on the sleep state choices of the day fragment, with one instance per choice,
 * each told apart by its type. Each click shows one of five indicators in the state layout and
 * hides the other four. It then stores the matching index in the fragment's selectedStateIndex and
 * calls saveSleepState. Types 0 to 3 select deep, shallow, eye and awake, and any other value
 * selects the nap indicator with index 4.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class SleepDetailDayClickListener  implements View.OnClickListener{

    /**
     * Chooses the branch; values outside 0..3, such as 4, -1 or 7, all go to the nap branch.
     */
    public final int type;

    /**
     * The fragment whose bound views and selection state every click changes.
     */
    public final SleepDetailDayFragment fragment;

    public SleepDetailDayClickListener(SleepDetailDayFragment fragment,int type) {
        this.type =type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch sets all five indicators, so the state left by an earlier click never
        // carries over.
        switch (type){
            case 0:
                int flag =SleepDetailDayFragment.fragmentFlag;
                // Throws if the fragment is null, before any view is touched.
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.getMBind().stateLayout.deepIndicator.setVisibility(View.VISIBLE);
                fragment.getMBind().stateLayout.shallowIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.eyeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.awakeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.napIndicator.setVisibility(View.GONE);
                // Set before saveSleepState is called, so any read of selectedStateIndex inside
                // that call sees the new index.
                fragment.selectedStateIndex = 0;
                fragment.saveSleepState();
                return;
            case 1:
                int flag1 =SleepDetailDayFragment.fragmentFlag;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.getMBind().stateLayout.deepIndicator.setVisibility(View.GONE);
                // Only the shallow indicator stays visible.
                fragment.getMBind().stateLayout.shallowIndicator.setVisibility(View.VISIBLE);
                fragment.getMBind().stateLayout.eyeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.awakeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.napIndicator.setVisibility(View.GONE);
                // Index 1 stands for the shallow choice.
                fragment.selectedStateIndex = 1;
                fragment.saveSleepState();
                return;
            case 2:
                int flag2 =SleepDetailDayFragment.fragmentFlag;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.getMBind().stateLayout.deepIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.shallowIndicator.setVisibility(View.GONE);
                // Only the eye indicator stays visible.
                fragment.getMBind().stateLayout.eyeIndicator.setVisibility(View.VISIBLE);
                fragment.getMBind().stateLayout.awakeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.napIndicator.setVisibility(View.GONE);
                // Index 2 stands for the eye choice.
                fragment.selectedStateIndex = 2;
                fragment.saveSleepState();
                return;
            case 3:
                int flag3 =SleepDetailDayFragment.fragmentFlag;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.getMBind().stateLayout.deepIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.shallowIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.eyeIndicator.setVisibility(View.GONE);
                // Only the awake indicator stays visible.
                fragment.getMBind().stateLayout.awakeIndicator.setVisibility(View.VISIBLE);
                fragment.getMBind().stateLayout.napIndicator.setVisibility(View.GONE);
                // Index 3 stands for the awake choice.
                fragment.selectedStateIndex = 3;
                fragment.saveSleepState();
                return;
            default:
                // The nap branch, reached by type 4 and by any unlisted type.
                int flag4 =SleepDetailDayFragment.fragmentFlag;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                fragment.getMBind().stateLayout.deepIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.shallowIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.eyeIndicator.setVisibility(View.GONE);
                fragment.getMBind().stateLayout.awakeIndicator.setVisibility(View.GONE);
                // Only the nap indicator stays visible.
                fragment.getMBind().stateLayout.napIndicator.setVisibility(View.VISIBLE);
                // Index 4 is stored even when the type was some other unlisted value.
                fragment.selectedStateIndex = 4;
                fragment.saveSleepState();
                return;
        }
    }
}
