/*
 * Opens one of two ECG screens for a single record: action 0 goes to EcgReportActivity and any
 * other action to EcgDetailsActivity. In both cases the ECGModel captured at construction is
 * handed over as a sticky EventBus message tagged "ECG_DETAIL_DATA", not as an intent extra.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import com.dradanor.db.model.ECGModel;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import kotlin.jvm.internal.Intrinsics;

public final class EcgReplayClickListener implements View.OnClickListener {

    public final int action;
    public final EcgReplayActivity activity;
    /**
     * This is the record shared with whichever screen opens. If it is null, the check in each
     * branch throws at click time.
     */
    public final ECGModel model;

    public EcgReplayClickListener(EcgReplayActivity activity, ECGModel model, int action) {
        this.action = action;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                int i = EcgReplayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$ecg");
                activity.startTo(EcgReportActivity.class);
                // The event is posted sticky after startTo, so the target screen still receives it
                // once it has started.
                EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", model));
                break;
            default:
                int i2 = EcgReplayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$ecg");
                activity.startTo(EcgDetailsActivity.class);
                // Both branches use the same tag, so either screen finds the data under one key.
                // Any later sticky post of the same event class replaces this one.
                EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", model));
                break;
        }
    }
}
