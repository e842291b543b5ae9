/*
 * Carries framed commands to a device over GATT during a firmware update: it records a hardware
 * platform code, locates a write and a notify characteristic, and sends commands and reads their
 * replies. The first sendCommand call runs performHandshake, which exchanges random values and a
 * token with the device and may leave a cipher behind. Once the handshake has finished, that
 * cipher encrypts outgoing commands and decrypts replies. Outgoing bytes go out in 16-byte writes.
 * Replies are taken from the shared response field through awaitResponseBytes and parsed by
 * receiveCommandResponse while the handshake is pending, and by waitForResponse otherwise.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.SystemClock;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket4;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacketType255;
import com.valbelia.bluetooth.pkt.BasePacket;

import crypto.DfuCipher;
import factory.DfuHandlerFactory;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

public abstract class DfuProtocolHandler extends DfuBaseHandler
{
    public static final UUID   DFU_SERVICE_UUID            = UUID.fromString("c3e6fea0-e966-1000-8000-be99c223df6a");
    public static final UUID   DFU_CONTROL_UUID            = UUID.fromString("c3e6fea1-e966-1000-8000-be99c223df6a");
    public static final UUID   DFU_DATA_UUID               = UUID.fromString("c3e6fea2-e966-1000-8000-be99c223df6a");
    /**
     * Same UUID as the control characteristic, kept under a second name.
     */
    public static final UUID   DFU_CHARACTERISTIC_UUID     = DFU_CONTROL_UUID;

    public static final UUID   DEVICE_INFO_UUID            = UUID.fromString("00004859-0000-1000-8000-00805f9b34fb");
    public static final UUID   SECONDARY_SERVICE_UUID      = UUID.fromString("000072ff-0000-1000-8000-00805f9b34fb");
    public static final UUID   LEGACY_SERVICE_UUID         = UUID.fromString("000065ff-0000-1000-8000-00805f9b34fb");

    /**
     * getCallbackHandler hands out this same instance on every call; it is built with this handler
     * and the value 4.
     */
    public final DfuTimeoutCallback statusHandler = new DfuTimeoutCallback(this, 4);

    /**
     * Set by performHandshake. Once the handshake has left the initial and pending states,
     * sendCommand encrypts with it, and waitForResponse decrypts every reply with it whenever it
     * is non-null.
     */
    public DfuCipher cipher;

    /**
     * Set by discoverCharacteristics; sendCommand writes every chunk of a command to this
     * characteristic.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Stays -1 until initialize classifies the handler built by the factory.
     */
    public int hwPlatform = -1;

    private static final int HANDSHAKE_STATE_INITIAL = 1;
    private static final int HANDSHAKE_STATE_PENDING = 2;
    private static final int HANDSHAKE_STATE_SUCCESS = 4;

    /**
     * Besides the named values, performHandshake stores 3 when the reply's command id is not 1 (no
     * encryption), 5 when the check fails and 6 on timeout. sendCommand reads this state to decide
     * whether to handshake, hide log values and encrypt, and which reader to use.
     */
    public int handshakeState = HANDSHAKE_STATE_INITIAL;

    public DfuProtocolHandler(DfuBaseService dfuBaseService)
    {
        super(dfuBaseService);
    }

    @Override
    public final DfuStateCallback getCallbackHandler()
    {
        return statusHandler;
    }

    @Override
    public final boolean initialize(Intent intent, BluetoothGatt gatt, int dfuType, InputStream firmware, InputStream manifest)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException
    {
        // Stores the connection and both streams in inherited fields for later stages; nothing is
        // read from the streams here.
        this.gatt = gatt;
        this.dfuType = dfuType;
        this.firmwareStream = firmware;
        this.initPacketStream = manifest;

        // The factory is used only to learn which handler type fits the device. A null handler
        // gives -1, IspDfuTask gives 7, DfuAppHandler 8, SiFliDfuProcedure 9, and any other type
        // 0.
        final DfuHandlerFactory dfuHandler = new DfuHandlerFactory(1);
        final DfuBaseHandler kctDfuHandler = dfuHandler.createHandler(intent, service, gatt);
        if (kctDfuHandler == null)
            hwPlatform = -1;
        else if (kctDfuHandler instanceof IspDfuTask)
            hwPlatform = 7;
        else if (kctDfuHandler instanceof DfuAppHandler)
            hwPlatform = 8;
        else if (kctDfuHandler instanceof SiFliDfuProcedure)
            hwPlatform = 9;
        else
            hwPlatform = 0;
        logInfo("HW plat: " + hwPlatform);
        service.logMessage(5, "HW plat: " + hwPlatform);
        // Publishes the code on the caller's intent so it travels with the request; every path
        // that does not throw returns true.
        intent.putExtra("com.obvelio.fundo.dfu.EXTRA_KCT_HW_PLAT", hwPlatform);

        return true;
    }

    /** Reassembles a handshake response that may arrive encrypted or plain and may span several notifications */
    public final FunDoPacketType255 receiveCommandResponse(FunDoPacket2 command, long timeoutMs, byte[] payload)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException {
        // One deadline covers every notification of the reply, so an answer split across chunks
        // must arrive in full within timeoutMs.
        final long endTime = SystemClock.elapsedRealtime() + timeoutMs;

        FunDoPacketType255 commandPacket255 = null;
        boolean plain = false;

        for (;;) {
            // Clearing response right after taking it makes the next awaitResponseBytes call block
            // for a fresh notification instead of returning the same bytes.
            byte[] raw = this.awaitResponseBytes(endTime, payload);
            this.response = null;

            byte[] decrypted = null;
            try {
                // If the header was found in plain form, later chunks skip decryption. A decrypt
                // failure before any header is found is ignored, so the raw bytes can still be
                // tried.
                decrypted = plain ? raw : cipher.decrypt(raw, raw.length);
            } catch (Throwable ignore) {
                if (commandPacket255 != null) {
                    logError("Receiving command " + toHex(payload) + " response: Cipher.decrypt " + ignore);
                    throw new DfuException("Error while prepare DFU: receive command " + toHex(payload) + " response: " + ignore, 7944);
                }
            }

            if (commandPacket255 == null) {
                // The header is taken from whichever copy starts with 0xba, the decrypted one
                // first. If neither does, the notification is dropped and the loop waits for the
                // next one.
                byte[] message = decrypted != null && decrypted[0] == (byte)0xba ? decrypted : raw[0] == (byte)0xba ? raw : null;
                if (message != null) {
                    try {
                        FunDoPacketType255 parsed = (FunDoPacketType255) FunDoPacket2.Factory.parse(message);
                        // A reply that fails to parse or does not match the command is skipped
                        // without error.
                        if (command.matches(parsed)) {
                            try {
                                byte[] payload2 = parsed.getPayload();
                                int dataLength = parsed.getDataLength();
                                // The packet is complete when its payload holds at least the
                                // declared data length. For example, a declared length of 33 with
                                // 12 payload bytes keeps waiting for more chunks. If reading these
                                // fields throws, the packet is still kept as partial.
                                if (payload2.length >= dataLength) return parsed;
                            } catch (Throwable ignore) {}
                            commandPacket255 = parsed;
                            // Records whether the accepted header was the raw copy, which decides
                            // whether later chunks are decrypted.
                            plain = message == raw;
                        }
                    } catch (Throwable ignore) {}
                }
            } else {
                // Each follow-up chunk is appended to the held packet, and the length test is
                // repeated after every one.
                commandPacket255.appendChunk(decrypted);
                byte[] payload2 = commandPacket255.getPayload();
                int dataLength = commandPacket255.getDataLength();
                if (payload2.length >= dataLength) {
                    return commandPacket255;
                }
            }
        }
    }

    public final boolean discoverCharacteristics(BluetoothGatt gatt, UUID service, UUID writeUuid, UUID notifyUuid)
    {
        // The two fields may already be set when false is returned for a missing property.
        final BluetoothGattService dfuService = gatt.getService(service);
        if (dfuService == null)
            return false;

        //从传入的dfu_service中，通过传入的UUID获取到两个特征值
        writeCharacteristic = dfuService.getCharacteristic(writeUuid);
        notifyCharacteristic = dfuService.getCharacteristic(notifyUuid);

        //任一特征值为空则返回false
        if (writeCharacteristic == null || notifyCharacteristic == null)
            return false;

        //通过AND运算，查看写特征值是否满足要求。
        int rxProperties = writeCharacteristic.getProperties();
        if ((rxProperties & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE |
                BluetoothGattCharacteristic.PROPERTY_WRITE)) == 0)
            return false;

        //通过AND运算，查看通知特征值是否满足要求
        int txProperties = notifyCharacteristic.getProperties();
        // Only NOTIFY is accepted, so a characteristic that offers only INDICATE is rejected.
        return (txProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    /** Waits until a received packet matches the command, decrypting the data when a cipher is set */
    public final FunDoPacket2 waitForResponse(FunDoPacket2 command, long timeoutMs, byte[] payload)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException {
        // The parser lives for the whole call, so the bytes of a packet split across notifications
        // build up in it until the packet is complete.
        FunDoPacket2.Parser2 parser2 = new FunDoPacket2.Parser2();
        long endTime = SystemClock.elapsedRealtime() + timeoutMs;

        for (;;) {
            byte[] bytes = this.awaitResponseBytes(endTime, payload);
            this.response = null;

            // Unlike receiveCommandResponse, this decrypts every notification whenever a cipher
            // exists, and a decrypt failure ends the call with DfuException code 7944.
            if (cipher != null) {
                try {
                    bytes = cipher.decrypt(bytes, bytes.length);
                } catch (Throwable decryptErr) {
                    logDebug("Receiving command " + toHex(payload) + " response: Cipher.decrypt " + decryptErr);
                    throw new DfuException("Error while prepare DFU: receive command " + toHex(payload) + " response: " + decryptErr, 7944);
                }
            }

            for (;;) {
                // After the first feed with new bytes, feeding null drains further packets already
                // buffered. Once the parser returns null, the next notification is awaited.
                FunDoPacket2.Parser2.Result parseResult = parser2.feed(bytes);
                if (parseResult == null) {
                    break;
                }

                // A result counts if it has a packet, or a bad packet with no raw bytes, and the
                // bad packet is used whenever it is set. Results that do not match are dropped and
                // parsing goes on.
                if (parseResult.rawBytes == null && parseResult.badPacket != null || parseResult.packet != null) {
                    FunDoPacket2 pkt = parseResult.badPacket;
                    if (pkt == null) {
                        pkt = parseResult.packet;
                    }

                    if (command.matches((BasePacket) pkt)) {
                        return pkt;
                    }
                }

                bytes = null;
            }
        }
    }

    public final FunDoPacket2 sendCommand(FunDoPacket2 command, boolean waitForResponse)
            throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException
    {
        // The first command runs the handshake. performHandshake switches the state to pending
        // before it sends, so its own nested sendCommand does not start another handshake.
        if (handshakeState == HANDSHAKE_STATE_INITIAL) {
            this.performHandshake();
            if (handshakeState == HANDSHAKE_STATE_SUCCESS) {
                try {
                    // This command carries timestamp 0, which sendCommand treats as no reply
                    // expected, so the call returns right after writing. Because the state is
                    // already success, it is encrypted when a cipher is set.
                    sendCommand(CommandPacket4.newBuilder().setVersion(0x55).setPayload(new byte[]{1}).setTimestamp(0L).build(), false);
                } catch (TimeoutException ignore) {}
            } else if (handshakeState == 5) {
                logWarn("Handshake failed");
            } else if (handshakeState == 6) {
                logWarn("Handshake timeout");
            }
        }

        // The header holds only the type and command id, and it labels every log line and any
        // timeout or error for this command.
        final byte[] dbgHeader = {(byte) command.getType(), (byte) command.getCmdId()};
        // Handshake packets carry key material, so their values stay out of the log
        final boolean hideValue = handshakeState == HANDSHAKE_STATE_PENDING;
        logDebug("Sending command " + toHex(dbgHeader) + ", value 0x" + (hideValue ? "(hidden)" : toHex(command.toBytes())));
        service.logMessage(1, "Sending command " + toHex(dbgHeader) + ", value 0x" + (hideValue ? "(hidden)" : toHex(command.toBytes())));

        byte[] bytes = command.toBytes();
        // Handshake traffic is sent unencrypted even while a cipher exists. Encryption runs once,
        // before the retry loop, so a retry resends the same bytes.
        if (cipher != null && handshakeState != HANDSHAKE_STATE_INITIAL && handshakeState != HANDSHAKE_STATE_PENDING) {
            try {
                bytes = cipher.encrypt(bytes, bytes.length);
            } catch (Throwable err) {
                logDebug("Sending command " + toHex(dbgHeader) + ", value 0x" + toHex(bytes) + ": Cipher.encrypt: " + err);
                throw new DfuException("Error while prepare DFU: send command " + toHex(dbgHeader) + ": " + err, 7943);
            }
        }

        int retries = 0;
        while (true) {
            try {
                int off = 0;
                while (off < bytes.length) {
                    int len;
                    byte[] array;
                    BluetoothGattCharacteristic bluetoothGattCharacteristic;
                    boolean clearResponseFlag;
                    // The command goes out in chunks of at most 16 bytes: 40 bytes are sent as 16,
                    // 16 and 8.
                    len = Math.min(16, bytes.length - off);
                    array = new byte[len];
                    System.arraycopy(bytes, off, array, 0, len);
                    bluetoothGattCharacteristic = this.writeCharacteristic;
                    clearResponseFlag = true;
                    // The flag passed to writePacket is true for every chunk but the last when a
                    // reply is awaited, and false for all chunks otherwise. With 40 bytes and
                    // waitForResponse true, the flags are true, true, false.
                    if (off + len >= bytes.length || !waitForResponse) {
                        clearResponseFlag = false;
                    }
                    off += len;
                    this.writePacket(bluetoothGattCharacteristic, 1, array, clearResponseFlag);
                }
                logDebug("Command " + toHex(dbgHeader) + " sent, value 0x" + (hideValue ? "(hidden)" : toHex(bytes)));
                service.logMessage(1, "Command " + toHex(dbgHeader) + " sent, value 0x" + (hideValue ? "(hidden)" : toHex(bytes)));

                // The command's timestamp is used as the reply timeout: null means 3000 ms, and
                // zero or less returns null without reading anything.
                final Long timeoutObj = command.getTimestamp();
                long timeoutMs = timeoutObj != null ? timeoutObj : 3000L;
                // The reply to a pending handshake goes through receiveCommandResponse, which
                // handles a plain or encrypted answer spread over several chunks; every other
                // reply uses waitForResponse.
                return timeoutMs <= 0L ? null : handshakeState == HANDSHAKE_STATE_PENDING ? receiveCommandResponse(command, timeoutMs, dbgHeader) : waitForResponse(command, timeoutMs, dbgHeader);
            } catch (TimeoutException err) {
                // Two attempts are allowed in total. The first timeout sets retries to 1 and
                // repeats every write, and the second timeout rethrows.
                if (retries + 1 >= 2) {
                    throw err;
                }
                ++retries;
                logDebug("Executing command " + toHex(dbgHeader) + ", value 0x" + (hideValue ? "(hidden)" : toHex(bytes)) + ": timeout, retry");
            }
        }
    }

    public final byte[] awaitResponseBytes(long endTime, byte[] command) throws DeviceDisconnectedException, DfuException, DfuAbortedException, TimeoutException {
        try {
            // Waits on the shared lock until response is set, the link drops, an error code
            // appears or the transfer is aborted. Each wait is capped by the time left, so a
            // wakeup without a response rechecks the deadline.
            synchronized (lock) {
                while (response == null && connected && errorCode == 0 && !aborted) {
                    long now = SystemClock.elapsedRealtime();
                    if (now >= endTime) {
                        throw new TimeoutException("Exec command " + toHex(command) + ": timeout");
                    }

                    long remaining = endTime - now;
                    lock.wait(remaining);
                }
            }
        } catch (InterruptedException ie) {
            // An interrupt ends the wait without throwing, and the checks below still run.
            logWarnException("Sleeping interrupted", ie);
        }

        // The checks run in a fixed order, so an abort wins over a disconnect, and a disconnect
        // wins over an error code.
        if (aborted) {
            throw new DfuAbortedException();
        }

        if (!connected) {
            throw new DeviceDisconnectedException("Unable to exec command " + toHex(command) + ": device disconnected");
        }

        if (errorCode != 0) {
            throw new DfuException("Unable to exec command " + toHex(command), errorCode);
        }

        return response;
    }

    public final void performHandshake() throws DeviceDisconnectedException, DfuException, DfuAbortedException
    {
        // The state is set before anything is sent, so the nested sendCommand does not start
        // another handshake, does not encrypt the packet and does not log its value.
        handshakeState = HANDSHAKE_STATE_PENDING;

        try {
            logInfo("Handshake...");
            SecureRandom random = new SecureRandom();
            byte[] randomA = new byte[16];
            byte[] token = new byte[0x10];
            random.nextBytes(randomA);
            random.nextBytes(token);

            // The 32-byte payload holds the local random in bytes 0 to 15 and the token in bytes
            // 16 to 31.
            byte[] load = new byte[32];
            System.arraycopy(randomA, 0, load, 0, 16);
            System.arraycopy(token, 0, load, 16, 16);

            try {
                // receiveCommandResponse first tries this cipher, keyed by the local random, on
                // the device's answer. If creating it fails, only a warning is logged and the
                // handshake goes on.
                cipher = DfuCipher.newInstance(1, randomA);
            } catch (Throwable err) {
                logWarn("Handshake Cipher.newInstance(1): " + err);
            }

            FunDoPacket2 command = FunDoPacketType255.newBuilder()
                    .setVersion(0)
                    .setPayload(load)
                    .build();

            // A reply whose command id is not 1 leads to state 3 with no cipher.
            FunDoPacket2 response = sendCommand(command, false);
            if (response.getCmdId() != 1) {
                cipher = null;
                handshakeState = 3;
                logInfo("Handshake done");
                return;
            }

            byte[] respPayload = response.getPayload();
            // The reply payload needs 33 bytes: a 16-byte peer random, one cipher-type byte at
            // index 16, and a 16-byte encrypted token at indexes 17 to 32.
            if (respPayload.length < 33) {
                logWarn("Handshake fail: invalid response");
                cipher = null;
                handshakeState = 5;
                logInfo("Handshake done");
                return;
            }

            byte[] peerRand = new byte[16];
            System.arraycopy(respPayload, 0, peerRand, 0, 16);
            // The session key is derived from the local random and the peer random together.
            final byte[] sessionKey = DfuCipher.deriveSessionKey(randomA, peerRand);
            final int ciphertype = respPayload[16] & 0xff;

            // Cipher type 0 counts as success without checking the token, and the cipher built
            // from the local random stays set.
            if (ciphertype == 0) {
                logInfo("Handshake success");
                handshakeState = HANDSHAKE_STATE_SUCCESS;
                return;
            }

            try {
                // If this call fails, the earlier cipher stays in place and is used to decrypt the
                // token.
                cipher = DfuCipher.newInstance(ciphertype, sessionKey);
            } catch (Exception err) {
                logWarn("Handshake Cipher.newInstance(" + (respPayload[16] & 0xff) + "): " + err);
            }

            final byte[] remoteTokenPack = new byte[16];
            System.arraycopy(respPayload, 17, remoteTokenPack, 0, 16);
            byte[] remoteToken = new byte[0];

            try {
                if (cipher != null) remoteToken = cipher.decrypt(remoteTokenPack, 16);
            } catch (Exception err) {
                logWarn("Handshake Cipher.decrypt: " + err);
            }

            // Success requires the decrypted token to equal the one sent. The empty result left by
            // a missing cipher or a failed decrypt can never equal the 16-byte token.
            if (Arrays.equals(token, remoteToken)) {
                logInfo("Handshake success");
                handshakeState = 4;
                return;
            } else {
                logWarn("Handshake fail: token error");
                cipher = null;
                handshakeState = 5;
            }
        } catch (TimeoutException err) {
            // A timeout clears the cipher and records state 6. Other exceptions propagate and
            // leave the state at pending.
            cipher = null;
            handshakeState = 6;
        }

        logInfo("Handshake done");
    }
}
