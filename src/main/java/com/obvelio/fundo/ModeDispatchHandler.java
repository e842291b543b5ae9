/*
 * Interprets a device response according to a mode fixed at construction, with one decoding branch
 * per mode. Mode 0 expects command ids 8 and 9 and reports the first payload byte. Modes 1, 3, 4
 * and 5 and every other value expect ids 3 and 4 and accept subtypes 4, 0, 1, 2 and 3 respectively
 * at payload offset 1, reporting the byte at offset 2. Mode 2 reports Boolean.TRUE for any
 * CommandPacket22. Unmatched shapes report null through notifyWithData, so a listener may get an
 * Integer, a Boolean or null.
 */
package com.obvelio.fundo;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket22;

import java.util.List;

public final class ModeDispatchHandler extends RequestCallback {
    /**
     * Selects the branch in onResponse. Any value outside 0 to 5, negative ones included, takes
     * the default branch, which accepts subtype 3.
     */
    public final int mode;

    public ModeDispatchHandler(RequestBuilder requestBuilder, int mode) {
        super(requestBuilder);
        this.mode = mode;
    }

    @Override
    public final void onResponse(RequireWriteListener requireWriteListener, BluetoothLeDevice bluetoothLeDevice, BleConnection bleConnection, PacketTask packetTask, List list) {
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.mode) {
            case 0:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        // In mode 0, id 8 is handed to notifyResult and id 9 carries the data.
                        if (commandPacket.getCmdId() == 8) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 9) {
                            byte[] pl = commandPacket.getPayload();
                            if (pl.length >= 1) {
                                // The value is reported unsigned, so a 0xC8 byte becomes 200.
                                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[0] & 0xff));
                                return;
                            }
                        }
                    }
                }
                // Reached for an empty list, another packet type, another command id, or an id 9
                // packet with an empty payload.
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
            case 1:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        // Mode 1 and the modes below it that share this shape hand id 3 to
                        // notifyResult and take their data from id 4.
                        if (commandPacket.getCmdId() == 3) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 4) {
                            byte[] pl = commandPacket.getPayload();
                            // Two bytes are needed to read the subtype and a third for the value.
                            // A two-byte payload with the right subtype therefore still reports
                            // null.
                            if (pl.length >= 2) {
                                byte unused = pl[0];
                                // Mode 1 takes only subtype 4. A payload with subtype 0 is
                                // rejected here even though mode 3 would accept it, so it yields
                                // null.
                                if ((pl[1] & 0xff) == 4 && pl.length >= 3) {
                                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[2] & 0xff));
                                    return;
                                }
                            }
                        }
                    }
                }
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
            case 2:
                // Mode 2 checks only the packet type; neither the command id nor the payload is
                // inspected, so any CommandPacket22 counts as success.
                if (!list.isEmpty() && ((BasePacket) list.get(0) instanceof CommandPacket22)) {
                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Boolean.TRUE);
                } else {
                    // An empty list or another packet type reports null rather than Boolean.FALSE.
                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                }
                return;
            case 3:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        if (commandPacket.getCmdId() == 3) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 4) {
                            byte[] pl = commandPacket.getPayload();
                            if (pl.length >= 2) {
                                byte unused = pl[0];
                                // Mode 3 accepts subtype 0, so payload [x, 0, 7] reports 7.
                                if ((pl[1] & 0xff) == 0 && pl.length >= 3) {
                                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[2] & 0xff));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Any mode 3 response that fails a check above, including one whose id 4 payload
                // carries another subtype, reports null.
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
            case 4:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        if (commandPacket.getCmdId() == 3) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 4) {
                            byte[] pl = commandPacket.getPayload();
                            if (pl.length >= 2) {
                                byte unused = pl[0];
                                // Mode 4 accepts subtype 1, so payload [x, 1, 30] reports 30.
                                if ((pl[1] & 0xff) == 1 && pl.length >= 3) {
                                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[2] & 0xff));
                                    return;
                                }
                            }
                        }
                    }
                }
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
            case 5:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        if (commandPacket.getCmdId() == 3) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 4) {
                            byte[] pl = commandPacket.getPayload();
                            if (pl.length >= 2) {
                                byte unused = pl[0];
                                // Mode 5 accepts subtype 2, so payload [x, 2, 5] reports 5.
                                if ((pl[1] & 0xff) == 2 && pl.length >= 3) {
                                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[2] & 0xff));
                                    return;
                                }
                            }
                        }
                    }
                }
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
            default:
                if (!list.isEmpty()) {
                    BasePacket basePacket = (BasePacket) list.get(0);
                    if (basePacket instanceof CommandPacket22) {
                        CommandPacket commandPacket = (CommandPacket22) basePacket;
                        // The default branch follows the same id 3 and id 4 handling as modes 1
                        // and 3 to 5.
                        if (commandPacket.getCmdId() == 3) {
                            notifyResult(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list);
                            return;
                        }
                        if (commandPacket.getCmdId() == 4) {
                            byte[] pl = commandPacket.getPayload();
                            if (pl.length >= 2) {
                                byte unused = pl[0];
                                // The default branch accepts subtype 3, so a handler built with
                                // mode 9 and given payload [x, 3, 12] reports 12.
                                if ((pl[1] & 0xff) == 3 && pl.length >= 3) {
                                    notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, Integer.valueOf(pl[2] & 0xff));
                                    return;
                                }
                            }
                        }
                    }
                }
                notifyWithData(requireWriteListener, bluetoothLeDevice, bleConnection, packetTask, list, null);
                return;
        }
    }
}
