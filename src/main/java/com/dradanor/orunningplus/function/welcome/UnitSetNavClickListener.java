/*
 * Click handler for the unit-setting step of the welcome flow: action 0 moves the fragment back
 * with showWelecomPrevious, and any other action moves it forward with showWelecomNext.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSetNavClickListener implements View.OnClickListener {
    public final int action;
    public final UnitSetFragment fragment;

    /**
     * One class serves both buttons, and the action code given here fixes which direction a click
     * takes.
     */
    public UnitSetNavClickListener(UnitSetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultPosition = UnitSetFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;

            default:
                defaultPosition = UnitSetFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomNext();
                return;
        }
    }
}
