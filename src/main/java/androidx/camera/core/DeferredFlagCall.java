package androidx.camera.core;

import com.dradanor.db.model.NotificationModel;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.notification.SaveNotificationModelAction;
import collections.ListUtils;

import io.realm.kotlin.Realm;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import app.db.DatabaseHolder;

import runner.ActionRunnable;

/**
 * The two constructors differ only in argument order; both store the same fields.
 */
public final class DeferredFlagCall implements Runnable {
    // selects the call that run() makes
    public final int type;
    public final Object target;
    public final boolean flag;

    public DeferredFlagCall(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    public DeferredFlagCall(boolean flag, Object target, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch(type) {
            case 8: {
                NotifiManagerActivity notifiManagerActivity = (NotifiManagerActivity)target;
                int mode = NotifiManagerActivity.mode;
                Intrinsics.checkNotNullParameter(notifiManagerActivity, "this$0");
                int index = 0;
                // Saves the flag for each notification and replaces the list entry with the stored
                // copy when one comes back; a negative index means the int counter overflowed.
                for(Object item: notifiManagerActivity.getNotificationList()) {
                    int nextIndex = index + 1;
                    if(index < 0) {
                        ListUtils.indexOverflow();
                        throw null;
                    }
                    NotificationModel model = (NotificationModel)item;
                    // Set replaces in place so the size stays the same and this check holds for
                    // every item; it returns early only if the list shrank.
                    if(notifiManagerActivity.getNotificationList().size() > index) {
                        Realm realmDatabase = DatabaseHolder.db;
                        if(realmDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                        NotificationModel notificationModel = (NotificationModel)((RealmImpl)realmDatabase).o(new SaveNotificationModelAction(model, flag));
                        if(notificationModel != null) {
                            notifiManagerActivity.getNotificationList().set(index, notificationModel);
                        }
                        String s = model.getPackageName();
                        // A matching package name also posts UI action 11; a null package name
                        // skips it.
                        boolean isTwitter = s != null && s.equals("com.twitter.android");
                        if(isTwitter) {
                            notifiManagerActivity.runOnUiThread(new ActionRunnable(notifiManagerActivity, 11));
                        }
                        index = nextIndex;
                        continue;
                    }
                    return;
                }
                return;
            }
        }
    }
}
