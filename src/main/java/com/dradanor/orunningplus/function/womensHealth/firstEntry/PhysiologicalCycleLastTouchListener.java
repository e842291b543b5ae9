/*
 * Keeps the page's scrollView from taking over a touch gesture that starts on a view with this
 * listener. On a down event the fragment's bound scrollView is asked to stop intercepting, and on
 * up or cancel interception is allowed again. The listener holds the fragment it reads the binding
 * from, plus an index that picks a branch. All three branches run the same steps, so the result is
 * the same whatever the index.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.view.MotionEvent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class PhysiologicalCycleLastTouchListener implements View.OnTouchListener {
    /**
     * Its binding supplies the scrollView, and each branch checks it for null before use.
     */
    public final PhysiologicalCycleLastFragment fragment;
    public final int index;

    public PhysiologicalCycleLastTouchListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, int index) {
        this.index = index;
        fragment = physiologicalCycleLastFragment;
    }

    // While a wheel is touched, the parent container must not intercept the gesture
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.index) {
            case 0: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                int zero = PhysiologicalCycleLastFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Any other
                // action, such as a move, leaves the last request in place, so interception stays
                // blocked for the rest of the gesture.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Cancel is handled like up, so the container is not left blocked when the
                        // gesture is taken away instead of released.
                        fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the touched view still runs its
                // own touch handling.
                return false;
            }
            case 1: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                int zero = PhysiologicalCycleLastFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            default: {
                PhysiologicalCycleLastFragment fragment = this.fragment;
                int zero = PhysiologicalCycleLastFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        }
    }
}
