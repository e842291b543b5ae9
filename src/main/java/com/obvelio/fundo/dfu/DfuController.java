/*
 * Turns pause, resume and abort requests into process-local broadcasts that carry an action code:
 * 0 for pause, 1 for resume, 2 for abort. Two flags make each transition fire only once. After
 * abort, pause and resume do nothing.
 */
package com.obvelio.fundo.dfu;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class DfuController implements no.nordicsemi.android.dfu.DfuController {
    public final LocalBroadcastManager broadcastManager;
    public boolean aborted;
    public boolean paused;

    public DfuController(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public final void abort() {
        // Abort is broadcast only once. It also clears paused, since an aborted transfer is no
        // longer paused.
        if (!aborted) {
            aborted = true;
            paused = false;
            Intent intent = new Intent("com.obvelio.fundo.dfu.broadcast.BROADCAST_ACTION");
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ACTION", 2);
            broadcastManager.sendBroadcast(intent);
        }
    }

    @Override
    public final void pause() {
        // Repeated pauses send nothing, because the flag is set before the first broadcast.
        if (!aborted && !paused) {
            paused = true;
            Intent intent = new Intent("com.obvelio.fundo.dfu.broadcast.BROADCAST_ACTION");
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ACTION", 0);
            broadcastManager.sendBroadcast(intent);
        }
    }

    @Override
    public final void resume() {
        // Resume fires only from a paused state, so a resume without an earlier pause sends
        // nothing.
        if (!aborted && paused) {
            paused = false;
            Intent intent = new Intent("com.obvelio.fundo.dfu.broadcast.BROADCAST_ACTION");
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ACTION", 1);
            broadcastManager.sendBroadcast(intent);
        }
    }
}
