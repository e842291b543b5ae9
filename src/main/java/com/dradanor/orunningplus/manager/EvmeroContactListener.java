/*
 * Receives contact-operation and device-authentication callbacks from the Evmero protocol and
 * routes them to an EvmeroManager according to a type fixed at construction. For type 0, operation
 * results are only logged, and a successful read hands the list to a database sync action and then
 * posts an evmero_contact_call event. For every other type, a successful read stores a copy of the
 * list in the manager. After a successful operation, type 2 and any unlisted type post
 * evmero_contact_call_delete, and unlisted types also ask the manager to request contacts again.
 * Authentication callbacks act the same for every type: success fetches the file system and sets
 * the auth flag, and failure clears it.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.model.enums.EContactOpt;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import logging.Logger2;
import org.greenrobot.eventbus.EventBus;
import app.db.DatabaseHolder;
import event.EventMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EvmeroContactListener implements IContactOptListener, RcspAuthResponse {
    // Selects which contact flow this listener serves.
    public final int type;
    /**
     * Shared target for every callback; the listener keeps no state of its own beyond this and the
     * type.
     */
    public final EvmeroManager manager;

    public EvmeroContactListener(EvmeroManager manager, int i) {
        this.type = i;
        this.manager = manager;
    }

    @Override
    public void onContactOptFailed(EContactOpt eContactOpt) {
        // Only type 0 reacts to a failed operation, and only by logging; all other types ignore
        // it.
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("联系人操作失败 isSupported " + eContactOpt);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onContactOptSuccess(EContactOpt eContactOpt, int i) {
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("联系人操作成功 isSupported " + eContactOpt + "++" + i);
                return;
            }
            case 1:
                return;
            // Type 2 only announces the deletion, while the default branch also asks for the list
            // again, so only unlisted types refresh after a change.
            case 2: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("删除联系成功==" + eContactOpt);
                EventBus.getDefault().post(new EventMessage("evmero_contact_call_delete"));
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("删除联系成功==" + eContactOpt + " crc" + i);
                EventBus.getDefault().post(new EventMessage("evmero_contact_call_delete"));
                this.manager.requestContacts();
                return;
            }
        }
    }

    @Override
    public void onContactReadSuccess(List list) {
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("读取联系成功==" + list);
                // The read list and the manager go into a SyncEvmeroContactsAction, which is run
                // through the shared database; the cast is needed because the call is made on the
                // RealmImpl type.
                Realm db = DatabaseHolder.db;
                SyncEvmeroContactsAction action = new SyncEvmeroContactsAction(list, this.manager);
                ((RealmImpl) db).o(action);
                // Posted after the sync action is handed to the database, so subscribers hear of
                // the read only after that step.
                EventBus.getDefault().post(new EventMessage("evmero_contact_call"));
                return;
            }
            case 1:
                // Copying into a new ArrayList gives the manager its own list object, separate
                // from the one the callback passed in; a null list would throw here.
                this.manager.setEvmeroContactList(new ArrayList((Collection) list));
                return;
            case 2:
                this.manager.setEvmeroContactList(new ArrayList((Collection) list));
                return;
            default: {
                this.manager.setEvmeroContactList(new ArrayList((Collection) list));
                String tag = LogConfig.TAG;
                Logger2.logDebug("删除联系成功读取联系成功==" + list);
                return;
            }
        }
    }

    /**
     * Read failures are ignored for every type.
     */
    @Override
    public void onContactReadFailed() {
    }

    @Override
    public void onContactReadASSameCRC() {
        // A read that reports the same CRC changes nothing; only unlisted types log it.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                return;
            default: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("删除联系成功读取联系成功crc");
                return;
            }
        }
    }

    @Override
    public void onRcspAuthSuccess() {
        // All three branches are identical, so the type has no effect on authentication success.
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证已通过");
                // The file system is requested before the auth flag is set to true, so the flag is
                // still false while that request starts.
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证已通过");
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证已通过");
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
        }
    }

    @Override
    public void onRcspAuthStart() {
        // Every type only logs the start of authentication.
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("开始设备认证");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("开始设备认证");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("开始设备认证");
                return;
            }
        }
    }

    @Override
    public void onRcspAuthFailed() {
        // Every type logs the failure and sets the manager's auth flag to false.
        switch (this.type) {
            case 0: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                Logger2.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
        }
    }
}
