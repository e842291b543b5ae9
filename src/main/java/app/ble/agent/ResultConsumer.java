/*
 * Shared consumer whose mode selects both the owner type and the handling. Mode 1 takes an
 * IntegerEvent and, when its LegacyAgentController owner is connected, asks the SDK for a
 * foreground-service check. All other modes take byte arrays: mode 0 logs them as UTF-8 for a
 * legacy owner, and the rest log p_2.f of them for a BtSessionController owner. A mismatched mode
 * and owner fails with ClassCastException.
 */
package app.ble.agent;

import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;

import app.event.IntegerEvent;
import logging.ConnectionLog;
import logging.LogHolder;
import app.rx.Consumer2;

import kotlin.text.Charsets;

public final class ResultConsumer implements Consumer2 {
    public final int mode;
    public final Object owner;

    public ResultConsumer(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void onFgsState(IntegerEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Object owner = this.owner;
        // Events that arrive before connect() or after disconnect() are dropped.
        if (LegacyAgentController.isConnected((LegacyAgentController) owner)) {
            LogHolder.instance.setTag("Fc#AliAgentOld");
            ConnectionLog.debug();
            // An SDK exception is logged, not rethrown, so it does not reach the Rx error path.
            try {
                ((LegacyAgentController) owner).sdk.getAgent().checkFgsState(((LegacyAgentController) owner).fgsCallback);
            } catch (Exception e) {
                LogHolder.instance.getClass();
                ConnectionLog.error();
            }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 1:
                onFgsState((IntegerEvent) obj);
                break;
            default:
                // Modes other than 1 expect byte[]; this code creates modes 0 and 1 for the legacy
                // owner and mode 2 for the session owner.
                handleBytes((byte[]) obj);
        }
    }

    public final void handleBytes(byte[] it) {
        int currentMode = mode;
        Object owner = this.owner;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                LogHolder.instance.setTag("Fc#AliAgentOld");

                LegacyAgentController.ensureOwner((LegacyAgentController) owner);
                // The bytes are decoded as UTF-8 only for this log line.
                ConnectionLog.debug(new Object[]{null, new String(it, Charsets.UTF_8)});
                try {
                    ((LegacyAgentController) owner).getClass();
                } catch (Exception e) {
                    LogHolder.instance.setTag("Fc#AliAgentOld");
                    ConnectionLog.error();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                LogHolder.instance.setTag("Fc#AliAgentNew");

                BtSessionController.ensureOwner((BtSessionController) owner);
                ConnectionLog.debug(new Object[]{null, p_2.f(it)});
                try {
                    ((BtSessionController) owner).getClass();
                } catch (Exception e) {
                    LogHolder.instance.setTag("Fc#AliAgentNew");
                    ConnectionLog.error();
                }
        }
    }
}
