/*
 * Pushes FOTA progress and lifecycle events to every non-null FotaFailureReporter in sessions.
 * Each event writes an "AirohaFotaEx <tag> <event>" line into the reporter's lastError and into
 * its DfuHandler owner's status text, and may also set the owner's state. Progress and commands go
 * straight to reporters. A completed transfer also queues follow-up commands on the reporter's
 * FotaSession, then marks every reporter of that session's manager complete.
 */
package app.fota;

import app.dispatch.StringBuilderHelper;

import com.obvelio.fundo.dfu.DfuBaseHandler;
import com.obvelio.fundo.dfu.DfuHandler;
import com.obvelio.fundo.dfu.FotaFailureReporter;

import device.command.GetBatteryCommand;

import java.util.concurrent.ConcurrentHashMap;

import role.DeviceRole;

import stage.FotaStage;

import step.StepCommand;

import task.BaseTask;
import task.Task;

import config.FotaConfig;

public final class FotaSessionManager {
    public static FotaSessionManager instance;
    public static final Object lock = new Object();

    public final FotaConfig config = FotaConfig.DEFAULT;
    public final ConcurrentHashMap<Integer, FotaFailureReporter> sessions = new ConcurrentHashMap<>();

    /**
     * Builds text such as "AirohaFotaEx t onProgressChanged: role=1(PARTNER) progress=40" from the
     * role ordinal: 0 is AGENT, 1 is PARTNER, 2 is BOTH and anything else is Unknown. The role
     * must be non-null.
     */
    public final void reportProgress(DeviceRole role, int progress) {
        for (FotaFailureReporter session : sessions.values()) {
            if (session != null) {
                int r = role.ordinal();
                StringBuilder sb = new StringBuilder("AirohaFotaEx ");
                sb.append(session.tag).append(" onProgressChanged: role=").append(r).append("(");

                DfuBaseHandler h = session.owner;
                h.getClass();
                String roleName;
                switch (r) {
                    case 0:
                        roleName = "AGENT";
                        break;
                    case 1:
                        roleName = "PARTNER";
                        break;
                    case 2:
                        roleName = "BOTH";
                        break;
                    default:
                        roleName = "Unknown";
                        break;
                }
                sb.append(roleName).append(") progress=").append(progress);
                String res = sb.toString();
                // Repeated identical reports are dropped, because the handler is only updated when
                // the text differs from lastError, which here holds the last progress text.
                if (!res.equals(session.lastError)) {
                    session.lastError = res;
                    h.setStatusText(res);
                    // Scales the percentage with integer arithmetic, multiplying before dividing:
                    // total 250 and progress 33 give 8250 / 100 = 82.
                    h.status.setProgress(h.status.total * progress / 100);
                }
            }
        }
    }

    /**
     * Each non-null reporter gets reportFailed(31, type - 1), so type 2 gives reportFailed(31, 1).
     * Type 0 hits throw null, but only when a non-null reporter is present.
     */
    public final void sendCommand(int type) {
        String.valueOf(type);
        config.getClass();
        for (FotaFailureReporter s : sessions.values()) {
            if (s != null) {
                if (type == 0) {
                    throw null;
                }
                s.reportFailed(31, type - 1);
            }
        }
    }

    /**
     * For each reporter's handler, sets the reboot text and state 5, then calls restart().
     */
    public final void handleDeviceRebooted() {
        for (FotaFailureReporter s : sessions.values()) {
            if (s != null) {
                String msg = StringBuilderHelper.concat(new StringBuilder("AirohaFotaEx "), s.tag, " onDeviceRebooted");
                s.lastError = msg;

                DfuHandler h = s.owner;
                h.setStatusText(msg);
                h.state = 5;
                h.restart();
            }
        }
    }

    public final void handleTransferCompleted() {
        config.getClass();
        for (FotaFailureReporter s : sessions.values()) {
            if (s != null) {
                String msg = StringBuilderHelper.concat(new StringBuilder("AirohaFotaEx "), s.tag, " onTransferCompleted");
                s.lastError = msg;

                DfuHandler h = s.owner;
                h.setStatusText(msg);
                h.state = 3;

                FotaSession am = s.logger;
                am.context.getClass();

                // The non-legacy path also moves the stage to Commit and queues an AGENT battery
                // query, then StepCommand 3. The legacy path queues AGENT and PARTNER battery
                // queries, then StepCommand 9.
                if (!am.legacy) {
                    am.stage = FotaStage.Commit;
                    am.paused = false;
                    am.busy = true;
                    am.clearQueue();
                    am.commands.offer(new GetBatteryCommand(am, DeviceRole.AGENT.code()));
                    am.commands.offer(new StepCommand(am, 3));
                    am.commands.size();
                    // Only the polled command becomes current and is executed here; the other
                    // offered commands stay in commands.
                    am.current = (Task) am.commands.poll();
                    ((BaseTask) am.current).execute();
                } else {
                    am.paused = false;
                    am.busy = true;
                    am.clearQueue();
                    am.commands.offer(new GetBatteryCommand(am, DeviceRole.AGENT.code()));
                    am.commands.offer(new GetBatteryCommand(am, DeviceRole.PARTNER.code()));
                    am.commands.offer(new StepCommand(am, 9));
                    am.commands.size();
                    am.current = (Task) am.commands.poll();
                    ((BaseTask) am.current).execute();
                }

                // Every session on the FotaSession's own manager is marked complete, not only the
                // current one.
                for (FotaFailureReporter session : am.manager.sessions.values()) {
                    if (session != null) {
                        String msg2 = StringBuilderHelper.concat(new StringBuilder("AirohaFotaEx "), session.tag, " onCompleted");
                        session.lastError = msg2;

                        DfuHandler h2 = session.owner;
                        h2.setStatusText(msg2);
                        h2.state = 4;
                        // Each completed handler gets state 4 and a status timeout of 240000
                        // before finish(-9, false) runs.
                        h2.status.timeout = 240000L;
                        h2.status.finish(-9, false);
                    }
                }

                // The role is reset to AGENT once per completed transfer, after the commands are
                // queued and the reporters are marked complete.
                am.role = DeviceRole.AGENT;
            }
        }
    }
}
