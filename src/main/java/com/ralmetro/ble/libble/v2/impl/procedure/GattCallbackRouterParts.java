/*
 * Routes every Bluetooth GATT callback of one connection to a single owner object, picking the
 * branch by the integer kind fixed at construction and casting the untyped target to the class
 * that kind expects. Most branches copy the callback's status, MTU or value into fields of that
 * owner and then wake the thread that waits on its lock, handler or procedure, so the owner drives
 * the protocol and this class records the answers. Kind 12 does more: it frames and reassembles
 * command packets for the owner's CommandQueue and turns each group and sub-command into a result
 * map for the queue's callbacks. A kind that a callback does not handle falls through to the
 * BluetoothGattCallback default.
 */
package com.ralmetro.ble.libble.v2.impl.procedure;

/*
 * Kinds of the shared GattCallbackRouter that no app caller constructs (only ble.GattManager builds one, kind 6):
 * the compiled app had merged into it the GATT callbacks of the libble procedures (kinds 0-5: Connect, Disconnect,
 * CharWrite, DiscoverServices, Mtu, EnableNotify), of MrdGattManager (7), blemgr.BleManager (8), the Sifli DFU and
 * serial transport services (9-11), the command-queue DeviceManager (12) and its packet handling. Kept as they were
 * (the kind-6 branches now stand in GattCallbackRouter); out of the build while the classes they name do not resolve.
 */

import app.dispatch.StringBuilderHelper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ble.BleUuids;
import ble.GattManager;
import blemgr.BleManager;
import callback.DeviceCallback;
import callback.ResultCallback;
import callback.StatusCallback;
import app.codec.Rgb565Codec;
import com.obvelio.fundo.dfu.DfuTransferListener;
import com.obvelio.fundo.dfu.DfuUtils;
import com.ralmetro.ble.libble.v2.impl.BleGattX;
import com.ralmetro.ble.libble.v2.impl.BleRemoteCharacteristic;
import com.ralmetro.ble.libble.v2.impl.BleRemoteDevice;
import com.ralmetro.ble.libble.v2.impl.BleRemoteService;
import com.ralmetro.ble.libble.v2.impl.ProcedureCompleteListener;
import com.google.android.gms.internal.auth.o_2;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.lorretra.sdk_mrd2019.Lorretra;
import com.lorretra.sdk_mrd2019.install.MrdPushCore;
import com.lorretra.sdk_mrd2019.read.MrdReadRequest;
import com.dradanor.orunningplus.manager.BleDataListener;
import com.sifli.serialtransport.serialTransService;
import com.sifli.siflidfu.SifliDFUService;

import command.CommandQueue;
import command.CommandTask;
import command.PacketParser;
import command.TimeoutTask;
import config.ConfigUtil;
import device.DeviceManager;
import dfustate.DfuState;
import dial.DialInfo;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import listener.ConnectionCallback;
import logging.BleLogger;
import logutil.ByteUtils;
import logging.Logger2;
import mrdgatt.MrdGattManager;
import mrdgatt.MrdUuids;
import packet.PacketUtil;
import rcsp.RcspManager;
import runner.QueueTask;
import task.GattOperation;
import task.OperationError;
import task.TaskQueue;
import toast.ToastHelper;
import uuid.Uuids;

/**
 * Shared GATT callback; {@link #type} selects which kind of {@link #target} the events are routed to.
 */
abstract class GattCallbackRouterParts extends BluetoothGattCallback {

    /**
     * With a type of 0, write completions and connection changes go to a CharWriteProcedure
     * target; every other callback of that kind falls to the base-class default.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Fixed for the life of the router. Each overridden callback switches on it, so one instance
     * serves one owner kind, and a kind missing from a callback's switch gets the base-class
     * behaviour for that event.
     */
    public final int type;

    /**
     * Held untyped and cast again in each branch. A target whose class does not fit the kind
     * throws ClassCastException on the first event that reaches a casting branch, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores both arguments as given; nothing here checks that the target's class matches the
     * kind.
     */
    public GattCallbackRouterParts(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Decodes one notification of the command protocol for a DeviceManager target. A whole packet
     * is a group byte, a sub byte, a two-byte little-endian total length, the payload and two
     * trailing checksum bytes, so the payload is length minus 6 bytes taken from offset 4.
     * Example: 02 03 09 00 41 42 43 plus two checksum bytes gives group 2, sub 3, length 9 and
     * payload ABC. Group and sub then choose which queue callback gets a parsed map and whether
     * finishCommand releases the queue for its next task.
     */
    private void handleCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Only the first 60 bytes are turned into hex for the log text, so a 200-byte notification
        // shows 60 bytes; the full value is still parsed below.
        int length = characteristic.getValue().length;
        Integer code = 0;
        String logText;
        if (length > 60) {
            byte[] head = new byte[60];
            System.arraycopy(characteristic.getValue(), 0, head, 0, 60);
            logText = "" + Rgb565Codec.toHex(head);
        } else {
            logText = "" + Rgb565Codec.toHex(characteristic.getValue());
        }
        ToastHelper.show(logText);
        // The queue holds the state shared across notifications: the fragment buffer and its flag,
        // the pending tasks, the timeout handler and every callback that results go to.
        CommandQueue queue = ((DeviceManager) this.target).commandQueue;
        byte[] value = characteristic.getValue();
        String uuid = characteristic.getUuid().toString();
        // Notifications from the characteristic whose UUID string equals this constant never reach
        // the command parser. Until RcspManager reports authentication passed they feed RcspAuth,
        // afterwards they are handed over as device data, and the method returns either way.
        if ("".equals(uuid)) {
            RcspManager rcspManager = RcspManager.getInstance();
            BluetoothDevice device = DeviceManager.getInstance().gatt.getDevice();
            if (!rcspManager.authPassed) {
                RcspAuth rcspAuth = rcspManager.rcspAuth;
                if (rcspAuth != null) {
                    rcspAuth.handleAuthData(device, value);
                }
            } else {
                rcspManager.notifyReceiveDeviceData(device, value);
            }
            return;
        }
        if (value == null) {
            return;
        }
        // While a fragment is buffered, the next notification carries no header of its own, so
        // group, sub and length are zeroed; a zero length never equals a non-empty value's size,
        // which sends it into the reassembly branch below.
        boolean partial = queue.partialFlag;
        int group;
        int sub;
        int dataStart;
        int cmdLen;
        if (!partial) {
            // A packet with a header needs at least the four header bytes and the two checksum
            // bytes; anything shorter is dropped without any callback.
            if (value.length < 6) {
                return;
            }
            group = value[0] & 0xff;
            sub = value[1] & 0xff;
            // The total length counts header and checksum too and is little-endian: bytes 0x10 and
            // 0x01 give 16 + 256 = 272.
            cmdLen = (value[2] & 0xff) + ((value[3] & 0xff) << 8);
            dataStart = 4;
        } else {
            group = 0;
            sub = 0;
            cmdLen = 0;
            dataStart = 0;
        }
        // A declared length that differs from this notification's size means the packet spans
        // several notifications.
        if (cmdLen != value.length) {
            // Packet split over several notifications: collect the fragments
            if (!partial && value.length != DeviceManager.mtu - 3) {
                return;
            }
            queue.partialFlag = true;
            ToastHelper.show("BLE datas == " + Rgb565Codec.toHex(value)
                    + " \u8fd4\u56de\u957f\u5ea6\u6709\u95ee\u9898\uff1acmdlen = " + cmdLen + "byteLen == "
                    + value.length);
            // The first fragment is kept as it is and the method returns to wait for the next
            // notification.
            byte[] buffered = queue.partialBuffer;
            if (buffered == null) {
                queue.partialBuffer = value;
                return;
            }
            // The new fragment is appended after the buffered bytes, and the header is read again
            // from the merged array, that is from the first fragment, since continuations carry
            // none.
            int totalLen = buffered.length + value.length;
            byte[] merged = new byte[totalLen];
            System.arraycopy(buffered, 0, merged, 0, buffered.length);
            System.arraycopy(value, 0, merged, queue.partialBuffer.length, value.length);
            ToastHelper.show("BLE datas == " + Rgb565Codec.toHex(merged));
            group = merged[0] & 0xff;
            sub = merged[1] & 0xff;
            cmdLen = (merged[2] & 0xff) + ((merged[3] & 0xff) << 8);
            // Once the declared length equals the bytes gathered, the flag is cleared and the
            // merged packet is parsed as if it had arrived whole. Example: a 244-byte first
            // fragment plus a 56-byte second one completes a declared length of 300 here.
            if (cmdLen == totalLen) {
                queue.partialFlag = false;
                value = merged;
            } else {
                if (cmdLen > totalLen) {
                    queue.partialBuffer = null;
                    queue.partialFlag = false;
                    return;
                }
                queue.partialBuffer = merged;
            }
            dataStart = 4;
        }
        byte checksumLow = value[cmdLen - 2];
        byte checksumHigh = value[cmdLen - 1];
        // The payload drops the 4 header and 2 checksum bytes, so the code relies on a length of
        // at least 6: length 7 gives one payload byte, copied from offset 4.
        int payloadLen = cmdLen - 6;
        byte[] payload = new byte[payloadLen];
        System.arraycopy(value, dataStart, payload, 0, payloadLen);
        ArrayList taskList = queue.tasks;
        TimeoutTask timeoutTask = queue.timeoutTask;
        // When the task at the head of the queue is a group-1 command, any reply counts as its
        // answer: the pending timeout is removed and the retry count starts again from 0.
        if (taskList != null && taskList.size() > 0 && ((CommandTask) queue.tasks.get(0)).group == 1) {
            queue.timeoutHandler.removeCallbacks(timeoutTask);
            queue.retryCount = 0;
        }
        // Outside group 3, a reply whose whole payload is one byte in 0xF0..0xFF is checked as an
        // error code: 251 to 255 mark an error, 240 to 250 do not. Example: payload 0xFC gives 252
        // and is an error; payload 0xF5 gives 245 and is parsed as a normal reply.
        if (3 != group) {
            boolean isError;
            byte first;
            if (payloadLen == 1 && ((first = payload[0]) & 0xf0) == 240) {
                int errorByte = first & 0xff;
                if (errorByte == 251) {
                    ToastHelper.show("");
                    isError = true;
                } else if (errorByte == 252) {
                    ToastHelper.show("");
                    isError = true;
                } else if (errorByte == 253) {
                    ToastHelper.show("");
                    isError = true;
                } else if (errorByte == 254) {
                    ToastHelper.show("");
                    isError = true;
                } else if (errorByte != 255) {
                    isError = false;
                } else {
                    ToastHelper.show("");
                    isError = true;
                }
            } else {
                isError = false;
            }
            // An error reply in group 4 or 6 stops here without finishing the command; any other
            // group cancels the timeout, reports the error byte through reportError and releases
            // the queue with finishCommand.
            if (isError) {
                ToastHelper.show("isError--" + (int) payload[0]);
                if (group != 4 && group != 6) {
                    Handler handler = queue.timeoutHandler;
                    if (handler != null && timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                        queue.retryCount = 0;
                    }
                    // In mode 9 an error to group 2 sub 27 still moves the sequence on: o_2.J gets
                    // 0 and command 512 is sent before the error is reported.
                    if (queue.mode == 9 && group == 2 && sub == 27) {
                        o_2.J(0);
                        queue.sendCommand(512, new byte[]{}, null);
                    }
                    queue.reportError(payload[0], null);
                    queue.finishCommand();
                }
                return;
            }
        }
        // Dial replies have their own handler, which decides itself whether the command is
        // finished.
        if (group == 9) {
            handleDialGroup(queue, code, sub, payloadLen, payload);
            return;
        }
        // Group 126 replies: sub 0 hands upgrade information to the result callback; sub 1 with
        // status 0 prepares block counters; sub 3 with status 0 while items are pending resets the
        // queue; any other sub returns without finishing the command.
        if (group == 126) {
            if (sub == 0) {
                if (queue.resultCallback != null) {
                    try {
                        HashMap info = PacketParser.parseUpgradeInfo(payload);
                        queue.resultCallback.onResult(0, info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (sub == 1) {
                    if (payloadLen > 0 && payload[0] == 0) {
                        try {
                            CommandTask task = (CommandTask) queue.tasks.get(0);
                            // The block size depends on whether o_2.o() returns 0: 1024 bytes
                            // then, 4096 otherwise.
                            if (o_2.o() == 0) {
                                queue.mtuValue = 1024;
                            } else {
                                queue.mtuValue = 4096;
                            }
                            queue.blockIndex = 0;
                            byte[] taskPayload = task.payload;
                            // The transfer total is a little-endian 32-bit value in bytes 12 to 15
                            // of the head task's payload: 00 10 00 00 gives 4096.
                            queue.blockSize = queue.blockTotal = (taskPayload[12] & 0xff) + ((taskPayload[13] & 0xff) << 8)
                                    + ((taskPayload[14] & 0xff) << 16) + ((taskPayload[15] & 0xff) << 24);
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                } else if (sub == 3) {
                    // A successful sub 3 while the queue still counts pending items resets the
                    // queue and skips both the callback and finishCommand.
                    if (queue.pendingCount > 0 && payloadLen > 0 && payload[0] == 0) {
                        queue.resetQueue();
                        return;
                    }
                } else {
                    return;
                }
                if (queue.resultCallback != null) {
                    try {
                        byte status = payload[0];
                        HashMap result = new HashMap<>();
                        result.put("code", code);
                        // dataType here is group times 256 plus sub: 126 * 256 + 1 = 32257 and 126
                        // * 256 + 3 = 32259. Most results below follow the same scheme, such as
                        // 515 for group 2 sub 3 or 1024 + sub for group 4.
                        result.put("dataType", sub == 1 ? 32257 : 32259);
                        result.put("data", (int) status);
                        queue.resultCallback.onResult(0, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached after sub 0 and after the sub 1 and sub 3 replies that fell through to the
            // result map, so each of those releases the queue for its next task.
            queue.finishCommand();
            return;
        }
        switch (group) {
            case 1: {
                // A group-1 reply reports its first byte as status, or 0 when the payload is
                // empty. A second byte, if present, goes into a map under data together with the
                // head task's dataType, so the caller can tell which setting the acknowledgement
                // answers.
                byte status = payloadLen > 0 ? payload[0] : 0;
                HashMap extra;
                if (payloadLen > 1) {
                    extra = new HashMap<>();
                    extra.put("data", payload[1]);
                    ArrayList currentTasks = queue.tasks;
                    if (currentTasks != null && currentTasks.size() > 0) {
                        extra.put("dataType", ((CommandTask) queue.tasks.get(0)).dataType);
                    }
                } else {
                    extra = null;
                }
                ResultCallback callback = queue.resultCallback;
                try {
                    switch (sub) {
                        case 0:
                            if (callback != null) {
                                callback.onResult(status, extra);
                            }
                            break;
                        case 1:
                            if (callback != null) {
                                // Sub 1 is the one group-1 reply whose payload is parsed into a
                                // settings map instead of the one-byte extra map.
                                callback.onResult(status, PacketParser.parseSettingResult(payload));
                            }
                            break;
                        default:
                            if (callback != null) {
                                callback.onResult(status, extra);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no callback in mode 9, a sub 0 acknowledgement sends command 513 before
                // finishing. If the device then answers group 2 sub 1, sub 27 and sub 0 in turn,
                // the handlers below send 539 and 512 and end in setConnectState(10) or the
                // RcspManager path, so this is the first step of that chain.
                if (sub == 0 && callback == null && queue.mode == 9) {
                    queue.sendCommand(513, new byte[]{}, null);
                }
                queue.finishCommand();
                return;
            }
            case 2:
                break;
            // Group 3 maps most subs to dataType 768 + sub (sub 21 gives 789) for the shared parse
            // at the end. Subs 2, 9, 11, 12, 20 and 33 are handled in place, and a sub with no
            // case returns without finishing the command.
            case 3: {
                int dataType;
                int resultCode = -1;
                switch (sub) {
                    case 0: dataType = 768; break;
                    case 1: dataType = 769; break;
                    case 2: {
                        // Reads the head task without a size check, so a sub 2 reply with no task
                        // queued throws. For a group-10 task it dispatches 779 and sends the next
                        // task; for group 11 it clears bloodPressureOn, cancels the ECG timeout,
                        // reports 0 and finishes; for any other group nothing happens.
                        CommandTask task = (CommandTask) queue.tasks.get(0);
                        int taskGroup = task.group;
                        if (taskGroup == 10) {
                            task.dispatchResult(779, new byte[]{});
                            queue.sendNextTask();
                            return;
                        }
                        if (taskGroup == 11) {
                            queue.bloodPressureOn = false;
                            queue.timeoutHandler.removeCallbacks(queue.ecgTimeoutTask);
                            ResultCallback callback = queue.resultCallback;
                            if (callback != null) {
                                try {
                                    callback.onResult(0, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            queue.finishCommand();
                        }
                        return;
                    }
                    case 3: dataType = 771; break;
                    case 8: dataType = 776; break;
                    // Sub 9 depends on the head task: groups 8 and 9 report 0 and finish; group 12
                    // finishes only when its payload starts with 0 and otherwise sets flagQ; group
                    // 10 is marked state 2, gets 779 and the next task is sent. With no task
                    // queued nothing happens.
                    case 9: {
                        ArrayList currentTasks = queue.tasks;
                        if (currentTasks != null && currentTasks.size() > 0) {
                            CommandTask task = (CommandTask) queue.tasks.get(0);
                            int taskGroup = task.group;
                            if (taskGroup == 8 || taskGroup == 9) {
                                ResultCallback callback = queue.resultCallback;
                                if (callback != null) {
                                    try {
                                        callback.onResult(0, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                queue.finishCommand();
                                return;
                            }
                            if (taskGroup == 12) {
                                byte[] taskPayload = task.payload;
                                if (taskPayload != null && taskPayload.length > 0 && taskPayload[0] == 0) {
                                    ResultCallback callback = queue.resultCallback;
                                    if (callback != null) {
                                        try {
                                            callback.onResult(0, null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    queue.finishCommand();
                                    return;
                                }
                                queue.flagQ = true;
                            } else if (taskGroup == 10) {
                                ToastHelper.show("1186 tTopBean.groupType == CMD.Group.Group_StartEcgTest=="
                                        + task.group);
                                // State 2 is what the sub 11 case below checks: a later sub 11 for
                                // this same task finishes the command instead of dispatching 777
                                // again.
                                task.state = 2;
                                task.dispatchResult(779, new byte[]{});
                                queue.sendNextTask();
                            }
                        }
                        return;
                    }
                    // Sub 11 for a group-10 task either finishes it, when sub 9 already set its
                    // state to 2, or dispatches 777, sends the next task and turns bloodPressureOn
                    // on. For any other head task the first payload byte, or 0, is reported under
                    // dataType 777 and the command finishes.
                    case 11: {
                        ToastHelper.show("WaveUpload " + queue.tasks);
                        CommandTask task = (CommandTask) queue.tasks.get(0);
                        if (task.group == 10) {
                            if (task.state == 2) {
                                ResultCallback callback = queue.resultCallback;
                                if (callback != null) {
                                    try {
                                        callback.onResult(0, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                queue.finishCommand();
                                return;
                            }
                            task.dispatchResult(777, new byte[]{});
                            queue.sendNextTask();
                            ToastHelper.show("\u6253\u5f00\u8840\u538b\u4e0a\u62a5\u5f00\u5173==" + queue.bloodPressureOn);
                            queue.bloodPressureOn = true;
                            return;
                        }
                        if (queue.resultCallback != null) {
                            try {
                                HashMap result = new HashMap<>();
                                result.put("code", code);
                                result.put("dataType", 777);
                                result.put("data", payloadLen > 0 ? payload[0] & 0xff : 0);
                                queue.resultCallback.onResult(0, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        queue.finishCommand();
                        return;
                    }
                    // Sub 12 moves a group-8 or group-9 task on with 777 and the next task,
                    // without finishing; any other head task gets result 0 and the command
                    // finishes.
                    case 12: {
                        CommandTask task = (CommandTask) queue.tasks.get(0);
                        int taskGroup = task.group;
                        if (taskGroup == 8) {
                            task.dispatchResult(777, new byte[]{});
                            queue.sendNextTask();
                            return;
                        }
                        if (taskGroup == 9) {
                            task.dispatchResult(777, new byte[]{});
                            queue.sendNextTask();
                            return;
                        }
                        ResultCallback callback = queue.resultCallback;
                        if (callback != null) {
                            try {
                                callback.onResult(0, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        queue.finishCommand();
                        return;
                    }
                    case 14: dataType = 782; break;
                    case 18: dataType = 786; break;
                    case 19: dataType = 787; break;
                    // Sub 20 is a live electrode status rather than the answer to a command: it
                    // reads two bytes, so a shorter payload throws, passes the same map to the
                    // status callback and to callbackTwo, and leaves the command unfinished.
                    case 20: {
                        int ecgStatus = payload[0] & 0xff;
                        int ppgStatus = payload[1] & 0xff;
                        ToastHelper.show("\u5fc3\u7535\u7535\u6781\u72b6\u6001: " + ecgStatus + "" + ppgStatus);
                        HashMap statusMap = new HashMap<>();
                        statusMap.put("code", code);
                        statusMap.put("dataType", 788);
                        statusMap.put("EcgStatus", ecgStatus);
                        statusMap.put("PPGStatus", ppgStatus);
                        StatusCallback statusCallback = queue.statusCallback;
                        if (statusCallback != null) {
                            try {
                                statusCallback.onStatus(statusMap, 788);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        DeviceCallback deviceCallback = queue.callbackTwo;
                        if (deviceCallback != null) {
                            try {
                                deviceCallback.onDeviceData(statusMap, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                    case 21: dataType = 789; break;
                    case 22: dataType = 790; break;
                    case 23: dataType = 791; break;
                    case 24: dataType = 792; break;
                    case 25: dataType = 793; break;
                    case 26: dataType = 794; break;
                    case 27: dataType = 795; break;
                    case 28: dataType = 796; break;
                    case 29: dataType = 797; break;
                    case 30: dataType = 798; break;
                    case 32: dataType = 800; break;
                    case 33: {
                        ResultCallback callback = queue.resultCallback;
                        if (callback != null) {
                            try {
                                callback.onResult(0, PacketParser.parseControl801(payload));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        queue.finishCommand();
                        return;
                    }
                    case 34: dataType = 802; break;
                    case 35: dataType = 803; break;
                    case 36: dataType = 804; break;
                    case 37: dataType = 805; break;
                    case 38: dataType = 806; break;
                    case 39: dataType = 807; break;
                    // Sub 40 takes its result code from the first payload byte, so the last byte
                    // is not taken as the code in the shared step below.
                    case 40:
                        dataType = 808;
                        if (payloadLen > 0) {
                            resultCode = payload[0] & 0xff;
                        }
                        break;
                    case 41: dataType = 809; break;
                    case 42: dataType = 810; break;
                    case 43: dataType = 811; break;
                    case 44: dataType = 812; break;
                    case 46: dataType = 814; break;
                    case 47: dataType = 815; break;
                    case 49: dataType = 817; break;
                    case 50: dataType = 818; break;
                    case 51: dataType = 819; break;
                    case 52: dataType = 820; break;
                    case 53: dataType = 821; break;
                    case 54: dataType = 822; break;
                    case 55: dataType = 823; break;
                    case 56: dataType = 824; break;
                    case 57: dataType = 825; break;
                    default:
                        return;
                }
                // Without a result callback the reply is dropped, but the command still finishes.
                if (queue.resultCallback != null) {
                    try {
                        // Without an explicit result code, the last payload byte carries it
                        if (payloadLen > 0 && resultCode == -1) {
                            payloadLen--;
                            // Example: payload 05 00 gives result code 0; payloadLen shrinks to 1,
                            // but the whole two-byte array is still what parseByDataType receives.
                            resultCode = payload[payloadLen] & 0xff;
                        }
                        HashMap result = PacketParser.parseByDataType(dataType, payload);
                        queue.resultCallback.onResult(resultCode, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                queue.finishCommand();
                return;
            }
            // Group 4 subs 0 to 19 map to dataType 1024 + sub; any other sub returns without
            // finishing. With callbackTwo set, the device is sent that dataType with 0 before the
            // parsed map is delivered; if parsing or delivery throws, it is sent 1 instead and
            // callbackTwo gets null with status 1. Without callbackTwo nothing is sent but the
            // command still finishes.
            case 4: {
                int dataType;
                switch (sub) {
                    case 0: dataType = 1024; break;
                    case 1: dataType = 1025; break;
                    case 2: dataType = 1026; break;
                    case 3: dataType = 1027; break;
                    case 4: dataType = 1028; break;
                    case 5: dataType = 1029; break;
                    case 6: dataType = 1030; break;
                    case 7: dataType = 1031; break;
                    case 8: dataType = 1032; break;
                    case 9: dataType = 1033; break;
                    case 10: dataType = 1034; break;
                    case 11: dataType = 1035; break;
                    case 12: dataType = 1036; break;
                    case 13: dataType = 1037; break;
                    case 14: dataType = 1038; break;
                    case 15: dataType = 1039; break;
                    case 16: dataType = 1040; break;
                    case 17: dataType = 1041; break;
                    case 18: dataType = 1042; break;
                    case 19: dataType = 1043; break;
                    default: dataType = -1; break;
                }
                if (dataType != -1) {
                    if (queue.callbackTwo != null) {
                        try {
                            queue.sendSingleCommand(dataType, new byte[]{0});
                            queue.callbackTwo.onDeviceData(PacketParser.parseByDataType(dataType, payload), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            queue.sendSingleCommand(dataType, new byte[]{1});
                            queue.callbackTwo.onDeviceData(null, 1);
                        }
                    }
                    queue.finishCommand();
                }
                return;
            }
            // Groups 5, 6 and 7 are parsed by the queue itself, which also decides whether the
            // command is finished.
            case 5:
                queue.handleType5(sub, payloadLen, payload);
                return;
            case 6:
                queue.handleType6(sub, payload);
                return;
            case 7:
                queue.handleType7(sub, payloadLen, payload);
                return;
            default:
                switch (group) {
                    // Group 12 sub 0 needs three payload bytes. The first byte and the second
                    // byte's bits 7 down to 1 are passed to DfuUtils.putFour with their keys; bit
                    // 0 of the second byte and bit 0 of the third are put directly. Example: a
                    // second byte of 0xA0 gives 1 for bits 7 and 5 and 0 for the rest.
                    case 12: {
                        if (sub != 0) {
                            return;
                        }
                        HashMap flags = new HashMap<>();
                        int first = payload[0] & 0xff;
                        byte bits = payload[1];
                        int last = payload[2] & 1;
                        DfuUtils.putFour(first, flags, "code", bits >> 7 & 1, "", bits >> 6 & 1, "TEMP", bits >> 5 & 1,
                                "");
                        DfuUtils.putFour(bits >> 4 & 1, flags, "", bits >> 3 & 1, "", bits >> 2 & 1, "",
                                bits >> 1 & 1, "");
                        flags.put("", bits & 1);
                        flags.put("", last);
                        ResultCallback callback = queue.resultCallback;
                        if (callback != null) {
                            try {
                                callback.onResult(0, flags);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        queue.finishCommand();
                        return;
                    }
                    case 13:
                        queue.handleType13(sub, payload);
                        return;
                    // Group 14 is answered like group 1 sub 0: the first byte as status, the
                    // second with the head task's dataType as extra, then finishCommand.
                    case 14: {
                        byte status = payloadLen > 0 ? payload[0] : (byte) 0;
                        HashMap extra = null;
                        if (payloadLen > 1) {
                            extra = new HashMap<>();
                            extra.put("data", payload[1]);
                            ArrayList currentTasks = queue.tasks;
                            if (currentTasks != null && currentTasks.size() > 0) {
                                extra.put("dataType", ((CommandTask) queue.tasks.get(0)).dataType);
                            }
                        }
                        ResultCallback callback = queue.resultCallback;
                        if (callback != null) {
                            try {
                                callback.onResult(status, extra);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        queue.finishCommand();
                        return;
                    }
                    default:
                        break;
                }
                break;
        }
        // Group 2 responses (also reached by unhandled groups)
        ResultCallback callback;
        // Schedule and event-reminder replies arrive as a header packet, then entries, then a
        // one-byte end marker; this list and map live on the queue so they survive between those
        // notifications.
        ArrayList scheduleList = queue.scheduleList;
        HashMap scheduleInfo = queue.scheduleInfo;
        switch (sub) {
            case 0:
                try {
                    HashMap info = PacketParser.parseDeviceInfo(payload);
                    callback = queue.resultCallback;
                    if (callback == null) {
                        // Without a result callback, device info only matters in mode 9, where it
                        // ends the connect sequence: when o_2.o() returns 3 a QueueTask runs once
                        // RcspManager has initialised, otherwise the connect state becomes 10.
                        if (queue.mode == 9) {
                            if (o_2.o() == 3) {
                                RcspManager.getInstance().runAfterInit(new QueueTask(queue, 9));
                            } else {
                                queue.setConnectState(10);
                            }
                        }
                    } else {
                        callback.onResult(0, info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Sub 1 calls o_2.D once for each of these keys, in this fixed order, before the
                // payload is looked at.
                o_2.D("isHasStepCount");
                o_2.D("isHasSleep");
                o_2.D("isHasRealData");
                o_2.D("isHasFirmwareUpdate");
                o_2.D("isHasHeartRate");
                o_2.D("isHasInformation");
                o_2.D("isHasManyLanguage");
                o_2.D("isHasBlood");
                o_2.D("isHasHeartAlarm");
                o_2.D("isHasBloodAlarm");
                o_2.D("isHasEcgRealUpload");
                o_2.D("isHasEcgHistoryUpload");
                o_2.D("");
                o_2.D("isHasRespiratoryRate");
                o_2.D("");
                o_2.D("isHasMoreSport");
                o_2.D("alarmCount");
                o_2.D("isHasCustom");
                o_2.D("isHasMeeting");
                o_2.D("isHasParty");
                o_2.D("isHasAppoint");
                o_2.D("isHasTakePills");
                o_2.D("isHasTakeExercise");
                o_2.D("isHasTakeSleep");
                o_2.D("isHasGetUp");
                o_2.D("isHasCallPhone");
                o_2.D("isHasMessage");
                o_2.D("isHasEmail");
                o_2.D("");
                o_2.D("isHasWeChat");
                o_2.D("isHasSina");
                o_2.D("isHasFaceBook");
                o_2.D("isHasTwitter");
                o_2.D("isHasWhatsAPP");
                o_2.D("isHasMessenger");
                o_2.D("isHasInstagram");
                o_2.D("isHasLinkedIn");
                o_2.D("isHasLine");
                o_2.D("isHasSnapChat");
                o_2.D("isHasSkype");
                o_2.D("isHasOtherMessenger");
                o_2.D("isHasLongSitting");
                o_2.D("isHasAntiLost");
                o_2.D("isHasFindPhone");
                o_2.D("isHasFindDevice");
                o_2.D("isHasFactorySetting");
                o_2.D("isHasBloodLevel");
                o_2.D("isHasNotiToggle");
                o_2.D("isHasLiftBright");
                o_2.D("isHasSkinColor");
                o_2.D("isHasWeChatSport");
                o_2.D("isHasSearchAround");
                o_2.D("isHasTodayWeather");
                o_2.D("isHasTomorrowWeather");
                o_2.D("isHasECGDiagnosis");
                o_2.D("isHasPhoneSupport");
                o_2.D("isHasEncryption");
                o_2.D("isHasTempAlarm");
                o_2.D("isHasTempAxillaryTest");
                o_2.D("");
                o_2.D("isHasBloodPressureCalibration");
                o_2.D("isHasECGRightElectrode");
                o_2.D("isHasTheme");
                o_2.D("isHasMusic");
                o_2.D("isHasTemp");
                o_2.D("isHasInaccurateECG");
                o_2.D("isHasContacts");
                o_2.D("isHasDial");
                o_2.D("isHasFemalePhysiologicalCycle");
                o_2.D("isHasShakeTakePhoto");
                o_2.D("isHasManualTakePhoto");
                o_2.D("isHasSetInfo");
                o_2.D("isHasTempCalibration");
                o_2.D("isHasRealtimeMonitoringMode");
                o_2.D("isHasIndoorWalking");
                o_2.D("isHasOutdoorWalking");
                o_2.D("isHasIndoorRuning");
                o_2.D("isHasOutdoorRuning");
                o_2.D("isHasPingPong");
                o_2.D("isHasFootBall");
                o_2.D("isHasMountainClimbing");
                o_2.D("isHasRunning");
                o_2.D("isHasFitness");
                o_2.D("isHasRiding");
                o_2.D("isHasRopeSkipping");
                o_2.D("isHasBasketball");
                o_2.D("isHasSwimming");
                o_2.D("isHasWalking");
                o_2.D("isHasBadminton");
                o_2.D("isHasOnFoot");
                o_2.D("");
                o_2.D("isHasWeightTraining");
                o_2.D("isHasJumping");
                o_2.D("");
                o_2.D("isHasRowingMachine");
                o_2.D("isHasStepper");
                o_2.D("isHasIndoorRiding");
                o_2.D("isHasRealExerciseData");
                o_2.D("isHasTestHeart");
                o_2.D("isHasTestBlood");
                o_2.D("");
                o_2.D("isHasTestTemp");
                o_2.D("isHasTestRespirationRate");
                o_2.D("isHasKindsInformationPush");
                o_2.D("isHasCustomDial");
                o_2.D("isHasInflated");
                o_2.D("");
                o_2.D("isHasBloodOxygenAlarm");
                o_2.D("isHasUploadInflateBlood");
                o_2.D("isHasViberNotify");
                o_2.D("isHasOtherNotify");
                o_2.D("isFlipDialImage");
                o_2.D("watchScreenBrightness");
                o_2.D("isHasVibrationIntensity");
                o_2.D("isHasSetScreenTime");
                o_2.D("isHasWatchScreenBrightness");
                o_2.D("isHasBloodSugar");
                o_2.D("isHasPauseExercise");
                o_2.D("isHasDrinkWaterReminder");
                o_2.D("isHasBusinessCard");
                o_2.D("isHasUricAcidMeasurement");
                o_2.D("isHasVolleyball");
                o_2.D("");
                o_2.D("isHasRollerSkating");
                o_2.D("isHasTennis");
                o_2.D("");
                o_2.D("isHasEllipticalMachine");
                o_2.D("isHasDance");
                o_2.D("isHasRockClimbing");
                o_2.D("isHasAerobics");
                o_2.D("isHasOtherSports");
                o_2.D("isHasBloodKetoneMeasurement");
                o_2.D("");
                o_2.D("isHasCreateBond");
                o_2.D("isHasRespiratoryRateAlarm");
                o_2.D("isHasImpreciseBloodFat");
                o_2.D("isHasPhysiotherapy");
                // A feature reply shorter than 14 bytes leaves parseFeatureSupport uncalled, but
                // the callback or the next command still follows.
                if (payloadLen >= 14) {
                    PacketParser.parseFeatureSupport(payload);
                }
                callback = queue.resultCallback;
                if (callback != null) {
                    callback.onResult(0, null);
                } else if (queue.mode == 9) {
                    // In mode 9 with no callback the chain continues with command 539, which is 2
                    // * 256 + 27, the same number this class gives the chip scheme reply of sub
                    // 27.
                    queue.sendCommand(539, new byte[0], null);
                }
                break;
            // The last payload byte is not part of the name: a payload of 57 31 32 33 00 gives the
            // name W123, decoded with the platform default charset. An empty payload would make
            // the array size negative, so at least one byte is expected.
            case 3: {
                payloadLen--;
                byte[] nameBytes = new byte[payloadLen];
                System.arraycopy(payload, 0, nameBytes, 0, payloadLen);
                String deviceName = new String(nameBytes);
                ToastHelper.show("DeviceName:".concat(deviceName));
                o_2.C(deviceName, "deviceType");
                HashMap nameMap = new HashMap<>();
                nameMap.put("code", code);
                nameMap.put("dataType", 515);
                nameMap.put("data", deviceName);
                try {
                    callback = queue.resultCallback;
                    if (callback != null) {
                        callback.onResult(0, nameMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // The parseGetNNN methods carry the dataType of their sub, 512 + sub: sub 7 uses 519,
            // sub 9 uses 521 and sub 35 uses 547.
            case 7:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet519(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Sub 8 streams the device log. Type 1 announces the line count and clears the stored
            // lines; type 2 adds one line and reports it alone; type 255 adds the last line,
            // reports all lines under dataType 520 and finishes. Other types return; type 0, or a
            // payload of one byte or less, is reported as not supported and finishes.
            case 8: {
                if (payloadLen > 1) {
                    int logType = payload[0] & 0xff;
                    if (logType == 1) {
                        ToastHelper.show("\u8bbe\u5907\u65e5\u5fd7\u6761\u6570 "
                                + ((payload[1] & 0xff) + ((payload[2] & 0xff) << 8)));
                        queue.deviceLogs.clear();
                        return;
                    }
                    if (logType != 0) {
                        if (logType != 2 && logType != 255) {
                            return;
                        }
                        payloadLen--;
                        byte[] lineBytes = new byte[payloadLen];
                        // The type byte is skipped, so payload 02 68 69 gives the line hi; a line
                        // that cannot be decoded is stored as null.
                        System.arraycopy(payload, 1, lineBytes, 0, payloadLen);
                        String line = null;
                        try {
                            line = new String(lineBytes, "UTF-8");
                        } catch (Exception ignored) {
                            // keep the line as null when it cannot be decoded
                        }
                        ToastHelper.show("" + line);
                        queue.deviceLogs.add(line);
                        if (logType == 255) {
                            HashMap logMap = new HashMap<>();
                            logMap.put("code", code);
                            logMap.put("dataType", 520);
                            logMap.put("data", queue.deviceLogs);
                            logMap.put("one_data", line);
                            logMap.put("functionVersion", 97);
                            ResultCallback logCallback = queue.resultCallback;
                            if (logCallback != null) {
                                try {
                                    logCallback.onResult(0, logMap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            queue.finishCommand();
                            return;
                        }
                        HashMap lineMap = new HashMap<>();
                        lineMap.put("code", code);
                        lineMap.put("one_data", line);
                        ResultCallback logCallback = queue.resultCallback;
                        if (logCallback != null) {
                            try {
                                logCallback.onResult(0, lineMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                }
                ToastHelper.show("\u4e0d\u652f\u6301\u8bbe\u5907\u65e5\u5fd7\u529f\u80fd");
                if (queue.resultCallback != null) {
                    try {
                        HashMap unsupported = new HashMap<>();
                        unsupported.put("code", code);
                        unsupported.put("dataType", 520);
                        unsupported.put("functionVersion", 97);
                        queue.resultCallback.onResult(0, unsupported);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 9:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet521(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap locationMap = new HashMap<>();
                        locationMap.put("code", code);
                        locationMap.put("ecgLocation", payloadLen > 0 ? payload[0] & 0xff : 0);
                        locationMap.put("dataType", 522);
                        callback.onResult(0, locationMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet523(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 12:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet524(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 13:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet525(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 14:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet526(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 15:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet527(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 16:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap textMap = new HashMap<>();
                        if (payloadLen >= 1) {
                            try {
                                // Sub 16 decodes the whole payload as UTF-8; an empty payload
                                // gives a map with only the dataType.
                                textMap.put("data", new String(payload, "utf-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        textMap.put("dataType", 528);
                        callback.onResult(0, textMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 17:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet529(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 18:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet530(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 19:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet531(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Sub 20 tells its packets apart by payload length. Two bytes are the header: the list
            // and map are cleared, the total's low and high parts go to DfuUtils.putSum, and the
            // method returns without finishing. One byte is the end marker that delivers the map
            // with the list under data. Any other length reports 1 with no map.
            case 20:
                if (payloadLen == 2) {
                    scheduleList.clear();
                    scheduleInfo.clear();
                    // Example: header bytes 03 01 pass 3 and 256.
                    DfuUtils.putSum(payload[0] & 0xff, (payload[1] & 0xff) << 8, scheduleInfo,
                            "totalScheduleInfoValue");
                    scheduleInfo.put("dataType", 532);
                    return;
                }
                callback = queue.resultCallback;
                if (payloadLen == 1) {
                    if (callback != null) {
                        try {
                            scheduleInfo.put("data", scheduleList);
                            queue.resultCallback.onResult(0, scheduleInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (callback != null) {
                    try {
                        callback.onResult(1, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 21:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet533(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 22:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap modeMap = new HashMap<>();
                        if (payloadLen >= 1) {
                            modeMap.put("currentSystemWorkingMode", payload[0] & 0xff);
                        }
                        modeMap.put("dataType", 534);
                        callback.onResult(0, modeMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 23:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet535(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 24:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet536(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 25:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap manualMap = new HashMap<>();
                        if (payloadLen >= 1) {
                            manualMap.put("statusOfManualMode", payload[0] & 0xff);
                        }
                        manualMap.put("dataType", 537);
                        callback.onResult(0, manualMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Sub 26 repeats the sub 20 scheme for event reminders under dataType 538 and its own
            // total key; both use the same list and map, so a header of one clears what the other
            // gathered.
            case 26:
                if (payloadLen == 2) {
                    scheduleList.clear();
                    scheduleInfo.clear();
                    DfuUtils.putSum(payload[0] & 0xff, (payload[1] & 0xff) << 8, scheduleInfo,
                            "totalEventReminderInfoValue");
                    scheduleInfo.put("dataType", 538);
                    return;
                }
                callback = queue.resultCallback;
                if (payloadLen == 1) {
                    if (callback != null) {
                        try {
                            scheduleInfo.put("data", scheduleList);
                            queue.resultCallback.onResult(0, scheduleInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (callback != null) {
                    try {
                        callback.onResult(1, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Sub 27 reports the chip scheme: a first byte below 240 is the scheme and goes to
            // o_2.J, and in mode 9 a scheme of 3 also starts RcspManager's connection. An empty
            // payload or a byte of 240 or more reports code, which is 0, and passes 0. Example:
            // 0x03 gives 3, 0xF1 gives 0.
            case 27: {
                HashMap chipMap = new HashMap<>();
                int scheme;
                if (payloadLen >= 1 && (scheme = payload[0] & 0xff) < 240) {
                    chipMap.put("chipScheme", scheme);
                    o_2.J(payload[0] & 0xff);
                    if (CommandQueue.getInstance().mode == 9 && (payload[0] & 0xff) == 3) {
                        RcspManager.getInstance().connectDevice(DeviceManager.getInstance().device);
                    }
                } else {
                    chipMap.put("chipScheme", code);
                    o_2.J(0);
                }
                chipMap.put("dataType", 539);
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, chipMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (queue.mode == 9) {
                    queue.sendCommand(512, new byte[]{}, null);
                }
                break;
            }
            case 31:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap remindMap = new HashMap<>();
                        if (payloadLen >= 1) {
                            remindMap.put("deviceRemindInfo", payload[0] & 0xff);
                        }
                        remindMap.put("dataType", 543);
                        callback.onResult(0, remindMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 32:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet544(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 33:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet545(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 34:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        HashMap stateMap = new HashMap<>();
                        stateMap.put("state", payloadLen >= 1 ? payload[0] & 0xff : 0);
                        stateMap.put("dataType", 546);
                        callback.onResult(0, stateMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 35:
                callback = queue.resultCallback;
                if (callback != null) {
                    try {
                        callback.onResult(0, PacketParser.parseGet547(payload));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // A group-2 sub without a case returns here, so this reply does not finish its
            // command.
            default:
                return;
        }
        // Every group-2 case that breaks instead of returning releases the queue here, whether or
        // not a callback took the result.
        queue.finishCommand();
    }

    /**
     * Handles group 9 replies with dataType 2304 + sub for subs 3, 4 and 5 (sub 3 gives 2307) and
     * 2304 for subs 0 and 2. Subs 3, 4, 5 and the sub 0 status report end in finishCommand; sub 2
     * and unknown subs return without it.
     */
    private void handleDialGroup(CommandQueue queue, Integer code, int sub, int payloadLen, byte[] payload) {
        HashMap result;
        ResultCallback callback;
        if (sub != 0) {
            if (sub == 2) {
                // Sub 2 with status 0 resets the queue; any other status reports code 1 with the
                // raw payload.
                if (payloadLen >= 1 && payload[0] == 0) {
                    queue.resetQueue();
                    return;
                }
                HashMap dialResult = new HashMap<>();
                dialResult.put("code", code);
                dialResult.put("data", payload);
                dialResult.put("dataType", 2304);
                ResultCallback dialCallback = queue.resultCallback;
                if (dialCallback != null) {
                    dialCallback.onResult(1, dialResult);
                }
                return;
            }
            if (sub != 3) {
                if (sub != 4) {
                    if (sub != 5) {
                        return;
                    }
                    result = new HashMap<>();
                    result.put("code", code);
                    result.put("data", payload);
                    result.put("dataType", 2309);
                    callback = queue.resultCallback;
                    if (callback != null) {
                        // Subs 4 and 5 use the first payload byte as the result code, so an empty
                        // payload throws here.
                        callback.onResult(payload[0], result);
                    }
                } else {
                    result = new HashMap<>();
                    result.put("code", code);
                    result.put("data", payload);
                    result.put("dataType", 2308);
                    callback = queue.resultCallback;
                    if (callback != null) {
                        callback.onResult(payload[0], result);
                    }
                }
            } else {
                HashMap dialMap;
                // A dial list needs at least three bytes; a shorter payload is reported as code 1
                // with a null map.
                if (payloadLen < 3) {
                    dialMap = null;
                } else {
                    // When the isHasCustomDial setting is on, one slot is taken off the first
                    // byte's count: a first byte of 6 gives maxDials 5.
                    int maxDials = (payload[0] & 0xff) - (ConfigUtil.getBoolean("isHasCustomDial") ? 1 : 0);
                    int currDials = payload[1] & 0xff;
                    ArrayList dials = new ArrayList<>();
                    ArrayList customDials = new ArrayList<>();
                    // Each dial entry takes 9 bytes
                    for (int pos = 2; pos < payloadLen - 5; pos++) {
                        // The reads advance pos through the entry and the loop's increment moves
                        // past its ninth byte, so entries start at offsets 2, 11, 20 and so on.
                        // Example: a 20-byte payload holds two entries, at 2 and 11, and at pos 20
                        // the test 20 < 15 ends the loop. Each entry is a type byte, three tag
                        // bytes, two skipped bytes, a deletable flag equal to 1 and a
                        // little-endian dial id.
                        byte dialType = payload[pos++];
                        int tag1 = payload[pos++] & 0xff;
                        int tag2 = payload[pos++] & 0xff;
                        int tag3 = 0xff & payload[pos++];
                        DialInfo dial = new DialInfo(1);
                        byte reserved1 = payload[pos++];
                        byte reserved2 = payload[pos++];
                        dial.deletable = (payload[pos++] & 0xff) == 1;
                        dial.dialId = (payload[pos++] & 0xff) + ((payload[pos] & 0xff) << 8);
                        // An entry whose tags are 255, 255 and 127 goes into the custom list; all
                        // others are regular dials.
                        if (tag3 == 127 && tag1 == 255 && tag2 == 255) {
                            customDials.add(dial);
                        } else {
                            dials.add(dial);
                        }
                    }
                    dialMap = new HashMap<>();
                    dialMap.put("code", code);
                    dialMap.put("dataType", 2307);
                    dialMap.put("maxDials", maxDials);
                    dialMap.put("currDials", currDials);
                    dialMap.put("dials", dials);
                    dialMap.put("customDials", customDials);
                }
                ResultCallback dialCallback = queue.resultCallback;
                if (dialCallback != null) {
                    dialCallback.onResult(dialMap == null ? 1 : 0, dialMap);
                }
            }
        } else {
            // Sub 0 with payload 01 00 sets the block counters: the block count is little-endian
            // in bytes 9 and 10 of the head task's payload, 255 counts as 0, and the byte total is
            // that count times mtuValue. Example: bytes 0x20 0x00 with mtuValue 1024 give 32
            // blocks and 32768 bytes.
            if (payloadLen >= 2 && payload[0] == 1 && payload[1] == 0) {
                byte[] taskPayload = ((CommandTask) queue.tasks.get(0)).payload;
                int blocks;
                if (taskPayload != null && taskPayload.length > 9) {
                    int low = taskPayload[9] & 0xff;
                    blocks = ((taskPayload[10] & 0xff) << 8) + low;
                    if (blocks == 255) {
                        blocks = 0;
                    }
                } else {
                    blocks = 0;
                }
                queue.blockIndex = 0;
                queue.blockSize = queue.blockTotal = blocks * queue.mtuValue;
                throw null;
            }
            // Any other sub 0 reply reports the second payload byte as status, or 1 when there is
            // only one byte.
            result = new HashMap<>();
            result.put("code", code);
            result.put("data", payload);
            result.put("dataType", 2304);
            callback = queue.resultCallback;
            if (callback != null) {
                byte status = payloadLen > 1 ? payload[1] : (byte) 1;
                callback.onResult(status, result);
            }
        }
        queue.finishCommand();
    }

    /**
     * Handles connection changes for a SifliDFUService target. A repeated connect, or one while
     * the service is already in state 3, returns at once without notifying. Otherwise the service
     * goes to state 2, gets the gatt, has its GATT cache refreshed and, unless an error or a
     * missing permission stops it, starts discovery with a 40 s timeout. A disconnect records the
     * status, clears the state and closes the gatt. The other paths end by notifying the service's
     * lock so its waiting thread reads the new state.
     */
    private void handleSifliConnectionState(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Log.d("sifli-DFU", "onConnectionStateChange status " + status + ", new state " + newState);
        if (newState == 2) {
            SifliDFUService service = (SifliDFUService) this.target;
            if (service.connected) {
                Log.e("sifli-DFU", "return for repeat");
                return;
            }
            // connected keeps a second report of the same connection from running the setup twice.
            service.connected = true;
        } else if (newState == 0) {
            ((SifliDFUService) this.target).connected = false;
        }
        if (newState == 2) {
            SifliDFUService service = (SifliDFUService) this.target;
            if (service.state == 3) {
                Log.e("sifli-DFU", "state is ready!");
                return;
            }
            DfuState dfuState = service.dfuState;
            int phase = dfuState.phase;
            // Phases 2 and 10 both move to 3 on a new connection.
            if (phase == 2 || phase == 10) {
                dfuState.phase = 3;
            }
            service.state = 2;
            // These pauses, 1 s, 1 s and 2 s, run on the thread that delivered the callback, so
            // this branch takes at least 4 s before discovery starts.
            service.sleep(1000L);
            SifliDFUService.setGatt((SifliDFUService) this.target, gatt);
            ((SifliDFUService) this.target).sleep(1000L);
            SifliDFUService refreshService = (SifliDFUService) this.target;
            try {
                // BluetoothGatt.refresh() is hidden, so it is called via reflection
                Log.i("sifli-DFU",
                        "Refreshing result: "
                        + ((Boolean) gatt.getClass().getMethod("refresh").invoke(gatt)).booleanValue());
            } catch (Exception e) {
                Log.e("sifli-DFU", "An exception occurred while refreshing device", e);
                refreshService.sendLog(15, "Refreshing failed");
            }
            ((SifliDFUService) this.target).sleep(2000L);
            SifliDFUService checkService = (SifliDFUService) this.target;
            // An error already set elsewhere stops the connect: the gatt is closed and the waiter
            // woken, except without the connect permission on API 31 and up, where errorCode
            // becomes 61 and the gatt is left open.
            if (checkService.errorCode != 0) {
                Log.d("sifli-DFU", "abort connect due to error");
                if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission((SifliDFUService) this.target,
                        "android.permission.BLUETOOTH_CONNECT") != 0) {
                    Log.e("sifli-DFU", "no Permission");
                    SifliDFUService failedService = (SifliDFUService) this.target;
                    failedService.errorCode = 61;
                    synchronized (failedService.lock) {
                        ((SifliDFUService) this.target).lock.notifyAll();
                        return;
                    }
                }
                gatt.close();
                synchronized (((SifliDFUService) this.target).lock) {
                    ((SifliDFUService) this.target).lock.notifyAll();
                    return;
                }
            }
            // On API 31 and up the BLUETOOTH_CONNECT permission is needed before discoverServices;
            // without it errorCode becomes 61 and the waiter is woken.
            if (Build.VERSION.SDK_INT >= 31
                    && ContextCompat.checkSelfPermission(checkService, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e("sifli-DFU", "no Permission");
                SifliDFUService failedService = (SifliDFUService) this.target;
                failedService.errorCode = 61;
                synchronized (failedService.lock) {
                    ((SifliDFUService) this.target).lock.notifyAll();
                    return;
                }
            }
            boolean discoverServices = gatt.discoverServices();
            SifliDFUService discoverService = (SifliDFUService) this.target;
            // The timeout runnable is posted even when the request was refused;
            // handleSifliServicesDiscovered removes it when discovery answers.
            discoverService.mainHandler.postDelayed(discoverService.discoverTimeoutRunnable, 40000L);
            Log.i("sifli-DFU", "Attempting to start service discovery:" + discoverServices);
            if (discoverServices) {
                return;
            }
            ((SifliDFUService) this.target).errorCode = 66;
        } else if (newState == 0) {
            // The disconnect status is kept in gattStatus and sent to the service log for the
            // waiting thread.
            Log.i("sifli-DFU", "disconnect with " + status);
            ((SifliDFUService) this.target).sendLog(5, "disconnect with " + status);
            ((SifliDFUService) this.target).gattStatus = status;
            Log.i("sifli-DFU", "clear state");
            ((SifliDFUService) this.target).state = 0;
            gatt.close();
            SifliDFUService service = (SifliDFUService) this.target;
            int phase = service.dfuState.phase;
            // A disconnect is judged by the DFU phase: in phase 2 it is taken as the device
            // rebooting; in phases 9 and 10 a status of 133 or 62 moves to phase 10 for another
            // connect; every other case sets errorCode 70. Example: phase 9 with status 8 gives
            // 70.
            if (phase == 2) {
                Log.d("sifli-DFU", "disconnect remote reboot");
            } else if (phase != 9 && phase != 10) {
                service.errorCode = 70;
            } else if (status != 133 && status != 62) {
                service.errorCode = 70;
            } else {
                Log.w("sifli-DFU", "retry due to reboot connect 133");
                ((SifliDFUService) this.target).dfuState.phase = 10;
            }
        }
        synchronized (((SifliDFUService) this.target).lock) {
            ((SifliDFUService) this.target).lock.notifyAll();
            return;
        }
    }

    /**
     * Ends discovery for a SifliDFUService: cancels the discovery timeout and looks through every
     * characteristic for the serial one, which on success becomes serialCharacteristic with state
     * 3. The break leaves only the inner loop, so later services are still scanned. A failed
     * status reports 101 and, since nothing was found, 102 as well, leaving errorCode 102 and
     * state 4.
     */
    private void handleSifliServicesDiscovered(int status, BluetoothGatt gatt) {
        super.onServicesDiscovered(gatt, status);
        SifliDFUService service = (SifliDFUService) this.target;
        service.mainHandler.removeCallbacks(service.discoverTimeoutRunnable);
        boolean found = false;
        if (status == 0) {
            Log.d("sifli-DFU", "onServicesDiscovered");
            for (int index = 0; index < gatt.getServices().size(); index++) {
                for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices().get(index))
                        .getCharacteristics()) {
                    Log.e("sifli-DFU",
                            "find uuid: " + characteristic.getUuid().toString()
                            + ", expect: 00000000-0000-0200-6473-5f696c666973");
                    // Characteristics whose UUID string differs from the constant are skipped.
                    if (!characteristic.getUuid().toString().equals("")) {
                        continue;
                    }
                    Log.i("sifli-DFU", "find serial trans UUID");
                    SifliDFUService foundService = (SifliDFUService) this.target;
                    foundService.serialCharacteristic = characteristic;
                    foundService.state = 3;
                    found = true;
                    break;
                }
            }
        } else {
            Log.w("sifli-DFU", "onServicesDiscovered received: " + status);
            SifliDFUService failedService = (SifliDFUService) this.target;
            failedService.errorCode = 101;
            failedService.gattStatus = status;
            failedService.state = 4;
            failedService.sendResult(101, status);
        }
        if (!found) {
            Log.e("sifli-DFU", "fail to find target uuid");
            ((SifliDFUService) this.target).sendLog(20, "fail to find target uuid");
            SifliDFUService failedService = (SifliDFUService) this.target;
            failedService.errorCode = 102;
            failedService.state = 4;
            failedService.sendResult(102, status);
        }
        synchronized (((SifliDFUService) this.target).lock) {
            ((SifliDFUService) this.target).lock.notifyAll();
            return;
        }
    }

    /**
     * Dispatches notifications by kind: 7 and 8 pass bytes to their managers, 9 and 10 reassemble
     * serial transport frames, 11 reassembles DFU replies and reads their results, 12 parses
     * command packets, and other kinds only call the base class.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (type) {
            // Each notification is posted to the manager's handler as message 1003 and also handed
            // to MrdPushCore and to the reader from getMrdRead, whose result is only logged.
            case 7: {
                MrdGattManager manager = (MrdGattManager) this.target;
                byte[] value = characteristic.getValue();
                Message message = new Message();
                message.what = 1003;
                message.obj = value;
                manager.handler.sendMessage(message);
                byte[] data = characteristic.getValue();
                MrdPushCore.getInstance().readData(data);
                MrdReadRequest request = Lorretra.getMrdRead().read(data);
                Log.i("", "read enum type is== : " + ByteUtils.toHexString(data));
                Log.i("",
                        "read enum type is== : " + request.getMrdReadEnum() + " body is : " + request.getJson());
                if (data.length > 1) {
                    // Only the low four bits of the second byte are stored: 0x35 stores 5.
                    com.bumptech.glide.d.checksumVersion = data[1] & 0xff & 0xf;
                }
                // A notification longer than 16 bytes with 1 at byte 8 and 21 at byte 10 can only
                // lower packetSize, to the value in bytes 14 and 15; Math.min keeps a larger value
                // from raising it.
                if (data.length > 16 && data[8] == 1 && data[10] == 21) {
                    MrdGattManager.packetSize = Math.min(ByteUtils.toInt(new byte[]{data[14], data[15]}),
                            MrdGattManager.packetSize);
                }
                return;
            }
            // For a BleManager target the first byte splits notifications: 7 is a two-part packet,
            // 80 a packet of up to 96 parts, 68 a segmented packet, and anything else goes
            // straight to the listener. The hex log is built before the type check.
            case 8: {
                BleManager manager = (BleManager) this.target;
                Log.d("BleManager", "onCharacteristicChanged");
                if (characteristic != null) {
                    byte[] value = characteristic.getValue();
                    StringBuilder builder = new StringBuilder("onCharacteristicChanged: ");
                    byte[] logValue = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(logValue, "it.value");
                    StringBuilder hexBuilder = new StringBuilder();
                    int length = logValue.length;
                    for (int i = 0; i < length; i++) {
                        String hex = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(logValue[i])}, 1));
                        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                        hexBuilder.append(hex);
                        hexBuilder.append("  ");
                    }
                    Log.d("BleManager", builder.append(hexBuilder.toString()).toString());
                    byte packetType = value[0];
                    // Type 7 packets come in pairs: the first is copied at offset 0 of a 31-byte
                    // buffer, the second without its type byte right after it. Two 16-byte packets
                    // fill bytes 0..15 and 16..30, exactly 31, and only then does the listener get
                    // the buffer, which is reset to null for the next pair.
                    if (packetType == 7) {
                        byte[] multiPacket = manager.multiPacketBuffer;
                        if (multiPacket == null) {
                            manager.multiPacketBuffer = new byte[31];
                            System.arraycopy(value, 0, manager.multiPacketBuffer, 0, value.length);
                        } else {
                            System.arraycopy(value, 1, multiPacket, value.length, value.length - 1);
                            BleDataListener listener = manager.listener;
                            if (listener != null) {
                                byte[] complete = manager.multiPacketBuffer;
                                Intrinsics.checkNotNull(complete);
                                listener.onDataReceived(complete);
                            }
                            manager.multiPacketBuffer = null;
                        }
                    } else if (packetType == 80) {
                        if (value.length < 16) {
                            Log.e("BleManager", "packet too short: " + value.length);
                            return;
                        }
                        byte packetIndex = value[5];
                        // Part 0 fills bytes 0..15 and part n starts at n * 16 - 1, so each later
                        // part overwrites the last byte of the one before. Part 1 starts at 15;
                        // part 95 starts at 1519 and covers up to byte 1534.
                        int packetOffset = packetIndex == 0 ? 0 : packetIndex * 16 - 1;
                        // An index of 96 or more, or a negative one since the byte is signed,
                        // fails this check and the part is dropped with a log line.
                        if (packetOffset < 0 || packetOffset + 16 > manager.largePacketBuffer.length) {
                            Log.e("BleManager", "packet index out of range: " + packetIndex);
                            return;
                        }
                        // Part 95 is the last: after it is copied the listener gets the whole
                        // 1536-byte buffer and a fresh buffer is allocated, so parts of the next
                        // packet never land in the delivered one.
                        if (packetIndex == 95) {
                            System.arraycopy(value, 0, manager.largePacketBuffer, packetIndex * 16 - 1, 16);
                            BleDataListener listener = manager.listener;
                            if (listener != null) {
                                listener.onDataReceived(manager.largePacketBuffer);
                            }
                            manager.largePacketBuffer = new byte[1536];
                        } else if (packetIndex == 0) {
                            System.arraycopy(value, 0, manager.largePacketBuffer, 0, 16);
                        } else {
                            System.arraycopy(value, 0, manager.largePacketBuffer, packetIndex * 16 - 1, 16);
                        }
                    } else if (packetType == 68) {
                        // For type 68 a second byte of 1 means more segments follow. Each segment
                        // grows the buffer by 16 bytes and is copied after the old contents; a
                        // segment with any other second byte is appended, the whole buffer goes to
                        // the listener and the buffer is cleared. That closing segment expects an
                        // earlier one, since a null buffer fails checkNotNull.
                        if (value[1] == 1) {
                            byte[] segment = manager.segmentBuffer;
                            if (segment == null) {
                                manager.segmentBuffer = new byte[16];
                                System.arraycopy(value, 0, manager.segmentBuffer, 0, value.length);
                            } else {
                                byte[] grown = new byte[segment.length + 16];
                                Intrinsics.checkNotNull(segment);
                                byte[] current = manager.segmentBuffer;
                                Intrinsics.checkNotNull(current);
                                System.arraycopy(segment, 0, grown, 0, current.length);
                                byte[] previous = manager.segmentBuffer;
                                Intrinsics.checkNotNull(previous);
                                System.arraycopy(value, 0, grown, previous.length, value.length);
                                manager.segmentBuffer = grown;
                            }
                        } else {
                            byte[] segment = manager.segmentBuffer;
                            Intrinsics.checkNotNull(segment);
                            byte[] grown = new byte[segment.length + 16];
                            byte[] source = manager.segmentBuffer;
                            Intrinsics.checkNotNull(source);
                            byte[] sourceLength = manager.segmentBuffer;
                            Intrinsics.checkNotNull(sourceLength);
                            System.arraycopy(source, 0, grown, 0, sourceLength.length);
                            byte[] previous = manager.segmentBuffer;
                            Intrinsics.checkNotNull(previous);
                            System.arraycopy(value, 0, grown, previous.length, value.length);
                            manager.segmentBuffer = grown;
                            BleDataListener listener = manager.listener;
                            if (listener != null) {
                                listener.onDataReceived(grown);
                            }
                            manager.segmentBuffer = null;
                        }
                    } else {
                        BleDataListener listener = manager.listener;
                        if (listener != null) {
                            listener.onDataReceived(value);
                        }
                    }
                }
                return;
            }
            // Kind 9 serial transport frames: byte 0 is the channel and byte 1 the sequence, 0 for
            // a single frame, 1 for the first of several, 2 for a middle one and 3 for the last.
            // Frames 0 and 1 carry a two-byte length at bytes 2 and 3 in the service's byte order.
            // Length faults report 120 to the callback, a middle frame before any first frame 121.
            case 9:
                if (characteristic.getUuid().toString().equals("")) {
                    byte[] value = characteristic.getValue();
                    if (value == null || value.length < 2) {
                        Log.e("sifli-serial", "packet too short");
                        return;
                    }
                    byte channel = value[0];
                    byte sequence = value[1];
                    if (sequence == 0) {
                        serialTransService service = (serialTransService) this.target;
                        if (value.length < 4) {
                            Log.e("sifli-serial", "packet len error, len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] lengthBytes = new byte[2];
                        System.arraycopy(value, 2, lengthBytes, 0, 2);
                        // The length is read as a signed short, so a field above 32767 turns
                        // negative and is rejected; a single frame may not declare more data than
                        // follows its 4-byte header.
                        short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
                        if (dataLength < 0 || dataLength > value.length - 4) {
                            Log.e("sifli-serial", "packet len error, dataLen: " + dataLength + ", len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] data = new byte[dataLength];
                        System.arraycopy(value, 4, data, 0, dataLength);
                        service.callback.onDataReceived(channel, data);
                    } else if (sequence == 1) {
                        serialTransService service = (serialTransService) this.target;
                        if (value.length < 4) {
                            Log.e("sifli-serial", "first packet len error, len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] lengthBytes = new byte[2];
                        System.arraycopy(value, 2, lengthBytes, 0, 2);
                        short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
                        int copyLength = value.length - 4;
                        // A first frame may not carry more than the total it declares; its data
                        // starts the buffer sized to that total.
                        if (copyLength > dataLength) {
                            Log.e("sifli-serial", "first packet len error, dataLen: " + copyLength + ", serial len: " + dataLength);
                            service.callback.onError(120);
                            return;
                        }
                        service.serialLength = dataLength;
                        service.serialIndex = 0;
                        byte[] buffer = service.serialBuffer = new byte[dataLength];
                        System.arraycopy(value, 4, buffer, 0, copyLength);
                        service.serialIndex = service.serialIndex + copyLength;
                    } else if (sequence == 2) {
                        int dataLen = value.length - 2;
                        serialTransService service = (serialTransService) this.target;
                        int serialLength = service.serialLength;
                        if (serialLength == 0) {
                            Log.e("sifli-serial", "not receive first packet!");
                            service.callback.onError(121);
                            return;
                        }
                        int index = service.serialIndex;
                        // Middle frames must still fit and the last frame must end exactly at the
                        // total. Example: total 500, a first frame with 240 data bytes and a
                        // middle one with 242 bring the index to 482; a last one with 18 completes
                        // 500 and delivers the buffer, while 19 would report 120.
                        if (index + dataLen > serialLength) {
                            StringBuilder builder = new StringBuilder("continue packet len error, dataLen: ");
                            builder.append(dataLen);
                            StringBuilderHelper.appendAndLog(builder.append(", serial index: ").append(service.serialIndex)
                                    .append(", serial len: "), service.serialLength, "sifli-serial");
                            service.callback.onError(120);
                            return;
                        }
                        System.arraycopy(value, 2, service.serialBuffer, index, dataLen);
                        service.serialIndex = service.serialIndex + dataLen;
                    } else if (sequence == 3) {
                        int dataLen = value.length - 2;
                        serialTransService service = (serialTransService) this.target;
                        int index = service.serialIndex;
                        if (index + dataLen == service.serialLength) {
                            System.arraycopy(value, 2, service.serialBuffer, index, dataLen);
                            service.serialIndex += dataLen;
                            service.callback.onDataReceived(channel, service.serialBuffer);
                            return;
                        }
                        StringBuilder builder = new StringBuilder("last packet len error, dataLen: ");
                        builder.append(dataLen);
                        StringBuilderHelper.appendAndLog(builder.append(", serial index: ").append(service.serialIndex)
                                .append(", serial len: "), service.serialLength, "sifli-serial");
                        service.callback.onError(120);
                    }
                } else {
                    Log.d("sifli-serial", "other notify");
                }
                return;
            // Kind 10 applies the same framing, checks and error codes to the other
            // serialTransService class.
            case 10:
                if (characteristic.getUuid().toString().equals("")) {
                    byte[] value = characteristic.getValue();
                    if (value == null || value.length < 2) {
                        Log.e("sifli-serial", "packet too short");
                        return;
                    }
                    byte channel = value[0];
                    byte sequence = value[1];
                    if (sequence == 0) {
                        com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                        if (value.length < 4) {
                            Log.e("sifli-serial", "packet len error, len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] lengthBytes = new byte[2];
                        System.arraycopy(value, 2, lengthBytes, 0, 2);
                        short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
                        if (dataLength < 0 || dataLength > value.length - 4) {
                            Log.e("sifli-serial", "packet len error, dataLen: " + dataLength + ", len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] data = new byte[dataLength];
                        System.arraycopy(value, 4, data, 0, dataLength);
                        service.callback.onDataReceived(channel, data);
                    } else if (sequence == 1) {
                        com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                        if (value.length < 4) {
                            Log.e("sifli-serial", "first packet len error, len: " + value.length);
                            service.callback.onError(120);
                            return;
                        }
                        byte[] lengthBytes = new byte[2];
                        System.arraycopy(value, 2, lengthBytes, 0, 2);
                        short dataLength = ByteBuffer.wrap(lengthBytes, 0, 2).order(service.byteOrder).getShort();
                        int copyLength = value.length - 4;
                        if (copyLength > dataLength) {
                            Log.e("sifli-serial", "first packet len error, dataLen: " + copyLength + ", serial len: " + dataLength);
                            service.callback.onError(120);
                            return;
                        }
                        service.serialLength = dataLength;
                        service.serialIndex = 0;
                        byte[] buffer = service.serialBuffer = new byte[dataLength];
                        System.arraycopy(value, 4, buffer, 0, copyLength);
                        service.serialIndex += copyLength;
                    } else if (sequence == 2) {
                        int dataLen = value.length - 2;
                        com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                        int serialLength = service.serialLength;
                        if (serialLength == 0) {
                            Log.e("sifli-serial", "not receive first packet!");
                            service.callback.onError(121);
                        } else {
                            int index = service.serialIndex;
                            if (index + dataLen > serialLength) {
                                StringBuilderHelper.appendAndLog(StringBuilderHelper.start("continue packet len error, dataLen: ", dataLen, ", serial index: ")
                                        .append(service.serialIndex).append(", serial len: "), service.serialLength, "sifli-serial");
                                service.callback.onError(120);
                            } else {
                                System.arraycopy(value, 2, service.serialBuffer, index, dataLen);
                                service.serialIndex += dataLen;
                            }
                        }
                    } else if (sequence == 3) {
                        int dataLen = value.length - 2;
                        com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                        int index = service.serialIndex;
                        if (index + dataLen != service.serialLength) {
                            StringBuilderHelper.appendAndLog(StringBuilderHelper.start("last packet len error, dataLen: ", dataLen, ", serial index: ")
                                    .append(service.serialIndex).append(", serial len: "), service.serialLength, "sifli-serial");
                            service.callback.onError(120);
                        } else {
                            System.arraycopy(value, 2, service.serialBuffer, index, dataLen);
                            service.serialIndex += dataLen;
                            service.callback.onDataReceived(channel, service.serialBuffer);
                        }
                    }
                } else {
                    Log.d("sifli-serial", "other notify");
                }
                return;
            // DFU replies for a SifliDFUService. Only notifications from serialCharacteristic
            // count, so discovery must have set it first. Frames are reassembled into
            // receiveBuffer by their sequence byte, and a finished message whose type byte is 1 is
            // read as message id at bytes 0-1, length at bytes 2-3 and result from byte 4. Each
            // response stores its values on the service and sets errorCode when the result is not
            // 0.
            case 11:
                super.onCharacteristicChanged(gatt, characteristic);
                if (characteristic.getUuid().toString().equals(((SifliDFUService) this.target).serialCharacteristic.getUuid().toString())) {
                    byte[] value = characteristic.getValue();
                    SifliDFUService service = (SifliDFUService) this.target;
                    if (value == null || value.length < 2) {
                        Log.e("sifli-DFU", "packet too short");
                        return;
                    }
                    service.messageType = value[0];
                    byte sequence = value[1];
                    byte[] message;
                    if (sequence == 0) {
                        // A single frame needs the 16-bit length in bytes 2 and 3 and may not
                        // declare more data than follows; a frame under 4 bytes yields -1 and is
                        // rejected.
                        int length = value.length < 4 ? -1 : PacketUtil.readUInt16(value, 2);
                        if (length < 0 || length > value.length - 4) {
                            Log.e("sifli-DFU", "length error, packet len: " + value.length);
                            message = null;
                        } else {
                            service.receiveLength = length;
                            // A single frame replaces the buffer and is returned at once as the
                            // message.
                            service.receiveBuffer = new byte[length];
                            System.arraycopy(value, 4, service.receiveBuffer, 0, length);
                            message = service.receiveBuffer;
                        }
                    } else if (sequence == 1) {
                        int length = value.length < 4 ? -1 : PacketUtil.readUInt16(value, 2);
                        // A first frame is accepted when its declared total is at least the data
                        // it carries; the buffer is sized to that total and no message is returned
                        // until the last frame.
                        if (value.length < 4 || length < value.length - 4) {
                            Log.e("sifli-DFU", "length error, packet len: " + value.length + ", expect: " + length);
                            message = null;
                        } else {
                            service.receiveIndex = 0;
                            service.receiveLength = length;
                            service.receiveBuffer = new byte[service.receiveLength];
                            android.util.Log.d("sifli-DFU", "receiveDataLen " + service.receiveLength);
                            System.arraycopy(value, 4, service.receiveBuffer, 0, value.length - 4);
                            int index = service.receiveIndex;
                            service.receiveIndex = value.length - 4 + index;
                            message = null;
                        }
                    } else if (sequence == 2) {
                        byte[] buffer = service.receiveBuffer;
                        // Middle and last frames must fit into what is left of the buffer; a frame
                        // before any first frame finds a null buffer and is dropped with a log
                        // line.
                        if (buffer == null || service.receiveIndex < 0
                                || service.receiveIndex > buffer.length - (value.length - 2)) {
                            Log.e("sifli-DFU", "length error, index: " + service.receiveIndex + ", packet len: " + value.length);
                            message = null;
                        } else {
                            System.arraycopy(value, 2, service.receiveBuffer, service.receiveIndex, value.length - 2);
                            int index = service.receiveIndex;
                            service.receiveIndex = value.length - 2 + index;
                            message = null;
                        }
                    } else if (sequence == 3) {
                        byte[] buffer = service.receiveBuffer;
                        if (buffer == null || service.receiveIndex < 0
                                || service.receiveIndex > buffer.length - (value.length - 2)) {
                            Log.e("sifli-DFU", "length error, index: " + service.receiveIndex + ", packet len: " + value.length);
                            message = null;
                        } else {
                            System.arraycopy(value, 2, service.receiveBuffer, service.receiveIndex, value.length - 2);
                            int index = service.receiveIndex;
                            // The message is complete only when the last frame lands exactly on
                            // receiveLength: a total of 300 with 240 + 60 data bytes finishes, 240
                            // + 50 logs a length error.
                            if ((service.receiveIndex = value.length - 2 + index) == service.receiveLength) {
                                Log.d("sifli-DFU", "receive finish");
                                message = service.receiveBuffer;
                            } else {
                                StringBuilderHelper.appendAndLog(new StringBuilder("length error, final: ").append(service.receiveIndex).append(", expect: "), service.receiveLength,
                                        "sifli-DFU");
                                message = null;
                            }
                        }
                    } else {
                        message = null;
                    }
                    // Messages whose type byte is not 1 are reassembled but not read.
                    if (message != null && service.messageType == 1) {
                        int messageId = PacketUtil.readUInt16(message, 0);
                        int messageLength = PacketUtil.readUInt16(message, 2);
                        switch (messageId) {
                            // Image init response: a 16-bit result at byte 4; on success the boot
                            // mode is read from byte 6.
                            case 1: {
                                android.util.Log.d("sifli-DFU", "receive init response len " + message.length);
                                service.responseReceived = true;
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendLog(5, "image init response " + result);
                                service.sendResult(messageId, result);
                                if (result != 0) {
                                    android.util.Log.d("sifli-DFU", "receive init response " + result);
                                    service.errorCode = result;
                                    break;
                                }
                                byte boot = message[6];
                                Log.d("sifli-DFU", "receive init response, result: " + result + ", boot: " + (int) boot);
                                service.bootMode = boot;
                                break;
                            }
                            // Resume response: a non-zero result stops here; otherwise boot mode
                            // and restart flag come from bytes 6 and 7 and the message length
                            // picks the layout. Length 8 has a 16-bit image count at byte 8 and
                            // the id at 10; length 12 has a 32-bit count, the id at 12 and the
                            // reply frequency at 13; any other length sets errorCode 71.
                            case 4: {
                                Log.d("sifli-DFU", "receive resume response");
                                service.responseReceived = true;
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                if (result != 0) {
                                    service.errorCode = result;
                                    break;
                                }
                                byte boot = (byte) (service.bootMode = message[6]);
                                service.resumeRestart = message[7];
                                Log.i("sifli-DFU", "resume message len " + messageLength);
                                if (messageLength == 8) {
                                    service.imageNum = PacketUtil.readUInt16(message, 8);
                                    service.imageId = message[10];
                                    Log.i("sifli-DFU", "resume rsp, img id " + service.imageId + ", img num " + service.imageNum);
                                } else {
                                    if (messageLength != 12) {
                                        Log.i("sifli-DFU", "fail to resume due to get data error");
                                        service.errorCode = 71;
                                        break;
                                    }
                                    service.imageNum = PacketUtil.readUInt32(message);
                                    service.imageId = message[12];
                                    service.replyFrequency = message[13];
                                    Log.i("sifli-DFU",
                                            "resume rsp, img id " + service.imageId + ", img num " + service.replyFrequency + ",reply freq "
                                            + service.replyFrequency);
                                }
                                Log.i("sifli-DFU",
                                        StringBuilderHelper.start("resume rsp: boot ", boot, ", resume restart ").append(service.resumeRestart).toString());
                                break;
                            }
                            // Image start response: responseReceived is set even when the result
                            // fails, and an 8-byte message also carries the wait-end mode at byte
                            // 6 and the image-skip flag at byte 7.
                            case 7: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                Log.d("sifli-DFU", "SIFLI_DFU_IMAGE_SEND_START_RESPONSE " + result);
                                service.sendLog(5, "image start rsp " + result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    service.errorCode = result;
                                    break;
                                }
                                if (message.length == 8) {
                                    service.waitEndMode = message[6];
                                    android.util.Log.d("sifli-DFU", "wait end mode " + service.waitEndMode);
                                    service.imageSkip = message[7];
                                    Log.w("sifli-DFU", "image skip " + service.imageSkip);
                                }
                                break;
                            }
                            // Replies 9 and 13 read a one-byte result at byte 4, where the other
                            // replies read 16 bits.
                            case 9: {
                                byte result = message[4];
                                Log.d("sifli-DFU", "DFU_IMAGE_END_RESPONSE " + (int) result);
                                service.sendLog(5, "image end rsp " + (int) result);
                                service.sendResult(messageId, result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    service.errorCode = result;
                                }
                                break;
                            }
                            case 11: {
                                int result = PacketUtil.readUInt16(message, 4);
                                Log.d("sifli-DFU", "DFU_IMAGE_PACKET_DATA_RESPONSE " + result);
                                service.sendResult(messageId, result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    service.errorCode = result;
                                }
                                break;
                            }
                            case 13: {
                                byte result = message[4];
                                Log.d("sifli-DFU", "" + (int) result);
                                service.sendResult(messageId, result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    service.errorCode = result;
                                }
                                break;
                            }
                            // File init response: on success the update mode comes from a 16-bit
                            // value at byte 6 and the image count from readUInt32.
                            case 22: {
                                service.responseReceived = true;
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                Log.d("sifli-DFU", "processNotify: result " + result);
                                service.sendLog(5, "dfu file init rsp result " + result);
                                if (result != 0) {
                                    service.errorCode = result;
                                    break;
                                }
                                service.updateMode = PacketUtil.readUInt16(message, 6);
                                service.imageNum = PacketUtil.readUInt32(message);
                                StringBuilderHelper.appendAndLog(StringBuilderHelper.start("processNotify: init response ", result, ", mode ").append(service.updateMode)
                                        .append(", "), service.imageNum, "sifli-DFU");
                                break;
                            }
                            case 25: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    service.errorCode = result;
                                }
                                break;
                            }
                            // File packet response: fileIndex and packetIndex are stored whether
                            // the result failed or not, so the sender can see where the device
                            // stands.
                            case 27: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                service.responseReceived = true;
                                if (result != 0) {
                                    androidx.health.connect.client.records.b.u("file packet result ", result,
                                            "sifli-DFU");
                                    service.errorCode = result;
                                }
                                service.fileIndex = PacketUtil.readUInt16(message, 6);
                                service.packetIndex = PacketUtil.readUInt32(message);
                                break;
                            }
                            // Replies 29 and 31 set errorCode to the result unconditionally, so a
                            // result of 0 clears an earlier error.
                            case 29: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                Log.d("sifli-DFU", "file end " + result);
                                service.errorCode = result;
                                service.responseReceived = true;
                                break;
                            }
                            case 31: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                Log.d("sifli-DFU", "file total end " + result);
                                service.sendLog(5, "file total end " + result);
                                service.errorCode = result;
                                service.responseReceived = true;
                                break;
                            }
                            // Reply 33 carries the whole resume state: update mode, restart flag,
                            // 32-bit image count, image id, reply frequency and boot mode up to
                            // byte 14; byte 15 is only logged.
                            case 33: {
                                service.responseReceived = true;
                                Log.d("sifli-DFU", "data length " + message.length);
                                int result = PacketUtil.readUInt16(message, 4);
                                Log.i("sifli-DFU", "" + result);
                                service.sendResult(messageId, result);
                                if (result != 0) {
                                    service.errorCode = result;
                                    break;
                                }
                                service.updateMode = message[6];
                                service.resumeRestart = message[7];
                                service.imageNum = PacketUtil.readUInt32(message);
                                service.imageId = message[12];
                                service.replyFrequency = message[13];
                                service.bootMode = message[14];
                                Log.w("sifli-DFU", "remote dfu version " + (int) message[15]);
                                Log.i("sifli-DFU", "" + service.updateMode + ", restart " + service.resumeRestart);
                                Log.i("sifli-DFU",
                                        "" + service.imageNum + "" + service.imageId + "" + service.replyFrequency
                                        + ", boot " + service.bootMode);
                                service.sendLog(5, "" + result);
                                service.sendLog(0, "" + service.updateMode + ", restart " + service.resumeRestart);
                                service.sendLog(0, "" + service.imageNum + "" + service.imageId + "" + service.replyFrequency
                                        + ", boot " + service.bootMode);
                                break;
                            }
                            // Lost-packet check: the same packet index again within 2000 ms is
                            // ignored. Otherwise index and time are recorded, queued send message
                            // 1 is removed, packets are sent again and errorCode becomes 13. This
                            // case does not set responseReceived.
                            case 35:
                                service.sendResult(messageId, message[4]);
                                service.fileIndex = PacketUtil.readUInt16(message, 6);
                                if (service.packetIndex == PacketUtil.readUInt32(message) && System.currentTimeMillis() - service.lastLostCheckTime < 2000L) {
                                    Log.w("sifli-DFU", "repeat message, ignore");
                                    break;
                                }
                                service.packetIndex = PacketUtil.readUInt32(message);
                                service.lastLostCheckTime = System.currentTimeMillis();
                                StringBuilderHelper.appendAndLog(new StringBuilder("lost check at index "), service.packetIndex, "sifli-DFU");
                                service.sendHandler.removeMessages(1);
                                service.resendPackets();
                                service.errorCode = 13;
                                break;
                            // Abort from the device: errorCode takes the result, even when it is
                            // 0.
                            case 37: {
                                int result = PacketUtil.readUInt16(message, 4);
                                service.sendResult(messageId, result);
                                Log.d("sifli-DFU", "dfu abort with " + result);
                                service.sendLog(5, "dfu abort " + result);
                                service.errorCode = result;
                                service.responseReceived = true;
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // The waiter is notified after every notification from the DFU characteristic,
                    // including frames that only filled the buffer, so it has to check
                    // responseReceived and errorCode itself.
                    synchronized (((SifliDFUService) this.target).lock) {
                        ((SifliDFUService) this.target).lock.notifyAll();
                    }
                }
                return;
            case 12:
                handleCharacteristicData(gatt, characteristic);
                return;
            default:
                super.onCharacteristicChanged(gatt, characteristic);
                return;
        }
    }

    /**
     * Only kind 7 acts on reads: a successful read is posted to the manager's handler as message
     * 1003, the same message its notifications use, so both reach one consumer.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Object target = this.target;
        switch (type) {
            case 7:
                if (status == 0) {
                    Logger2.info("onCharacteristicRead: \u7279\u5f81\u8bfb\u53d6\u64cd\u4f5c\u7684\u7ed3\u679c "
                            + ByteUtils.toHex(characteristic.getValue()));
                    MrdGattManager manager = (MrdGattManager) target;
                    byte[] value = characteristic.getValue();
                    Message message = new Message();
                    message.what = 1003;
                    message.obj = value;
                    manager.handler.sendMessage(message);
                }
                return;
            case 8:
                super.onCharacteristicRead(gatt, characteristic, status);
                return;
            case 12:
                super.onCharacteristicRead(gatt, characteristic, status);
                ToastHelper.show("onCharacteristicRead  status " + status);
                return;
            default:
                super.onCharacteristicRead(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            // Kind 0 answers only while the procedure is in state 2. Success completes it, and a
            // Throwable from done() fails it with -1. Statuses 5, 8 and 137 abort it with the
            // authentication message; any other status fails it with that status, logged first
            // when a logger is set.
            case 0: {
                GattOperation operation = (CharWriteProcedure) this.target;
                if (operation.state == 2) {
                    if (status == 0) {
                        try {
                            operation.done();
                        } catch (Throwable e) {
                            String message = "Failed to read data stream: " + e.getMessage();
                            operation.finish(-1, new OperationError(operation, message, e));
                        }
                    } else if (status != 5 && status != 8 && status != 137) {
                        String message = "Error on writing characteristic <" + characteristic.getUuid() + ">: "
                                + BleGattX.statusText(status);
                        BleLogger logger = operation.logger;
                        if (logger != null) {
                            ((DfuTransferListener) logger).error("CharacteristicWrite", message);
                        }
                        operation.fail(status, message);
                    } else {
                        operation.abort("Insufficient Authentication");
                    }
                }
                return;
            }
            // Kind 7 writes long values in packetSize pieces: after each successful write to the
            // write characteristic, if more than packetSize bytes are in sendValue, it waits 10 ms
            // and writes the bytes after the first packetSize. Example: 500 bytes with packetSize
            // 180 pass the last 320 to writeValue. When no more remain, or a write fails,
            // onComplete runs.
            case 7:
                super.onCharacteristicWrite(gatt, characteristic, status);
                if (MrdUuids.WRITE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                    Logger2.info("onCharacteristicWrite: \u5199\u5165\u6210\u529f ");
                    Object target = this.target;
                    if (status == 0) {
                        MrdGattManager manager = (MrdGattManager) target;
                        if (manager.sendValue.length - MrdGattManager.packetSize > 0) {
                            DfuUtils.logLength(new StringBuilder("\u63a5\u53e3\u4e2d....sendValue.lenth ="), manager.sendValue.length);
                            try {
                                Thread.sleep(10L);
                            } catch (InterruptedException e) {
                                DfuUtils.logError(e, new StringBuilder("error"), "TAG");
                            }
                            byte[] sendValue = manager.sendValue;
                            int length = sendValue.length;
                            int packetSize = MrdGattManager.packetSize;
                            byte[] remaining = new byte[length - packetSize];
                            System.arraycopy(sendValue, packetSize, remaining, 0, sendValue.length - packetSize);
                            manager.writeValue(remaining);
                        } else {
                            ConnectionCallback callback = manager.callback;
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    } else {
                        Logger2.error("onCharacteristicWrite: \u5199\u5165\u5931\u8d25");
                        ConnectionCallback callback = ((MrdGattManager) target).callback;
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    MrdPushCore.getInstance().onCharacteristicWrite(status, characteristic);
                }
                return;
            // Kind 8 only logs successful writes.
            case 8:
                if (status == 0 && characteristic != null) {
                    StringBuilder builder = new StringBuilder("onCharacteristicWrite \u5199\u5165\u6210\u529f: ");
                    byte[] value = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "it.value");
                    StringBuilder hexBuilder = new StringBuilder();
                    int length = value.length;
                    for (int i = 0; i < length; i++) {
                        String hex = String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value[i])}, 1));
                        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                        hexBuilder.append(hex);
                        hexBuilder.append("  ");
                    }
                    Log.d("BleManager", builder.append(hexBuilder.toString()).toString());
                }
                return;
            // Serial transport kinds record a failing status as errorCode, then in every case mark
            // the write done and wake the thread waiting on the lock.
            case 9: {
                if (status != 0) {
                    androidx.health.connect.client.records.b.u("Write fail: ", status, "sifli-serial");
                    ((serialTransService) this.target).errorCode = status;
                }
                serialTransService service = (serialTransService) this.target;
                service.writeDone = true;
                synchronized (service.lock) {
                    ((serialTransService) this.target).lock.notifyAll();
                    return;
                }
            }
            case 10: {
                if (status != 0) {
                    androidx.health.connect.client.records.b.u("Write fail: ", status, "sifli-serial");
                    ((com.sifli.serialtransportzh.serialTransService) this.target).errorCode = status;
                }
                com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                service.writeDone = true;
                synchronized (service.lock) {
                    ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                    return;
                }
            }
            // The DFU kind marks every write done without looking at the status and wakes the
            // waiting sender.
            case 11: {
                super.onCharacteristicWrite(gatt, characteristic, status);
                SifliDFUService service = (SifliDFUService) this.target;
                service.writeDone = true;
                synchronized (service.lock) {
                    ((SifliDFUService) this.target).lock.notifyAll();
                    return;
                }
            }
            // Kind 12 first drains queued writes: while pendingWrites holds items each completion
            // writes the next one. After the last, a written value starting 9 1 or 126 2 resets
            // the queue; otherwise flagI is set and, with a task queued, the head task's flag
            // chooses between sending the next task and finishing. A write to the characteristic
            // matched by the UUID check only sets flagI and finishes.
            case 12: {
                super.onCharacteristicWrite(gatt, characteristic, status);
                StringBuilder builder = StringBuilderHelper.start("onCharacteristicWrite  status ", status, " ")
                        .append(Rgb565Codec.toHex(characteristic.getValue())).append(" ")
                        .append(Thread.currentThread().toString()).append("--");
                DeviceManager manager = (DeviceManager) this.target;
                ToastHelper.show(builder.append(manager.pendingWrites.size()).toString());
                if (manager.pendingWrites.size() > 0) {
                    manager.writeNext(characteristic);
                } else {
                    CommandQueue queue = manager.commandQueue;
                    byte[] value = characteristic.getValue();
                    String uuid = characteristic.getUuid().toString();
                    if ("".equals(uuid)) {
                        queue.flagI = true;
                    } else {
                        if (value.length >= 2) {
                            byte first = value[0];
                            if (first == 9 && value[1] == 1 || first == 126 && value[1] == 2) {
                                queue.resetQueue();
                                return;
                            }
                        }
                        queue.flagI = true;
                        ArrayList tasks = queue.tasks;
                        if (tasks == null || tasks.size() <= 0) {
                            return;
                        }
                        // A head task whose flag is false is not complete on its write alone, so
                        // the next queued task is sent instead of finishCommand.
                        if (!((CommandTask) queue.tasks.get(0)).flag) {
                            queue.sendNextTask();
                            return;
                        }
                    }
                    queue.finishCommand();
                }
                return;
            }
            default:
                super.onCharacteristicWrite(gatt, characteristic, status);
                return;
        }
    }

    /**
     * Connection changes by kind; newState follows BluetoothProfile: 0 disconnected, 1 connecting,
     * 2 connected, 3 disconnecting.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (type) {
            // A write in progress, state 2, is aborted when the link leaves the connected state.
            case 0: {
                GattOperation operation = (CharWriteProcedure) this.target;
                if (operation.state == 2 && newState != 2) {
                    operation.abort("Failed to write characteristic. The connection has been lost.");
                }
                return;
            }
            // Kind 1: status 0 with connected completes the procedure and clears its start time;
            // status 0 with any other state aborts. A failed status aborts after 20 s since the
            // start time; with retries left it schedules step 1 after retryDelay and disconnects,
            // or runs step 1 at once when no delay is set; with none left it disconnects unless
            // connected and aborts with the retry count and last status.
            case 1: {
                Object target = this.target;
                if (status == 0) {
                    ConnectProcedure procedure = (ConnectProcedure) target;
                    if (newState == 2) {
                        procedure.connectStartTime = 0L;
                        procedure.done();
                    } else {
                        procedure.abort("Disconnect successfully?");
                    }
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ConnectProcedure procedure = (ConnectProcedure) target;
                    long startTime = procedure.connectStartTime;
                    // A start time of 0 means none was recorded, so the 20 s limit does not apply.
                    // Example: a connect started 25000 ms ago gets the GATT timeout even with
                    // retries left.
                    if (startTime > 0L && elapsedRealtime - startTime > 20000L) {
                        procedure.abort("GATT Timeout.");
                    } else if (procedure.retryCount < procedure.maxRetryCount) {
                        if (procedure.retryDelay > 0) {
                            BleLogger logger = procedure.logger;
                            if (logger != null) {
                                String name = procedure.name;
                                String message = StringBuilderHelper.endWith(new StringBuilder("wait "), procedure.retryDelay, "ms to retry.");
                                ((DfuTransferListener) logger).warn(name, message);
                            }
                            procedure.scheduleStep(1, procedure.retryDelay);
                            BleGattX gattX = procedure.gattX;
                            if (gattX != null) {
                                gattX.disconnect();
                            }
                        } else {
                            procedure.runStep(1);
                        }
                    } else {
                        BleGattX gattX = procedure.gattX;
                        if (gattX != null && newState != 2) {
                            gattX.disconnect();
                        }
                        procedure.abort("Failed to connect device after " + procedure.retryCount + " retry(s). Last status: " + status);
                    }
                }
                return;
            }
            case 2:
                if (newState == 0) {
                    ((DisconnectProcedure) this.target).onDisconnected();
                }
                return;
            case 3:
                if (newState == 0) {
                    ((DiscoverServicesProcedure) this.target).abort("Connection has been terminated.");
                }
                return;
            // Kind 7 on connect asks for MTU 512 and reports 1000; onMtuChanged then starts
            // discovery and onServicesDiscovered reports 1002. A disconnect reports 1001.
            case 7: {
                Object target = this.target;
                if (newState == 2) {
                    gatt.requestMtu(512);
                    Logger2.info("Connected to GATT server.");
                    ((MrdGattManager) target).notifyState(1000);
                } else if (newState == 0) {
                    Log.i("[BLEBluetooth]", "Disconnected from GATT server.");
                    ((MrdGattManager) target).notifyState(1001);
                }
                return;
            }
            // Kind 8 maps the new state to listener codes: connected gives 100 and starts
            // discovery, connecting gives 101, disconnected gives 102, and disconnecting is
            // ignored.
            case 8: {
                Object target = this.target;
                if (newState != 0) {
                    if (newState != 1) {
                        if (newState == 2) {
                            BleManager manager = (BleManager) target;
                            Log.d("BleManager", "\u84dd\u7259\u5df2\u8fde\u63a5\uff01\uff01\uff01");
                            BleDataListener listener = manager.listener;
                            if (listener != null) {
                                listener.onStateChanged(100);
                            }
                            if (gatt != null) {
                                gatt.discoverServices();
                            }
                        }
                    } else {
                        BleManager manager = (BleManager) target;
                        Log.d("BleManager", "");
                        BleDataListener listener = manager.listener;
                        if (listener != null) {
                            listener.onStateChanged(101);
                        }
                    }
                } else {
                    BleManager manager = (BleManager) target;
                    Log.d("BleManager", "");
                    BleDataListener listener = manager.listener;
                    if (listener != null) {
                        listener.onStateChanged(102);
                    }
                }
                return;
            }
            // Kind 9 connected with status 0: state 2, then after pauses it asks for MTU 247, high
            // priority and the 2M PHY; discovery starts from onMtuChanged. Without the connect
            // permission on API 31 and up errorCode is 112 and the waiter is woken. A status-0
            // disconnect closes the gatt and reports state 0; a failed status sets errorCode 105
            // and gattStatus and, if disconnected, reports error 130 and state 0.
            case 9: {
                super.onConnectionStateChange(gatt, status, newState);
                Log.d("sifli-serial", "serial onConnectionStateChange status " + status + ", newState " + newState);
                serialTransService service;
                if (status == 0) {
                    if (newState == 2) {
                        serialTransService connected = (serialTransService) this.target;
                        connected.state = 2;
                        connected.sleep(500L);
                        if (Build.VERSION.SDK_INT >= 31
                                && ContextCompat.checkSelfPermission((serialTransService) this.target,
                                "android.permission.BLUETOOTH_CONNECT") != 0) {
                            Log.e("sifli-serial", "no Permission");
                            serialTransService failed = (serialTransService) this.target;
                            failed.errorCode = 112;
                            synchronized (failed.lock) {
                                ((serialTransService) this.target).lock.notifyAll();
                                return;
                            }
                        }
                        gatt.requestMtu(247);
                        ((serialTransService) this.target).sleep(500L);
                        // Priority 1 is CONNECTION_PRIORITY_HIGH, and setPreferredPhy(2, 2, 0)
                        // asks for the LE 2M PHY in both directions with no coded-PHY option.
                        gatt.requestConnectionPriority(1);
                        ((serialTransService) this.target).sleep(500L);
                        gatt.setPreferredPhy(2, 2, 0);
                        ((serialTransService) this.target).sleep(1000L);
                        Log.i("sifli-serial", "Connected to GATT server.");
                    } else if (newState == 0) {
                        Log.i("sifli-serial", "Disconnected from GATT server");
                        ((serialTransService) this.target).bluetoothGatt.close();
                        service = (serialTransService) this.target;
                        service.state = 0;
                        service.callback.onStateChanged(0);
                    }
                } else {
                    android.util.Log.d("sifli-serial", "Bluetooth disconnect with: " + status);
                    // Statuses 8, 19 and 22 are logged as a warning and any other as an error;
                    // both lead to the same errorCode.
                    if (status != 8 && status != 19 && status != 22) {
                        Log.e("sifli-serial", "Connection state change error: " + status + " newState: " + newState);
                    } else {
                        Log.w("sifli-serial", "Target device disconnected with status: " + status);
                    }
                    serialTransService failed = (serialTransService) this.target;
                    failed.errorCode = 105;
                    failed.gattStatus = status;
                    if (newState == 0) {
                        failed.state = 0;
                        failed.callback.onError(130);
                        service = (serialTransService) this.target;
                        service.callback.onStateChanged(0);
                    }
                }
                // Every kind-9 path wakes the lock's waiter, the permission path inside its own
                // block.
                synchronized (((serialTransService) this.target).lock) {
                    ((serialTransService) this.target).lock.notifyAll();
                }
                return;
            }
            // Kind 10 differs from kind 9: it ignores the status, waits 1 s after the MTU request,
            // and a disconnect always sets errorCode 105, reports error 130 and calls
            // onDisconnected.
            case 10: {
                super.onConnectionStateChange(gatt, status, newState);
                Log.d("sifli-serial", "serial onConnectionStateChange status " + status + ", newState " + newState);
                android.util.Log.d("sifli-serial", "serial state " + ((com.sifli.serialtransportzh.serialTransService) this.target).state);
                if (newState == 2) {
                    com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                    service.state = 2;
                    service.sleep(500L);
                    if (Build.VERSION.SDK_INT >= 31
                            && ContextCompat.checkSelfPermission((com.sifli.serialtransportzh.serialTransService) this.target,
                            "android.permission.BLUETOOTH_CONNECT") != 0) {
                        Log.e("sifli-serial", "no Permission");
                        com.sifli.serialtransportzh.serialTransService failed = (com.sifli.serialtransportzh.serialTransService) this.target;
                        failed.errorCode = 112;
                        synchronized (failed.lock) {
                            ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                            return;
                        }
                    }
                    gatt.requestMtu(247);
                    Log.i("sifli-serial", "wait more after mtu change");
                    ((com.sifli.serialtransportzh.serialTransService) this.target).sleep(1000L);
                    gatt.requestConnectionPriority(1);
                    ((com.sifli.serialtransportzh.serialTransService) this.target).sleep(500L);
                    gatt.setPreferredPhy(2, 2, 0);
                    ((com.sifli.serialtransportzh.serialTransService) this.target).sleep(1000L);
                    Log.i("sifli-serial", "Connected to GATT server.");
                } else if (newState == 0) {
                    Log.d("sifli-serial", "Bluetooth disconnect with: " + status + ", new state: " + newState);
                    com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                    service.errorCode = 105;
                    service.gattStatus = status;
                    service.state = 0;
                    service.callback.onError(130);
                    ((com.sifli.serialtransportzh.serialTransService) this.target).callback.onDisconnected();
                }
                synchronized (((com.sifli.serialtransportzh.serialTransService) this.target).lock) {
                    ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                }
                return;
            }
            case 11:
                handleSifliConnectionState(gatt, status, newState);
                return;
            // Kind 12: pending message 2 is removed on every change. Status 0 with connected sets
            // state 6, clears the reconnect count and runs onConnected; anything else removes
            // message 3, disconnects the gatt and, when the stored connect state is 10, sets state
            // 3. With no gatt held nothing else happens.
            case 12: {
                super.onConnectionStateChange(gatt, status, newState);
                ToastHelper.show("onConnectionStateChange  status " + status + " newState " + newState);
                DeviceManager manager = (DeviceManager) this.target;
                manager.handler.removeMessages(2);
                if (manager.gatt != null) {
                    if (status == 0 && newState == 2) {
                        manager.setState(6);
                        manager.reconnectCount = 0;
                        DeviceManager.onConnected(manager, manager.gatt);
                    } else {
                        manager.handler.removeMessages(3);
                        DeviceManager.disconnectGatt(manager.gatt);
                        if (ConfigUtil.getConnectState() == 10) {
                            manager.setState(3);
                        }
                    }
                }
                return;
            }
            default:
                super.onConnectionStateChange(gatt, status, newState);
                return;
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            case 12:
                super.onDescriptorRead(gatt, descriptor, status);
                androidx.health.connect.client.records.b.u("onDescriptorRead  status ", status, "YCBLE");
                return;
            default:
                super.onDescriptorRead(gatt, descriptor, status);
                return;
        }
    }

    /**
     * Descriptor writes by kind; kinds 9 to 11 only mark the descriptor written and wake their
     * waiters.
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            // Kind 5 completes the notify procedure only when the CCCD write succeeded and the
            // value written matches the request: enable without indicate needs 1, enable with
            // indicate 2, disable 0. Example: a request for indications that reads back 01 00
            // returns without completing. A write to another characteristic or descriptor is only
            // logged.
            case 5: {
                super.onDescriptorWrite(gatt, descriptor, status);
                EnableNotifyProcedure procedure = (EnableNotifyProcedure) this.target;
                BleLogger logger = procedure.logger;
                StringBuilder builder;
                UUID uuid;
                if (!descriptor.getCharacteristic().getUuid().equals(procedure.characteristic.uuid)) {
                    if (logger == null) {
                        return;
                    }
                    builder = new StringBuilder("Unexpected onDescriptorWrite(): ");
                    uuid = descriptor.getCharacteristic().getUuid();
                } else {
                    if (Uuids.CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                        if (status == 0) {
                            byte[] value = descriptor.getValue();
                            if (value != null && value.length == 2 && value[1] == 0) {
                                // 0: disabled, 1: notification, 2: indication
                                byte mode = value[0];
                                if (mode != 0) {
                                    if (mode != 1) {
                                        if (mode != 2 || !procedure.indicate || !procedure.enable) {
                                            return;
                                        }
                                        procedure.done();
                                        return;
                                    }
                                    if (!procedure.indicate && procedure.enable) {
                                        procedure.done();
                                    }
                                    return;
                                }
                                if (!procedure.enable) {
                                    procedure.done();
                                    return;
                                }
                            }
                            return;
                        }
                        // Statuses 5, 8 and 137 get the authentication message and the rest the
                        // plain error; both abort the procedure.
                        if (status != 5 && status != 8 && status != 137) {
                            String message = "Error on modifying CCCD: " + BleGattX.statusText(status);
                            if (logger != null) {
                                ((DfuTransferListener) logger).error("NotificationEnable", message);
                            }
                            procedure.abort(message);
                            return;
                        }
                        String message = "Authentication required while modifying CCCD: " + BleGattX.statusText(status);
                        if (logger != null) {
                            ((DfuTransferListener) logger).error("NotificationEnable", message);
                        }
                        procedure.abort(message);
                        return;
                    }
                    if (logger == null) {
                        return;
                    }
                    builder = new StringBuilder("Unexpected descriptor while enable CCCD: ");
                    uuid = descriptor.getUuid();
                }
                String message = builder.append(uuid).toString();
                ((DfuTransferListener) logger).debug("NotificationEnable", message);
                return;
            }
            // Kind 7 calls onComplete after every descriptor write, failed or not.
            case 7: {
                super.onDescriptorWrite(gatt, descriptor, status);
                Logger2.info("onDescriptorWrite: Descriptor \u5199\u5165");
                if (status == 0) {
                    Logger2.info("onDescriptorWrite: GATT_SUCCESS!!!");
                } else {
                    Logger2.info("onDescriptorWrite: GATT_FAILURE!!!");
                }
                ConnectionCallback callback = ((MrdGattManager) this.target).callback;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 8: {
                super.onDescriptorWrite(gatt, descriptor, status);
                Log.d("BleManager", "onDescriptorWrite");
                return;
            }
            case 9: {
                Log.i("sifli-serial", "onDescriptorWrite");
                serialTransService service = (serialTransService) this.target;
                service.descriptorWritten = true;
                synchronized (service.lock) {
                    ((serialTransService) this.target).lock.notifyAll();
                    return;
                }
            }
            case 10: {
                Log.i("sifli-serial", "onDescriptorWrite");
                com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                service.descriptorWritten = true;
                synchronized (service.lock) {
                    ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                    return;
                }
            }
            case 11: {
                super.onDescriptorWrite(gatt, descriptor, status);
                Log.i("sifli-DFU", "onDescriptorWrite");
                SifliDFUService service = (SifliDFUService) this.target;
                service.descriptorWritten = true;
                synchronized (service.lock) {
                    ((SifliDFUService) this.target).lock.notifyAll();
                    return;
                }
            }
            // Kind 12 enables descriptors one at a time, each write ending in this callback and
            // starting the next: indication on the write characteristic, then notification on the
            // jl notify characteristic, then on the UART one. Each flag is set so its step runs
            // once. When none is left, a device with only the jl write and notify characteristics
            // is switched to that platform, and the state becomes 9.
            case 12: {
                super.onDescriptorWrite(gatt, descriptor, status);
                ToastHelper.show(StringBuilderHelper.start("onDescriptorWrite  status ", status, " descriptor ")
                        .append(descriptor.getUuid().toString()).append(" ")
                        .append(Thread.currentThread().toString()).toString());
                DeviceManager manager = (DeviceManager) this.target;
                // Enable the descriptors one after another; each write ends in this callback
                if (!manager.writeIndicationEnabled) {
                    BluetoothGattCharacteristic writeCharacteristic = manager.writeCharacteristic;
                    if (writeCharacteristic != null) {
                        DeviceManager.enableDescriptor(manager.gatt, writeCharacteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        manager.writeIndicationEnabled = true;
                        return;
                    }
                }
                if (!manager.jlNotifyEnabled) {
                    BluetoothGattCharacteristic jlNotifyCharacteristic = manager.jlNotifyCharacteristic;
                    if (jlNotifyCharacteristic != null) {
                        DeviceManager.enableDescriptor(manager.gatt, jlNotifyCharacteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        manager.jlNotifyEnabled = true;
                        return;
                    }
                }
                if (!manager.uartNotifyEnabled) {
                    BluetoothGattCharacteristic uartNotifyCharacteristic = manager.uartNotifyCharacteristic;
                    if (uartNotifyCharacteristic != null) {
                        DeviceManager.enableDescriptor(manager.gatt, uartNotifyCharacteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        manager.uartNotifyEnabled = true;
                        return;
                    }
                }
                if (manager.writeCharacteristic == null && manager.writeCharacteristic2 == null
                        && manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
                    CommandQueue.getInstance().jlPlatform = true;
                    o_2.J(3);
                    String macAddress = manager.macAddress;
                    // Store the address with its last byte decremented by one
                    String lastByte = Integer.toHexString(Integer.valueOf(macAddress.split(":")[macAddress.split(":").length - 1], 16)
                            .intValue() - 1 & 0xff).toUpperCase();
                    // Example: AA:BB:CC:DD:EE:10 has last byte 16, minus one is F, padded to 0F,
                    // so AA:BB:CC:DD:EE:0F is passed to o_2.G; a last byte of 00 wraps to FF.
                    o_2.G(new StringBuilder().append(macAddress.substring(0, macAddress.length() - 2))
                            .append(lastByte.length() != 2 ? "0".concat(lastByte) : lastByte).toString());
                }
                // Reached on every completion once the three steps are done, so state 9 is set
                // whether or not the jl check matched.
                manager.setState(9);
                return;
            }
            default:
                super.onDescriptorWrite(gatt, descriptor, status);
                return;
        }
    }

    /**
     * MTU changes by kind; kind 12 also finishes the service setup that discovery started.
     */
    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (type) {
            // Kind 4 completes when the granted MTU equals the requested one and aborts when a
            // success status brings another MTU. A failed status still completes when gattX is set
            // and the MTU matches.
            case 4: {
                super.onMtuChanged(gatt, mtu, status);
                MtuProcedure procedure = (MtuProcedure) this.target;
                if (status == 0) {
                    if (procedure.requestedMtu == mtu) {
                        procedure.done();
                    } else {
                        procedure.abort("Failed to change MTU to " + procedure.requestedMtu + " , now it's " + mtu);
                    }
                } else if (procedure.gattX != null && procedure.requestedMtu == mtu) {
                    procedure.done();
                } else {
                    procedure.abort("Failed to request MTU " + procedure.requestedMtu + " : " + BleGattX.statusText(status));
                }
                return;
            }
            case 7: {
                super.onMtuChanged(gatt, mtu, status);
                // packetSize never grows: an MTU of 512 gives 509 only if packetSize was larger,
                // and an MTU of 185 lowers it to 182.
                MrdGattManager.packetSize = Math.min(mtu - 3, MrdGattManager.packetSize);
                Logger2.info("" + mtu + "  status  " + status);
                Logger2.info("Attempting to start service discovery:");
                ((MrdGattManager) this.target).bluetoothGatt.discoverServices();
                MrdPushCore.getInstance().onMtuChanged(mtu, status);
                return;
            }
            case 8:
                super.onMtuChanged(gatt, mtu, status);
                return;
            // Payload per write is MTU minus 3, capped at 244: 185 gives 182, 517 gives 244.
            // discoveryStarted keeps later MTU changes from starting discovery again, and the 40 s
            // discovery timeout is removed in onServicesDiscovered.
            case 9: {
                Log.d("sifli-serial", "status " + status + "" + mtu);
                serialTransService service = (serialTransService) this.target;
                service.mtu = mtu;
                if (mtu > 247) {
                    service.payloadSize = 244;
                } else {
                    service.payloadSize = mtu - 3;
                }
                if (!service.discoveryStarted) {
                    service.discoveryStarted = true;
                    if (Build.VERSION.SDK_INT >= 31
                            && ContextCompat.checkSelfPermission(service, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        Log.e("sifli-serial", "no Permission");
                        serialTransService failed = (serialTransService) this.target;
                        failed.errorCode = 112;
                        synchronized (failed.lock) {
                            ((serialTransService) this.target).lock.notifyAll();
                        }
                    } else {
                        gatt.discoverServices();
                        serialTransService discovering = (serialTransService) this.target;
                        discovering.handler.postDelayed(discovering.discoverTimeout, 40000L);
                    }
                }
                return;
            }
            // Same as kind 9, but the service's callback also hears the new MTU.
            case 10: {
                Log.d("sifli-serial", "status " + status + "" + mtu);
                com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                service.mtu = mtu;
                if (mtu > 247) {
                    service.payloadSize = 244;
                } else {
                    service.payloadSize = mtu - 3;
                }
                service.callback.onMtuChanged(mtu);
                com.sifli.serialtransportzh.serialTransService current = (com.sifli.serialtransportzh.serialTransService) this.target;
                if (!current.discoveryStarted) {
                    current.discoveryStarted = true;
                    if (Build.VERSION.SDK_INT >= 31
                            && ContextCompat.checkSelfPermission(current, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        Log.e("sifli-serial", "no Permission");
                        com.sifli.serialtransportzh.serialTransService failed = (com.sifli.serialtransportzh.serialTransService) this.target;
                        failed.errorCode = 112;
                        synchronized (failed.lock) {
                            ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                        }
                    } else {
                        gatt.discoverServices();
                        com.sifli.serialtransportzh.serialTransService discovering = (com.sifli.serialtransportzh.serialTransService) this.target;
                        discovering.handler.postDelayed(discovering.discoverTimeout, 40000L);
                    }
                }
                return;
            }
            // The DFU kind only sets the payload size, clamped to 20..244: MTU 10 gives 20, 100
            // gives 97, 517 gives 244. Its discovery starts from the connection callback instead.
            case 11: {
                Log.d("sifli-DFU", "" + mtu + ", status " + status);
                Object target = this.target;
                if (mtu > 247) {
                    ((SifliDFUService) target).payloadSize = 244;
                } else if (mtu < 23) {
                    ((SifliDFUService) target).payloadSize = 20;
                } else {
                    ((SifliDFUService) target).payloadSize = mtu - 3;
                }
                return;
            }
            // Kind 12 stores the granted MTU in DeviceManager.mtu, which also sets the fragment
            // size in handleCharacteristicData. If discovery left servicesPending set, it is
            // cleared so the service scan below runs once per discovery.
            case 12: {
                super.onMtuChanged(gatt, mtu, status);
                StringBuilder builder = new StringBuilder("");
                androidx.health.connect.client.records.b.z(builder, DeviceManager.mtu, "", mtu, "--status==");
                ToastHelper.show(builder.append(status).toString());
                DeviceManager manager = (DeviceManager) this.target;
                if (manager.gatt != null) {
                    DeviceManager.mtu = mtu;
                    if (manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
                        CommandQueue.getInstance();
                    }
                    if (DeviceManager.servicesPending) {
                        DeviceManager.servicesPending = false;
                        BluetoothGatt currentGatt = manager.gatt;
                        if (currentGatt != null) {
                            manager.setState(7);
                            ToastHelper.show("" + currentGatt + "--" + currentGatt.getServices().size());
                            for (BluetoothGattService service : currentGatt.getServices()) {
                                // Services whose UUID string matches none of the three constants
                                // are skipped.
                                if (!service.getUuid().toString().equals("")
                                        && !service.getUuid().toString()
                                        .equals("") && !service.getUuid()
                                        .toString().equals("")) {
                                    service.getUuid().toString().equals("");
                                    continue;
                                }
                                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                                    StringBuilder logBuilder;
                                    String label;
                                    // Each known characteristic is recorded with its enabled flag
                                    // cleared, so onDescriptorWrite picks it up in turn; only the
                                    // indication characteristic has its descriptor written here,
                                    // with state 8, which starts that chain.
                                    if (characteristic.getUuid().toString()
                                            .equals("")) {
                                        manager.writeIndicationEnabled = false;
                                        manager.writeCharacteristic = characteristic;
                                        logBuilder = new StringBuilder();
                                        label = "\u5f00\u59cb\u4f7f\u80fd\u5199\u7279\u5f81 ";
                                    } else {
                                        if (characteristic.getUuid().toString()
                                                .equals("")) {
                                            manager.setState(8);
                                            DeviceManager.enableDescriptor(currentGatt, characteristic,
                                                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            continue;
                                        }
                                        if (characteristic.getUuid().toString()
                                                .equals("")) {
                                            manager.writeCharacteristic2 = characteristic;
                                            logBuilder = new StringBuilder();
                                            label = "\u5f00\u59cb\u4f7f\u80fd\u5199\u7279\u5f812 ";
                                        } else if (characteristic.getUuid().toString()
                                                .equals("")) {
                                            manager.jlWriteCharacteristic = characteristic;
                                            logBuilder = new StringBuilder();
                                            label = "\u6770\u7406\u5e73\u53f0\u4f7f\u80fd\u5199 ";
                                        } else if (characteristic.getUuid().toString()
                                                .equals("")) {
                                            manager.jlNotifyEnabled = false;
                                            manager.jlNotifyCharacteristic = characteristic;
                                            logBuilder = new StringBuilder();
                                            label = "\u6770\u7406\u5e73\u53f0\u4f7f\u80fd\u901a\u77e5 ";
                                        } else if (characteristic.getUuid().toString()
                                                .equals("")) {
                                            logBuilder = new StringBuilder();
                                            label = "";
                                        } else {
                                            if (!characteristic.getUuid().toString()
                                                    .equals("")) {
                                                continue;
                                            }
                                            manager.uartNotifyEnabled = false;
                                            manager.uartNotifyCharacteristic = characteristic;
                                            logBuilder = new StringBuilder();
                                            label = "\u4e32\u53e3Uart\u4f7f\u80fd\u901a\u77e5 ";
                                        }
                                    }
                                    ToastHelper.show(logBuilder.append(label).append(characteristic.getUuid().toString())
                                            .toString());
                                }
                                // A service with only the jl write and notify characteristics has
                                // no write characteristic to start the chain, so its notify
                                // descriptor is enabled for indication directly and its flag set
                                // first.
                                if (manager.writeCharacteristic == null && manager.writeCharacteristic2 == null
                                        && manager.jlWriteCharacteristic != null && manager.jlNotifyCharacteristic != null) {
                                    manager.setState(8);
                                    manager.jlNotifyEnabled = true;
                                    DeviceManager.enableDescriptor(currentGatt, manager.jlNotifyCharacteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                super.onMtuChanged(gatt, mtu, status);
                return;
        }
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        switch (type) {
            case 12:
                super.onReliableWriteCompleted(gatt, status);
                ToastHelper.show("onReliableWriteCompleted  status " + status);
                return;
            default:
                super.onReliableWriteCompleted(gatt, status);
                return;
        }
    }

    /**
     * Discovery results by kind; kinds 3, 9, 10 and 11 resolve a waiting step, kind 12 asks for
     * the MTU.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (type) {
            // Kind 3 rebinds the remote device's services to the new discovery and then enables
            // the characteristics that ask for it. Results outside state 2 are only logged; a
            // failed status aborts the procedure.
            case 3: {
                GattOperation operation = (DiscoverServicesProcedure) this.target;
                if (operation.state != 2) {
                    BleLogger logger = operation.logger;
                    if (logger != null) {
                        ((DfuTransferListener) logger).debug("GattDiscover", "Discovering is not running.");
                    }
                } else if (status == 0) {
                    ArrayList errors = new ArrayList<>(16);
                    BleRemoteDevice remoteDevice = ((DiscoverServicesProcedure) this.target).remoteDevice;
                    // The device is locked while its service list is rebuilt, so no other holder
                    // of that lock reads it half built.
                    synchronized (remoteDevice) {
                        if (gatt == null) {
                            errors.add("gatt is null");
                        } else {
                            BleLogger logger = remoteDevice.logger;
                            List<BluetoothGattService> services = gatt.getServices();
                            remoteDevice.services.ensureCapacity(services.size());
                            // Old services grouped by UUID so they can be reused for the new discovery result
                            HashMap oldServices = new HashMap<>(remoteDevice.services.size());
                            for (BleRemoteService remoteService : (ArrayList<BleRemoteService>) remoteDevice.services) {
                                UUID serviceUuid = remoteService.uuid;
                                ArrayList sameUuid = (ArrayList) oldServices.get(serviceUuid);
                                if (sameUuid == null) {
                                    sameUuid = new ArrayList<>(4);
                                    oldServices.put(serviceUuid, sameUuid);
                                }
                                sameUuid.add(remoteService);
                                if (logger != null) {
                                    String message = "old service: " + serviceUuid.toString() + "  #" + remoteService.getInstanceId();
                                    ((DfuTransferListener) logger).info("BleRemoteDevice", message);
                                }
                            }
                            remoteDevice.services.clear();
                            for (BluetoothGattService service : services) {
                                UUID serviceUuid = service.getUuid();
                                ArrayList sameUuid = (ArrayList) oldServices.get(serviceUuid);
                                String message;
                                if (sameUuid != null && !sameUuid.isEmpty()) {
                                    Log.d("onDiscovered", "" + serviceUuid);
                                    // Old services with the same UUID are reused in list order:
                                    // with two old services of UUID X and two discovered, the
                                    // first discovered one binds the first old one and the second
                                    // the second.
                                    BleRemoteService remoteService = (BleRemoteService) sameUuid.remove(0);
                                    remoteService.bindService(service, errors);
                                    remoteDevice.services.add(remoteService);
                                    if (sameUuid.isEmpty()) {
                                        oldServices.remove(serviceUuid);
                                    }
                                    if (logger == null) {
                                        continue;
                                    }
                                    message = "update service: " + serviceUuid.toString() + "  #" + remoteService.getInstanceId();
                                } else {
                                    Log.d("onDiscovered", "" + serviceUuid);
                                    BleRemoteService remoteService = new BleRemoteService(remoteDevice,
                                            serviceUuid);
                                    remoteService.bindService(service, errors);
                                    remoteDevice.services.add(remoteService);
                                    if (logger == null) {
                                        continue;
                                    }
                                    message = "add service: " + serviceUuid.toString() + "  #" + remoteService.getInstanceId();
                                }
                                ((DfuTransferListener) logger).info("BleRemoteDevice", message);
                            }
                            // Old services left over were not found again: a required one adds an
                            // error, one marked keepOnMissing stays in the list, and each is
                            // unbound with null.
                            Iterator iterator = oldServices.values().iterator();
                            while (iterator.hasNext()) {
                                for (BleRemoteService remoteService : (ArrayList<BleRemoteService>) iterator.next()) {
                                    if (remoteService.required) {
                                        StringBuilder builder = new StringBuilder().append("Device ");
                                        BluetoothDevice device = remoteDevice.device;
                                        errors.add(builder.append(device != null ? device.getAddress() : "")
                                                .append(" does not find required service: ").append(remoteService.uuid).toString());
                                    }
                                    StringBuilder builder;
                                    int instanceId;
                                    String message;
                                    if (remoteService.keepOnMissing) {
                                        remoteDevice.services.add(remoteService);
                                        if (logger != null) {
                                            builder = new StringBuilder();
                                            builder.append("remain service: ");
                                            builder.append(remoteService.uuid);
                                            builder.append("  #");
                                            instanceId = remoteService.getInstanceId();
                                            message = builder.append(instanceId).toString();
                                            ((DfuTransferListener) logger).info("BleRemoteDevice", message);
                                        }
                                    } else if (logger != null) {
                                        builder = new StringBuilder();
                                        builder.append("discard service: ");
                                        builder.append(remoteService.uuid);
                                        builder.append("  #");
                                        instanceId = remoteService.getInstanceId();
                                        message = builder.append(instanceId).toString();
                                        ((DfuTransferListener) logger).info("BleRemoteDevice", message);
                                    }
                                    remoteService.bindService(null, errors);
                                }
                            }
                        }
                    }
                    // Any error aborts the procedure with all messages joined; otherwise a queue
                    // named EnableDefinedChar is built that stops at its first error and clears
                    // itself when done.
                    if (!errors.isEmpty()) {
                        StringBuilder builder = new StringBuilder(errors.size() * 128);
                        builder.append("Failed to discovery all services: ");
                        for (String error : (ArrayList<String>) errors) {
                            builder.append(error);
                            builder.append(" ");
                        }
                        ((DiscoverServicesProcedure) this.target).abort(builder.toString());
                    } else {
                        ArrayList discoveredServices = ((DiscoverServicesProcedure) this.target).remoteDevice.services;
                        TaskQueue taskQueue = new TaskQueue();
                        taskQueue.name = "EnableDefinedChar";
                        taskQueue.abortOnError = true;
                        taskQueue.clearAfterDone = true;
                        // Bond state 12 is BluetoothDevice.BOND_BONDED; for bonded devices on API
                        // 26 to 28, indications on SERVICE_CHANGED of the generic attribute
                        // service are queued first.
                        if (((DiscoverServicesProcedure) this.target).remoteDevice.device.getBondState() == 12) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt == 26 || sdkInt == 27 || sdkInt == 28) {
                                BleLogger logger = ((DiscoverServicesProcedure) this.target).logger;
                                if (logger != null) {
                                    ((DfuTransferListener) logger).info("GattDiscover", "Enable SCC for bond device.");
                                }
                                BleRemoteDevice bondedDevice = ((DiscoverServicesProcedure) this.target).remoteDevice;
                                UUID serviceUuid = Uuids.GENERIC_ATTRIBUTE_SERVICE;
                                List matchedServices;
                                synchronized (bondedDevice) {
                                    if (bondedDevice.services.isEmpty()) {
                                        matchedServices = Collections.emptyList();
                                    } else {
                                        ArrayList found = new ArrayList<>();
                                        for (BleRemoteService remoteService : (ArrayList<BleRemoteService>) bondedDevice.services) {
                                            if (remoteService.uuid.equals(serviceUuid)) {
                                                found.add(remoteService);
                                            }
                                        }
                                        matchedServices = found;
                                    }
                                }
                                for (BleRemoteService remoteService : (List<BleRemoteService>) matchedServices) {
                                    BleLogger serviceLogger = ((DiscoverServicesProcedure) this.target).logger;
                                    if (serviceLogger != null) {
                                        ((DfuTransferListener) serviceLogger).info("GattDiscover", "Found GENERIC_ATTRIBUTE_SERVICE");
                                    }
                                    UUID characteristicUuid = Uuids.SERVICE_CHANGED;
                                    ArrayList characteristics = remoteService.characteristics;
                                    List matchedCharacteristics;
                                    if (characteristics != null && !characteristics.isEmpty()) {
                                        ArrayList found = new ArrayList<>();
                                        matchedCharacteristics = found;
                                        for (BleRemoteCharacteristic remoteCharacteristic : (ArrayList<BleRemoteCharacteristic>) remoteService.characteristics) {
                                            if (remoteCharacteristic.uuid.equals(characteristicUuid)) {
                                                found.add(remoteCharacteristic);
                                            }
                                        }
                                    } else {
                                        matchedCharacteristics = Collections.emptyList();
                                    }
                                    for (BleRemoteCharacteristic remoteCharacteristic : (List<BleRemoteCharacteristic>) matchedCharacteristics) {
                                        BleLogger characteristicLogger = ((DiscoverServicesProcedure) this.target).logger;
                                        if (characteristicLogger != null) {
                                            ((DfuTransferListener) characteristicLogger).info("GattDiscover", "Found SERVICE_CHANGED_CHARACTERISTIC");
                                        }
                                        EnableNotifyProcedure procedure = new EnableNotifyProcedure();
                                        procedure.remoteDevice = remoteCharacteristic.remoteDevice;
                                        BleRemoteDevice ownerDevice = procedure.remoteDevice;
                                        procedure.characteristic = remoteCharacteristic;
                                        procedure.enable = true;
                                        procedure.indicate = true;
                                        BleLogger deviceLogger = ownerDevice.logger;
                                        if (deviceLogger != null) {
                                            procedure.setLogger(deviceLogger);
                                        }
                                        taskQueue.addTask(procedure);
                                    }
                                }
                            }
                        }
                        // Every bound characteristic flagged for it gets an enable procedure; one
                        // flagged for both gets two, the indicate one first.
                        for (BleRemoteService remoteService : (ArrayList<BleRemoteService>) discoveredServices) {
                            if (remoteService.gattService == null) {
                                continue;
                            }
                            ArrayList characteristics = remoteService.characteristics;
                            if (characteristics == null) {
                                characteristics = new ArrayList<>(0);
                            }
                            for (BleRemoteCharacteristic remoteCharacteristic : (ArrayList<BleRemoteCharacteristic>) characteristics) {
                                if (remoteCharacteristic.gattCharacteristic == null) {
                                    continue;
                                }
                                if (remoteCharacteristic.enableIndicate) {
                                    BleLogger logger = ((DiscoverServicesProcedure) this.target).logger;
                                    String message = "Try to enable indicate after discovery for: " + remoteCharacteristic.uuid;
                                    if (logger != null) {
                                        ((DfuTransferListener) logger).info("GattDiscover", message);
                                    }
                                    EnableNotifyProcedure procedure = new EnableNotifyProcedure();
                                    procedure.remoteDevice = remoteCharacteristic.remoteDevice;
                                    BleRemoteDevice ownerDevice = procedure.remoteDevice;
                                    procedure.characteristic = remoteCharacteristic;
                                    procedure.enable = true;
                                    procedure.indicate = true;
                                    BleLogger deviceLogger = ownerDevice.logger;
                                    if (deviceLogger != null) {
                                        procedure.setLogger(deviceLogger);
                                    }
                                    taskQueue.addTask(procedure);
                                }
                                if (remoteCharacteristic.enableNotify) {
                                    BleLogger logger = ((DiscoverServicesProcedure) this.target).logger;
                                    String message = "Try to enable notify after discovery for: " + remoteCharacteristic.uuid;
                                    if (logger != null) {
                                        ((DfuTransferListener) logger).info("GattDiscover", message);
                                    }
                                    EnableNotifyProcedure procedure = new EnableNotifyProcedure();
                                    procedure.remoteDevice = remoteCharacteristic.remoteDevice;
                                    BleRemoteDevice ownerDevice = procedure.remoteDevice;
                                    procedure.characteristic = remoteCharacteristic;
                                    procedure.enable = true;
                                    BleLogger deviceLogger = ownerDevice.logger;
                                    if (deviceLogger != null) {
                                        procedure.setLogger(deviceLogger);
                                    }
                                    taskQueue.addTask(procedure);
                                }
                            }
                        }
                        // The queue runs on the procedure's executor with the completion listener
                        // set here, and the procedure is made the device callback's current one
                        // before the queue starts.
                        taskQueue.executor = ((DiscoverServicesProcedure) this.target).getExecutor();
                        taskQueue.completeEvent.register(new ProcedureCompleteListener(this, 1));
                        GattProcedure discoverProcedure = (DiscoverServicesProcedure) this.target;
                        discoverProcedure.remoteDevice.gattCallback.setProcedure(discoverProcedure);
                        taskQueue.setLogger(((DiscoverServicesProcedure) this.target).logger);
                        taskQueue.start(null, null);
                    }
                } else {
                    operation.abort("Error on discovering service: " + BleGattX.statusText(status));
                }
                return;
            }
            // Kind 7 reports 1002 after a successful discovery; a failed status is only logged.
            case 7:
                if (status == 0) {
                    ((MrdGattManager) this.target).notifyState(1002);
                } else {
                    Logger2.info("onServicesDiscovered received: " + status);
                }
                return;
            // Kind 8 turns on notifications for the manager's notify characteristic and writes its
            // descriptor: ENABLE_NOTIFICATION_VALUE when setCharacteristicNotification succeeded,
            // DISABLE_NOTIFICATION_VALUE otherwise. A missing service reports 103.
            case 8: {
                Object target = this.target;
                if (status == 0) {
                    BleManager manager = (BleManager) target;
                    BluetoothGatt bleGatt = manager.gatt;
                    if (bleGatt != null) {
                        BluetoothGattService service = bleGatt.getService(manager.serviceUuid);
                        if (service != null) {
                            service.getCharacteristic(manager.writeUuid);
                            BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(manager.notifyUuid);
                            boolean notificationSet = bleGatt.setCharacteristicNotification(notifyCharacteristic,
                                    true);
                            BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(manager.descriptorUuid);
                            if (notificationSet) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else {
                                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                            }
                            Log.d("BleManager", "writeDescriptor\uff1a" + bleGatt.writeDescriptor(descriptor));
                        } else {
                            Log.e("BleManager", "Get service fail\uff1a" + manager.serviceUuid);
                            BleDataListener listener = manager.listener;
                            if (listener != null) {
                                listener.onStateChanged(103);
                            }
                        }
                    }
                } else {
                    Log.d("BleManager", "onServicesDiscovered received: " + status);
                }
                return;
            }
            // Kind 9 cancels the discovery timeout and, unlike the DFU kind, scans every
            // characteristic without breaking, so the last match wins. A failed status sets
            // errorCode 106 and broadcasts 109; since nothing was found, 110 is broadcast too and
            // state becomes 4.
            case 9: {
                serialTransService service = (serialTransService) this.target;
                service.handler.removeCallbacks(service.discoverTimeout);
                boolean found = false;
                if (status == 0) {
                    Log.d("sifli-serial", "onServicesDiscovered");
                    for (int index = 0; index < gatt.getServices().size(); index++) {
                        for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices()
                                .get(index)).getCharacteristics()) {
                            Log.e("sifli-serial",
                                    "find uuid: " + characteristic.getUuid().toString()
                                    + ", expect: 00000000-0000-0200-6473-5f696c666973");
                            if (characteristic.getUuid().toString().equals("")) {
                                Log.i("sifli-serial", "find serial trans UUID");
                                serialTransService foundService = (serialTransService) this.target;
                                foundService.serialCharacteristic = characteristic;
                                foundService.state = 3;
                                found = true;
                            }
                        }
                    }
                } else {
                    Log.w("sifli-serial", "onServicesDiscovered received: " + status);
                    serialTransService failed = (serialTransService) this.target;
                    failed.errorCode = 106;
                    failed.gattStatus = status;
                    Intent intent = new Intent("Sifli.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 109);
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_STATUS", status);
                    LocalBroadcastManager.getInstance(failed).sendBroadcast(intent);
                }
                if (!found) {
                    Log.e("sifli-serial", "fail to find target uuid");
                    serialTransService failed = (serialTransService) this.target;
                    Intent intent = new Intent("Sifli.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 110);
                    LocalBroadcastManager.getInstance(failed).sendBroadcast(intent);
                    ((serialTransService) this.target).state = 4;
                }
                synchronized (((serialTransService) this.target).lock) {
                    ((serialTransService) this.target).lock.notifyAll();
                }
                return;
            }
            // Kind 10 handles discovery exactly like kind 9 for the other service class.
            case 10: {
                com.sifli.serialtransportzh.serialTransService service = (com.sifli.serialtransportzh.serialTransService) this.target;
                service.handler.removeCallbacks(service.discoverTimeout);
                boolean found = false;
                if (status == 0) {
                    Log.d("sifli-serial", "onServicesDiscovered");
                    for (int index = 0; index < gatt.getServices().size(); index++) {
                        for (BluetoothGattCharacteristic characteristic : ((BluetoothGattService) gatt.getServices()
                                .get(index)).getCharacteristics()) {
                            Log.e("sifli-serial",
                                    "find uuid: " + characteristic.getUuid().toString()
                                    + ", expect: 00000000-0000-0200-6473-5f696c666973");
                            if (characteristic.getUuid().toString().equals("")) {
                                Log.i("sifli-serial", "find serial trans UUID");
                                com.sifli.serialtransportzh.serialTransService foundService = (com.sifli.serialtransportzh.serialTransService) this.target;
                                foundService.serialCharacteristic = characteristic;
                                foundService.state = 3;
                                found = true;
                            }
                        }
                    }
                } else {
                    Log.w("sifli-serial", "onServicesDiscovered received: " + status);
                    com.sifli.serialtransportzh.serialTransService failed = (com.sifli.serialtransportzh.serialTransService) this.target;
                    failed.errorCode = 106;
                    failed.gattStatus = status;
                    Intent intent = new Intent("Sifli.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 109);
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_STATUS", status);
                    LocalBroadcastManager.getInstance(failed).sendBroadcast(intent);
                }
                if (!found) {
                    Log.e("sifli-serial", "fail to find target uuid");
                    com.sifli.serialtransportzh.serialTransService failed = (com.sifli.serialtransportzh.serialTransService) this.target;
                    Intent intent = new Intent("Sifli.serialTrans.broadcast.BROADCAST_SERIAL_TRANS");
                    intent.putExtra("Sifli.serialTrans.broadcast.EXTRA_SERIAL_TRANS_MSG", 110);
                    LocalBroadcastManager.getInstance(failed).sendBroadcast(intent);
                    ((com.sifli.serialtransportzh.serialTransService) this.target).state = 4;
                }
                synchronized (((com.sifli.serialtransportzh.serialTransService) this.target).lock) {
                    ((com.sifli.serialtransportzh.serialTransService) this.target).lock.notifyAll();
                }
                return;
            }
            case 11:
                handleSifliServicesDiscovered(status, gatt);
                return;
            case 12: {
                super.onServicesDiscovered(gatt, status);
                ToastHelper.show("onServicesDiscovered  status " + status);
                DeviceManager manager = (DeviceManager) this.target;
                // Discovery here only asks for the MTU already held in DeviceManager.mtu; the
                // service scan runs in onMtuChanged once it sees servicesPending.
                if (manager.gatt != null && status == 0) {
                    // Characteristics are set up once the MTU request completes
                    DeviceManager.servicesPending = true;
                    ToastHelper.show("" + DeviceManager.mtu);
                    manager.gatt.requestMtu(DeviceManager.mtu);
                }
                return;
            }
            default:
                super.onServicesDiscovered(gatt, status);
                return;
        }
    }
}
