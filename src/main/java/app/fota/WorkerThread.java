/*
 * Runs one of two loops on its own thread, picked by the constructor. For a FotaSession it is a
 * watchdog that waits for a free send slot on the current command and gives up after a time
 * budget. For a TransportHost it is the receive loop: it moves raw chunks from the host's
 * receivedPackets into its PacketAssembler and hands each assembled packet to every registered
 * session. Each session then records the response on its current command, reports progress, sends
 * the next packet, arms a timeout DelayedTask or starts the next queued command. The dispatcher
 * stops a session's watchdog through interrupt(), which is the link between the two loops.
 */
package app.fota;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import buffer.PacketList;
import com.caltenex.emoji.ByteUtils;
import device.command.CancelCommand;
import com.obvelio.fundo.dfu.AirohaFotaListener;
import com.google.android.gms.internal.measurement.y4_2;
import devicecmd.BaseDeviceCommand;
import devicecmd.CommandGroup;
import devicecmd.DeviceCommand;
import frame.CommandFrame;
import host.AbstractHost;
import host.TransportHost;
import logging.DebugLogger;
import packet.PacketAssembler;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class WorkerThread extends Thread {
    /**
     * Set only by the constructors: 0 selects the FotaSession watchdog loop and 1 the
     * TransportHost receive loop. The switch branches in interrupt() and run() read it to decide
     * what target is.
     */
    public final int kind;
    public final Object target;
    /**
     * Has opposite meanings per kind. For kind 0 it starts false and becoming true means stop. For
     * kind 1 it starts true and becoming false means stop.
     */
    public boolean running;

    /**
     * Receive-loop thread. running starts true so run() begins polling right away; interrupt()
     * clears it to end the loop.
     */
    public WorkerThread(TransportHost transportHost) {
        this.kind = 1;
        this.target = transportHost;
        this.running = true;
    }

    /**
     * Watchdog thread for one session. running starts false and acts as a stop request that
     * interrupt() raises.
     */
    public WorkerThread(FotaSession fotaSession) {
        this.kind = 0;
        this.target = fotaSession;
        this.running = false;
    }

    @Override
    public final void interrupt() {
        // The effect of a stop depends on kind, so interrupt() dispatches the same way run() does.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 sets the flag before the real interrupt. SystemClock.sleep does not throw on
            // interrupt, so the watchdog loop notices the flag after its next 5 ms sleep, not the
            // interrupt itself.
            case 0:
                ((FotaSession) obj).logger.getClass();
                this.running = true;
                super.interrupt();
                return;
            // Kind 1 only clears the flag and does not interrupt the thread. The receive loop
            // exits at its next check of running, which is at most about 1 ms away when idle.
            default:
                ((TransportHost) obj).logger.getClass();
                this.running = false;
                return;
        }
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                super.run();
                // i2 counts milliseconds since the last window check, growing by 5 for each 5 ms
                // sleep.
                int i2 = 0;
                FotaSession fotaSession = (FotaSession) this.target;
                fotaSession.logger.getClass();
                // i3 is the elapsed time charged against timeoutMs. It grows only when a check
                // fires, by the i2 accumulated up to that check.
                int i3 = 0;
                boolean z;
                while (true) {
                    // z keeps the flag as read before the sleep. A stop that arrives during the
                    // sleep breaks out at the inner check while z is still false. In that case i3
                    // is below timeoutMs, so the timeout branch after the loop does not fire.
                    z = this.running;
                    if (!z && i3 < fotaSession.timeoutMs) {
                        SystemClock.sleep(5L);
                        if (this.running) {
                            break;
                        } else if (!fotaSession.transport.isConnected()) {
                            fotaSession.logger.getClass();
                            return;
                        } else {
                            // Example with checkIntervalMs 100 and timeoutMs 1000: i2 climbs 0, 5,
                            // …, 100 across sleeps, then a check adds 100 to i3. The tenth check
                            // brings i3 to 1000 and ends the loop. An interval of 102 would add
                            // 105 per check, because i2 moves in steps of 5. With an interval of 0
                            // or less, every pass adds 0, so only a stop, a disconnect or a send
                            // ends the loop.
                            int i4 = fotaSession.checkIntervalMs;
                            if (i2 >= i4) {
                                i3 += i2;
                                DeviceCommand dVar = fotaSession.currentCommand;
                                if (dVar != null) {
                                    // Free slots in the send window. maxPendingCount 4 with
                                    // pendingCount 4 gives 0, so nothing may be sent yet.
                                    int i5 = fotaSession.maxPendingCount - ((BaseDeviceCommand) dVar).pendingCount;
                                    // Nothing to send, or no free slot: restart the interval count
                                    // and keep waiting. The time already spent stays in i3.
                                    if (((BaseDeviceCommand) dVar).packetQueue.isEmpty() || i5 <= 0) {
                                        i2 = 0;
                                    } else {
                                        ((BaseDeviceCommand) fotaSession.currentCommand).sendNext();
                                        fotaSession.logger.getClass();
                                        return;
                                    }
                                } else {
                                    // With no current command there is nothing to watch.
                                    fotaSession.logger.getClass();
                                    return;
                                }
                            } else {
                                // Only the 5 ms step is counted, not the real time spent in sleep
                                // or in the checks, so the budget is approximate.
                                i2 += 5;
                            }
                        }
                    } else {
                        break;
                    }
                }
                // Reached by a timeout only when no stop was requested and the budget is spent. It
                // waits a further second before posting ChartSelectListener with this thread to
                // the session context's main looper.
                if (!z && i3 >= fotaSession.timeoutMs) {
                    SystemClock.sleep(1000L);
                    fotaSession.logger.getClass();
                    new Handler(fotaSession.context.getMainLooper()).post(new ChartSelectListener(this, 1));
                }
                fotaSession.logger.getClass();
                return;
            default:
                ((TransportHost) this.target).logger.getClass();
                // Outer idle loop: while the host's list is empty it polls every 1 ms.
                while (this.running) {
                    AbstractHost bVar = (TransportHost) this.target;
                    // The size is read under the list's own lock. The get and remove below each
                    // take the lock again, so the first element is read and removed in two
                    // separate locked steps.
                    synchronized (bVar.receivedPackets) {
                        i = bVar.receivedPackets.size();
                    }
                    if (i == 0) {
                        SystemClock.sleep(1L);
                        continue;
                    }
                    // Drains the host list one chunk at a time while running stays true.
                    while (this.running) {
                        AbstractHost bVar2 = (TransportHost) this.target;
                        synchronized (bVar2.receivedPackets) {
                            i = bVar2.receivedPackets.size();
                        }
                        if (i == 0) {
                            break;
                        }
                        AbstractHost bVar3 = (TransportHost) this.target;
                        PacketList packetList = bVar3.receivedPackets;
                        byte[] bArr;
                        synchronized (packetList) {
                            try {
                                // A failed read is logged and yields null, which is still removed
                                // and passed to the assembler.
                                bArr = (byte[]) bVar3.receivedPackets.get(0);
                            } catch (Exception e) {
                                bVar3.logger.logError("AbstractHost", e.getMessage());
                                bArr = null;
                            }
                        }
                        AbstractHost bVar4 = (TransportHost) this.target;
                        synchronized (bVar4.receivedPackets) {
                            try {
                                bVar4.receivedPackets.remove(0);
                            } catch (Exception e2) {
                                Log.e("AbstractHost", e2.getMessage());
                            }
                        }
                        // When append returns false, the inner drain stops and control returns to
                        // the outer loop. The outer loop checks the list size again, so any chunks
                        // left are handled on its next pass.
                        if (!((TransportHost) this.target).assembler.append(bArr)) {
                            break;
                        }
                        // Hands every assembled packet out in turn. After all sessions have seen a
                        // packet, the call to removeFirst below drops it, so each packet goes to
                        // each session once.
                        while (true) {
                            PacketAssembler assembler = ((TransportHost) this.target).assembler;
                            synchronized (assembler.packets) {
                                i = assembler.packets.size();
                            }
                            if (i <= 0) {
                                break;
                            }
                            PacketAssembler assembler2 = ((TransportHost) this.target).assembler;
                            PacketList assembledPackets = assembler2.packets;
                            byte[] bArr2;
                            synchronized (assembledPackets) {
                                try {
                                    bArr2 = (byte[]) assembler2.packets.get(0);
                                } catch (Exception e3) {
                                    assembler2.logger.logError(PacketAssembler.TAG, e3.getMessage());
                                    bArr2 = null;
                                }
                            }
                            // Packets shorter than 6 bytes, or unreadable ones, are discarded
                            // without dispatch, because the type at offset 1 and the id at offsets
                            // 4 and 5 could not be read.
                            if (bArr2 == null || bArr2.length < 6) {
                                ((TransportHost) this.target).assembler.removeFirst();
                                continue;
                            }
                            y4_2 registry = ((TransportHost) this.target).sessionRegistry;
                            ((DebugLogger) registry.b_3).getClass();
                            ((DebugLogger) registry.b_3).getClass();
                            // Each continue inside this loop moves on to the next session; it does
                            // not move on to the next packet.
                            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) registry.c_3).entrySet()) {
                                SessionEntry sessionEntry = (SessionEntry) entry.getValue();
                                sessionEntry.session.logger.getClass();
                                FotaSession session = sessionEntry.session;
                                // A session already cancelling ignores all traffic. Only its busy
                                // and pending flags are cleared.
                                if (session.cancelRequested) {
                                    session.busy = false;
                                    session.pending = false;
                                    continue;
                                }
                                // The command id is built from bytes 5 and 4, and the packet type
                                // is byte 1. Both are compared against the current command below.
                                int commandId = ByteUtils.toUnsignedShort(bArr2[5], bArr2[4]);
                                byte packetType = bArr2[1];
                                FotaSession session2 = sessionEntry.session;
                                session2.getClass();
                                boolean isCancelRequest;
                                // Needs more than 8 bytes because the cancel reason takes offsets
                                // 6, 7 and 8.
                                if (packetType == 90 && commandId == 7171 && bArr2.length > 8) {
                                    // The device asked to cancel: acknowledge it, drop pending work and report the reason
                                    session2.logger.getClass();
                                    byte b2 = bArr2[6];
                                    byte b3 = bArr2[7];
                                    byte b4 = bArr2[8];
                                    String.format("isDeviceCancelRequest: %02X, %02X, %02X", Byte.valueOf(b2),
                                            Byte.valueOf(b3), Byte.valueOf(b4));
                                    // An acknowledgement is written before any local state is torn
                                    // down, then the three reason bytes are echoed back in a
                                    // second frame.
                                    CommandFrame ackFrame = new CommandFrame((byte) 91, new byte[]{0}, 7171);
                                    session2.transport.write(ackFrame.toBytes());
                                    DeviceCommand current = session2.currentCommand;
                                    if (current != null) {
                                        BaseDeviceCommand currentCmd = (BaseDeviceCommand) current;
                                        ConcurrentLinkedQueue queue = currentCmd.packetQueue;
                                        if (queue != null) {
                                            queue.clear();
                                        }
                                        // Emptying the packet queue and marking the command
                                        // stopped keeps the watchdog and the send path from
                                        // pushing more packets for it.
                                        currentCmd.stopped = true;
                                    }
                                    session2.commandQueue.clear();
                                    CommandFrame resultFrame = new CommandFrame((byte) 93, new byte[]{b2, b3, b4}, 7171);
                                    session2.transport.write(resultFrame.toBytes());
                                    LogUtil logUtil = session2.logUtil;
                                    // Two reportState calls follow for the same b4, an if-chain
                                    // and then a switch. For example, b4 of 1 reports 13 twice, b4
                                    // of 4 reports 11 then 15, and b4 of -16 reports 11 then 16.
                                    if (b4 == 1) {
                                        logUtil.reportState(13);
                                    } else if (b4 == 2) {
                                        logUtil.reportState(14);
                                    } else if (b4 == 3) {
                                        logUtil.reportState(12);
                                    } else {
                                        logUtil.reportState(11);
                                    }
                                    switch (b4) {
                                        case -16:
                                            logUtil.reportState(16);
                                            break;
                                        case -15:
                                            logUtil.reportState(17);
                                            break;
                                        case -14:
                                            logUtil.reportState(18);
                                            break;
                                        case -13:
                                            logUtil.reportState(19);
                                            break;
                                        case -12:
                                            logUtil.reportState(20);
                                            break;
                                        case 0:
                                            logUtil.reportState(11);
                                            break;
                                        case 1:
                                            logUtil.reportState(13);
                                            break;
                                        case 2:
                                            logUtil.reportState(14);
                                            break;
                                        case 3:
                                            logUtil.reportState(12);
                                            break;
                                        case 4:
                                            logUtil.reportState(15);
                                            break;
                                        default:
                                            logUtil.reportState(21);
                                            break;
                                    }
                                    isCancelRequest = true;
                                } else {
                                    isCancelRequest = false;
                                }
                                // Marking cancelRequested makes this session skip all later
                                // packets at the check above until something resets the flag.
                                if (isCancelRequest) {
                                    FotaSession session3 = sessionEntry.session;
                                    session3.cancelRequested = true;
                                    session3.busy = false;
                                    session3.pending = false;
                                    session3.clearCommands();
                                    sessionEntry.session.cancelTimers();
                                    continue;
                                }
                                // The cast requires every registered session that gets this far to
                                // be a RhoFotaSession, or the dispatch throws ClassCastException.
                                RhoFotaSession rhoSession = (RhoFotaSession) sessionEntry.session;
                                rhoSession.getClass();
                                // For this type and id, the status byte at offset 6 is put into a
                                // text message for each non-null listener. The message is stored
                                // in the listener's lastMessage and appended to its logSink.
                                // Processing then goes on to the matching below.
                                if (packetType == 93 && commandId == 3287 && bArr2.length > 6) {
                                    ByteUtils.bytesToHex(bArr2);
                                    rhoSession.logger.getClass();
                                    byte status = bArr2[6];
                                    for (AirohaFotaListener listener : (Collection<AirohaFotaListener>) rhoSession.fotaListeners.listenerMap.values()) {
                                        if (listener != null) {
                                            String message = listener.lastMessage = "AirohaFotaEx " + listener.name
                                                    + " onRhoNotification: status=" + (int) status;
                                            listener.logSink.appendLog(message);
                                        }
                                    }
                                }
                                FotaSession session4 = sessionEntry.session;
                                // Without a current command there is nothing to match the response
                                // against.
                                if (session4.currentCommand == null) {
                                    session4.logger.getClass();
                                    continue;
                                }
                                DebugLogger sessionLogger = session4.logger;
                                String.format("%04X", Integer.valueOf(commandId));
                                String.format("%02X", Integer.valueOf(packetType));
                                sessionLogger.getClass();
                                BaseDeviceCommand bVar5 = (BaseDeviceCommand) sessionEntry.session.currentCommand;
                                ByteUtils.byteToHex(bVar5.packetType);
                                ByteUtils.bytesToHex(ByteUtils.shortToBytes((short) commandId));
                                bVar5.logger.getClass();
                                // Packets whose type or id differ from what the current command is
                                // waiting for are ignored by this session.
                                if (!(packetType == bVar5.packetType && commandId == bVar5.commandId)) {
                                    sessionEntry.session.logger.getClass();
                                    continue;
                                }
                                FotaSession session6 = sessionEntry.session;
                                BaseDeviceCommand bVar6 = (BaseDeviceCommand) session6.currentCommand;
                                // A matching response to a stopped command queues a CancelCommand
                                // in a fresh queue and starts it, unless the session is already
                                // stopping.
                                if (bVar6.stopped) {
                                    if (!session6.stopping) {
                                        session6.cancelRequested = false;
                                        session6.resetQueue();
                                        session6.commandQueue.offer(new CancelCommand(session6, session6.cancelParam));
                                        session6.startNextCommand();
                                    }
                                    continue;
                                }
                                // Needs at least 7 bytes because the status byte is at offset 6.
                                if (bArr2.length < 7) {
                                    continue;
                                }
                                bVar6.logger.getClass();
                                DebugLogger commandLogger = bVar6.logger;
                                ByteUtils.bytesToHex(bArr2);
                                commandLogger.getClass();
                                if (commandId == bVar6.commandId && packetType == bVar6.packetType) {
                                    // responseOk is cleared before handleResponse, so only
                                    // handleResponse can mark a non-zero status as acceptable.
                                    // Status 0 passes here whatever handleResponse does.
                                    bVar6.responseOk = false;
                                    bVar6.handleResponse(commandId, bArr2, bVar6.statusCode = bArr2[6], packetType);
                                    bVar6.logger.getClass();
                                    bVar6.logger.getClass();
                                    bVar6.logger.getClass();
                                    // A non-zero status that handleResponse did not accept counts
                                    // as a failure with resultCode 4. responseOk stays false, so
                                    // the response advances nothing further down.
                                    if (!bVar6.responseOk && bVar6.statusCode != 0) {
                                        bVar6.responseOk = false;
                                        bVar6.resultCode = 4;
                                    } else {
                                        bVar6.responseOk = true;
                                        // Only non-final commands count successes. A final command
                                        // keeps whatever resultCode it had, and that code is what
                                        // gets reported when it finishes.
                                        if (!bVar6.isFinal) {
                                            bVar6.resultCode = 1;
                                            bVar6.successCount++;
                                            if (bVar6.session.windowedMode) {
                                                int pendingCount = bVar6.pendingCount;
                                                // In windowed mode each accepted response frees one
                                                // slot. The floor at 0 keeps an extra response from
                                                // making pendingCount negative.
                                                if (pendingCount > 0) {
                                                    pendingCount--;
                                                    bVar6.pendingCount = pendingCount;
                                                }
                                                bVar6.logger.getClass();
                                            }
                                        }
                                    }
                                }
                                BaseDeviceCommand bVar7 = (BaseDeviceCommand) sessionEntry.session.currentCommand;
                                DebugLogger resultLogger = bVar7.logger;
                                String.valueOf(bVar7.responseOk);
                                resultLogger.getClass();
                                // A rejected response leaves the session's timers running, so its
                                // timeout can still fire.
                                if (!bVar7.responseOk) {
                                    continue;
                                }
                                // Any accepted response cancels the pending timers before the next
                                // step re-arms or finishes.
                                sessionEntry.session.cancelTimers();
                                BaseDeviceCommand bVar8 = (BaseDeviceCommand) sessionEntry.session.currentCommand;
                                // A final command ends the session. Its queue is cleared, the
                                // result is reported with detailCode and resultCode, and finish is
                                // called with 1.
                                if (bVar8.isFinal) {
                                    ConcurrentLinkedQueue queue = bVar8.packetQueue;
                                    if (queue != null) {
                                        queue.clear();
                                    }
                                    bVar8.stopped = true;
                                    FotaSession session7 = sessionEntry.session;
                                    LogUtil logUtil2 = session7.logUtil;
                                    BaseDeviceCommand bVar9 = (BaseDeviceCommand) session7.currentCommand;
                                    int detailCode = bVar9.detailCode;
                                    int resultCode = bVar9.resultCode;
                                    // When no description was set, the numeric result code is used
                                    // as text, for example "4".
                                    if (bVar9.resultDescription == null) {
                                        bVar9.resultDescription = String.valueOf(resultCode);
                                    }
                                    logUtil2.reportResult(detailCode, resultCode);
                                    sessionEntry.session.finish((byte) 1);
                                    continue;
                                }
                                int successCount = bVar8.successCount;
                                DeviceCommand current = sessionEntry.session.currentCommand;
                                int totalCount = ((BaseDeviceCommand) current).totalCount;
                                // Once the command is complete, the next command is chosen from
                                // the command's group. Otherwise the same command keeps sending
                                // packets.
                                if (current.isCompleted()) {
                                    FotaSession session8 = sessionEntry.session;
                                    DebugLogger session8Logger = session8.logger;
                                    session8.currentCommand.getClass();
                                    session8Logger.getClass();
                                    FotaSession session9 = sessionEntry.session;
                                    session9.getClass();
                                    session9.reportProgress(session9.progressListener, session9.currentCommand, successCount, totalCount);
                                    sessionEntry.session.currentCommand.getClass();
                                    BaseDeviceCommand bVar10 = (BaseDeviceCommand) sessionEntry.session.currentCommand;
                                    bVar10.group.toString();
                                    bVar10.logger.getClass();
                                    CommandGroup group = bVar10.group;
                                    LinkedList linkedList;
                                    // CommandGroup.None skips the group lookup, so linkedList
                                    // stays null.
                                    if (group != CommandGroup.None) {
                                        BaseDeviceCommand bVar11 = (BaseDeviceCommand) sessionEntry.session.currentCommand;
                                        bVar11.group.toString();
                                        bVar11.logger.getClass();
                                        CommandGroup group2 = bVar11.group;
                                        linkedList = (LinkedList) bVar11.groupCommands.get(group2);
                                        if (linkedList != null) {
                                            sessionEntry.session.getClass();
                                            linkedList.size();
                                        }
                                    } else {
                                        linkedList = null;
                                    }
                                    // How the command queue is refilled depends on the group. Some
                                    // branches rebuild it unconditionally, some only when the
                                    // group has a list, and some leave it unchanged.
                                    switch (j_2.$SwitchMap$a0$c[group.ordinal()]) {
                                        case 1:
                                            // With no list for this branch, every listener's owner
                                            // is told state 3 and the queue is left as it is.
                                            if (linkedList == null) {
                                                for (SessionListener listener : (Collection<SessionListener>) sessionEntry.session.logUtil.listeners.values()) {
                                                    if (listener != null) {
                                                        listener.owner.stateCallback.onStateChanged(3);
                                                    }
                                                }
                                                break;
                                            }
                                            FotaSession session10 = sessionEntry.session;
                                            session10.commandQueue = session10.buildQueue(group);
                                            break;
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            FotaSession session11 = sessionEntry.session;
                                            session11.commandQueue = session11.buildQueue(group);
                                            break;
                                        case 7:
                                            // Here the queue is rebuilt only when the group has
                                            // commands, so a missing list leaves the old queue to
                                            // supply the next command.
                                            if (linkedList != null) {
                                                FotaSession session12 = sessionEntry.session;
                                                session12.commandQueue = session12.buildQueue(group);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    FotaSession session13 = sessionEntry.session;
                                    // poll returns null on an empty queue. Then no new command
                                    // starts, but the transport is still resumed below.
                                    session13.currentCommand = (DeviceCommand) session13.commandQueue.poll();
                                    FotaSession session14 = sessionEntry.session;
                                    DeviceCommand next = session14.currentCommand;
                                    if (next != null) {
                                        LogUtil logUtil3 = session14.logUtil;
                                        "Started: ".concat(next.getClass().getSimpleName());
                                        logUtil3.reportCommandStarted();
                                        FotaSession session15 = sessionEntry.session;
                                        DebugLogger session15Logger = session15.logger;
                                        session15.currentCommand.getClass();
                                        session15Logger.getClass();
                                        ((BaseDeviceCommand) sessionEntry.session.currentCommand).start();
                                    } else {
                                        for (SessionListener listener : (Collection<SessionListener>) session14.logUtil.listeners.values()) {
                                        }
                                    }
                                    // The transport is resumed after every completed command,
                                    // whether or not a next command started.
                                    sessionEntry.session.transport.resume();
                                    continue;
                                }
                                // Progress is reported with the command's counts, for example
                                // successCount 3 of totalCount 10.
                                FotaSession session16 = sessionEntry.session;
                                session16.reportProgress(session16.progressListener, session16.currentCommand, successCount, totalCount);
                                FotaSession session17 = sessionEntry.session;
                                boolean isEmpty = ((BaseDeviceCommand) session17.currentCommand).packetQueue.isEmpty();
                                DebugLogger session17Logger = session17.logger;
                                // When every packet has been sent, the session waits for the
                                // remaining responses. A kind-0 DelayedTask is armed to fire after
                                // timeoutMs if they don't come.
                                if (isEmpty) {
                                    session17Logger.getClass();
                                    // A new Timer is created for every arm. The cancelTimers call
                                    // above stopped the previous one.
                                    session17.timeoutTimer = new Timer();
                                    session17.timeoutTimer.schedule(new DelayedTask(session17, 0), session17.timeoutMs);
                                    continue;
                                }
                                // In windowed mode the next packet goes out only when the whole
                                // window has drained to 0 pending. Until then, later responses
                                // keep counting it down.
                                if (session17.windowedMode) {
                                    if (((BaseDeviceCommand) session17.currentCommand).pendingCount == 0) {
                                        WorkerThread watchdog = session17.watchdog;
                                        if (watchdog != null) {
                                            // interrupt() on a kind-0 thread sets its stop flag,
                                            // so this watchdog ends and the dispatcher sends the
                                            // next packet itself. The field is cleared so a
                                            // stopped thread is not reused.
                                            watchdog.interrupt();
                                            session17.watchdog = null;
                                        }
                                        session17.currentCommand.getClass();
                                        session17Logger.getClass();
                                        ((BaseDeviceCommand) session17.currentCommand).sendNext();
                                    }
                                    continue;
                                }
                                // Outside windowed mode it is one packet per response: each
                                // accepted response of the current command's type triggers the
                                // next send.
                                DeviceCommand dVar7 = session17.currentCommand;
                                if (packetType == ((BaseDeviceCommand) dVar7).packetType) {
                                    dVar7.getClass();
                                    session17Logger.getClass();
                                    ((BaseDeviceCommand) session17.currentCommand).sendNext();
                                }
                            }
                            ((TransportHost) this.target).assembler.removeFirst();
                        }
                    }
                }
                ((TransportHost) this.target).logger.getClass();
                return;
        }
    }
}
