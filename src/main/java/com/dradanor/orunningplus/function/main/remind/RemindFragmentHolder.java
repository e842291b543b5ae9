/*
 * Reacts to a reminder row's switch and delete actions. It updates the database, sends the change
 * to the watch when a device controller is present, and then reloads the fragment's list.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.view.View;
import android.widget.ImageView;

import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import app.db.DatabaseHolder;

/**
 * The reminder list's row actions for RemindFragment: a switch turns the reminder on or off, a
 * delete removes it; both are stored and sent to the watch, then the list is reloaded.
 */
final public class RemindFragmentHolder implements OnSwitchListener, OnDeleteListener {
    public final RemindFragment fragment;

    public RemindFragmentHolder(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSwitch(boolean isOpen, ImageView view, RemindModel item) {
        RemindModel updated = DatabaseHolder.getDb().writeBlocking(realm -> {
            RemindModel latest = realm.findLatest(item);
            if (latest != null) {
                // isOpen is the state before the tap, so its opposite is stored; if the item no
                // longer exists, latest is null and nothing is written.
                latest.setOpen(!isOpen);
            }
            return latest;
        });
        WatchDeviceController controller = RealmUpdateManager.getInstance().getDeviceController();
        if (controller != null) {
            // Falls back to the passed item when no database copy was found.
            controller.saveReminds(java.util.Collections.singletonList(updated != null ? updated : item));
        }
        fragment.reload();
    }

    @Override
    public void onDelete(View view, RemindModel item) {
        // The watch is told about the deletion before RemindRemover runs, so the controller gets
        // the item while it is still stored.
        WatchDeviceController controller = RealmUpdateManager.getInstance().getDeviceController();
        if (controller != null) {
            controller.delReminds(item);
        }
        DatabaseHolder.getDb().writeBlocking(realm -> {
            new RemindRemover(item).invoke(realm);
            return null;
        });
        fragment.reload();
    }
}
