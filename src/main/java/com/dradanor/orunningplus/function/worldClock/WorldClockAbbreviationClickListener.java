/*
 * Handles three buttons on the world clock abbreviation screen, and each branch ends by opening
 * WorldClockActivity and finishing this activity. Index 0 leaves without touching the database.
 * Index 1 passes an AbbreviationSaveAction, and any other index an AbbreviationSyncAction, each
 * built on the activity, to the shared Realm in DatabaseHolder.db. Both then post
 * WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH on the default EventBus. If DatabaseHolder.db is null,
 * those branches throw before navigating.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.view.View;

import app.db.DatabaseHolder;

import event.EventMessage;

import io.realm.kotlin.internal.RealmImpl;

import io.realm.kotlin.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class WorldClockAbbreviationClickListener implements View.OnClickListener {
    public final WorldClockAbbreviationActivity activity;
    public final int index;

    public WorldClockAbbreviationClickListener(WorldClockAbbreviationActivity worldClockAbbreviationActivity, int index) {
        this.index = index;
        activity = worldClockAbbreviationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                WorldClockAbbreviationActivity activity = this.activity;
                int defaultValue = WorldClockAbbreviationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing after starting the list removes this screen from the back stack, so
                // going back from the clock list does not return here.
                activity.startTo(WorldClockActivity.class);
                activity.finish();
                return;
            }
            case 1: {
                WorldClockAbbreviationActivity activity = this.activity;
                int defaultValue = WorldClockAbbreviationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // db is read on every click rather than cached in the listener, so a database set
                // up after the listener was created is still found.
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase != null) {
                    ((RealmImpl) realmDatabase).o(new AbbreviationSaveAction(activity));
                    // The refresh event is posted after the action is handed to the database and
                    // before navigation, so listeners can reload before the list screen appears.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                    activity.startTo(WorldClockActivity.class);
                    activity.finish();
                    return;
                }
                // A null db raises an uninitialized-property error naming db. That call always
                // throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            default: {
                WorldClockAbbreviationActivity activity = this.activity;
                int defaultValue = WorldClockAbbreviationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase != null) {
                    ((RealmImpl) realmDatabase).o(new AbbreviationSyncAction(activity));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                    activity.startTo(WorldClockActivity.class);
                    activity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
    }
}
