/*
 * Closes an open swipe-to-delete row on ContactAdapter when a new touch starts. Both type values
 * run the same code. On a press (action 0, ACTION_DOWN) while the adapter's isSwipeOpen flag is
 * set, it closes the adapter's LeftDeleteView and consumes the event. Every other event returns
 * false and passes on.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import kotlin.jvm.internal.Intrinsics;

public final class LeftDeleteTouchListener implements View.OnTouchListener {
    public final int type;
    public final ContactAdapter adapter;

    public LeftDeleteTouchListener(ContactAdapter contactAdapter, int type) {
        this.type = type;
        this.adapter = contactAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        boolean z = true;
        ContactAdapter contactAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                // The press is consumed even when leftDeleteView is null, as long as isSwipeOpen
                // is set.
                if (motionEvent.getAction() == 0 && contactAdapter.isSwipeOpen) {
                    LeftDeleteView leftDeleteView = contactAdapter.leftDeleteView;
                    if (leftDeleteView != null) {
                        leftDeleteView.close();
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                if (motionEvent.getAction() == 0 && contactAdapter.isSwipeOpen) {
                    LeftDeleteView leftDeleteView2 = contactAdapter.leftDeleteView;
                    if (leftDeleteView2 != null) {
                        leftDeleteView2.close();
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }
}
