/*
 * Forwards changes in the system's active media sessions to NotificationReceiverService by storing
 * the new controller list and asking the service to register its session callbacks.
 */
package com.dradanor.orunningplus.service;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final NotificationReceiverService service;

    public ActiveSessionsListener(NotificationReceiverService notificationReceiverService) {
        this.service = notificationReceiverService;
    }

    @Override // android.media.session.MediaSessionManager.OnActiveSessionsChangedListener
    public final void onActiveSessionsChanged(List<MediaController> list) {
        // Throws if the system passes null; an empty list runs no iteration, so the service keeps
        // its previous sessions.
        Intrinsics.checkNotNull(list);
        for (MediaController mediaController : list) {
            mediaController.getPackageName();
            NotificationReceiverService notificationReceiverService = this.service;
            // The store and the registration run once per controller in the list, each inside a
            // lock on this listener so concurrent callbacks do not interleave.
            synchronized (this) {
                notificationReceiverService.activeSessions = list;
                notificationReceiverService.registerSessionCallbacks();
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
