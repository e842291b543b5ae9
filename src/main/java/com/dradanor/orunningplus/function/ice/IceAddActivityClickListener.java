/*
 * Handles clicks on the ICE add screen by the action code given at construction. Code 0 closes the
 * screen without writing anything. Code 1 checks that both the name and phone fields hold text,
 * hands an IceSaveTransaction to the shared Realm database, posts "ICE_MESSAGE" on the default
 * EventBus and closes the screen. Any other code does the same with an IceDeleteTransaction and
 * skips the field checks. Both write paths read the static DatabaseHolder.db, which must be set
 * before either is clicked.
 */
package com.dradanor.orunningplus.function.ice;

import android.view.View;
import android.widget.Toast;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;

import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;
import io.realm.kotlin.Realm;
import event.EventMessage;

public final class IceAddActivityClickListener implements View.OnClickListener {
    public final int action;
    public final IceAddActivity activity;

    public IceAddActivityClickListener(IceAddActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final IceAddActivity iceAddActivity = this.activity;
                final int defaultValue = IceAddActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iceAddActivity, "this$0");
                iceAddActivity.finish();
                return;
            case 1:
                final IceAddActivity iceAddActivity2 = this.activity;
                final int defaultValue2 = IceAddActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iceAddActivity2, "this$0");
                final CharSequence text = iceAddActivity2.getMBind().name.getText();
                Intrinsics.checkNotNullExpressionValue(text, "mBind.edIceAddName.text");
                // Only the length is tested, so a name of spaces passes. An empty name skips the
                // phone check and falls through to the toast.
                if (text.length() > 0) {
                    final CharSequence text2 = iceAddActivity2.getMBind().phone.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "mBind.edIceAddPhone.text");
                    // Example: name "A" and phone "" gives a length of 0 here, so nothing is saved
                    // and the toast below is shown.
                    if (text2.length() > 0) {
                        Realm db;
                        // If db was never assigned, this throws an
                        // UninitializedPropertyAccessException naming "db", and the save is not
                        // attempted.
                        if ((db = DatabaseHolder.db) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                        ((RealmImpl) db).o(new IceSaveTransaction(iceAddActivity2));
                        // Posted after the transaction is handed to the database and before
                        // finish, so subscribers hear of the change while this screen still
                        // exists.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ICE_MESSAGE"));
                        iceAddActivity2.finish();
                        return;
                    }
                }
                // Reached when either field is empty. The activity stays open so the user can fill
                // the fields in and try again.
                final int cant_null = StringResources.cant_null;
                final ApplicationHolder helper = OSportApplication.helper;
                helper.getClass();
                final String string = ApplicationHolder.getContext().getResources().getString(cant_null);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(iceAddActivity2, string, 1).show();
                return;
            // Deletion asks for no field validation, and it shares the uninitialized-db failure of
            // the save path.
            default:
                final IceAddActivity iceAddActivity3 = this.activity;
                final int defaultValue3 = IceAddActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iceAddActivity3, "this$0");
                Realm db2;
                if ((db2 = DatabaseHolder.db) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) db2).o(new IceDeleteTransaction(iceAddActivity3));
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ICE_MESSAGE"));
                iceAddActivity3.finish();
        }
    }
}
