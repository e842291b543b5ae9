/*
 * Handles the back and confirm buttons of the add world clock screen. Index 0 just returns to
 * WorldClockActivity. Any other index takes the clock at activity.position in
 * activity.filteredModels and queries the shared Realm for a stored clock with the same
 * abbreviation, keeping the result in activity.currentModel. When the stored abbreviation does not
 * match, it copies the selected model into the database. It then logs a name comparison and
 * returns to the clock list.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.util.Log;
import android.view.View;

import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.manager.WorldClockQueryBlock;

import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;

import io.realm.kotlin.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class WorldClockAddClickListener implements View.OnClickListener {
    public final WorldClockAddActivity activity;
    public final int index;

    public WorldClockAddClickListener(WorldClockAddActivity worldClockAddActivity, int index) {
        this.index = index;
        activity = worldClockAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                WorldClockAddActivity activity = this.activity;
                int defaultIndex = WorldClockAddActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(WorldClockActivity.class);
                activity.finish();
                return;
            }
            default: {
                WorldClockAddActivity activity = this.activity;
                int defaultIndex = WorldClockAddActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // position must be a valid index into filteredModels or get throws, and a null
                // abbreviation is rejected before any query.
                String abbreviation = activity.filteredModels.get(activity.position).getAbbreviation();
                Intrinsics.checkNotNullParameter(abbreviation, "name");
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase != null) {
                    // currentModel can be null when no stored clock matches, and the check below
                    // relies on that.
                    activity.currentModel = (WorldClockModel) ((RealmImpl) realmDatabase).o(new WorldClockQueryBlock(abbreviation));
                    String abbreviation2 = activity.filteredModels.get(activity.position).getAbbreviation();
                    WorldClockModel worldClockModel = activity.currentModel;
                    // Copy the selected clock into the database when it is not stored yet
                    if (!Intrinsics.areEqual(abbreviation2, worldClockModel != null ? worldClockModel.getAbbreviation() : null)) {
                        WorldClockModel worldClockModel2 = activity.filteredModels.get(activity.position);
                        Realm realmDatabase2 = DatabaseHolder.db;
                        if (realmDatabase2 != null) {
                            WorldClockModel worldClockModle = ((RealmImpl) realmDatabase2).o(new WorldClockCopyAction(worldClockModel2));
                        } else {
                            // Same rule as the outer check: a missing db throws before anything is
                            // copied.
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                    }
                    // currentModel is not replaced with the copy's result, so for a newly copied
                    // clock the log below still shows null.
                    WorldClockModel worldClockModel3 = activity.currentModel;
                    String name = activity.filteredModels.get(activity.position).getName();
                    WorldClockModel worldClockModel4 = activity.currentModel;
                    // True when the stored name differs from the selected one, or when nothing was
                    // stored (null). It is used in the log line below.
                    boolean nameChanged = !Intrinsics.areEqual(name, worldClockModel4 != null ? worldClockModel4.getName() : null);
                    String name2 = activity.filteredModels.get(activity.position).getName();
                    Log.d("TAG", "mBind.ivBack===: " + worldClockModel3 + "++" + nameChanged + "+" + name2);
                    // Navigation runs only after the lookup and any copy have returned.
                    activity.startTo(WorldClockActivity.class);
                    activity.finish();
                    return;
                }
                // Reached only when db is null, and it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
    }
}
