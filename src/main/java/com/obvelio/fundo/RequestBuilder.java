/*
 * Produces LeRequestDispatcher objects, each pairing a CommandPacket22 builder (command id plus
 * payload) with a parser or a ModeDispatchHandler. Every dispatcher and handler receives this
 * builder as its first argument. The builder also tracks whether its owner is alive: a
 * LifecycleOwner is observed and marks it inactive on destroy, while any other owner is held
 * weakly and counts as gone once collected.
 */
package com.obvelio.fundo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.valbelia.bluetooth.pkt.FunDo.CommandPacket22;
import com.valbelia.bluetooth.utils.ByteOrderUtils;

import java.lang.ref.WeakReference;

public class RequestBuilder implements LifecycleObserver {
    /**
     * Null when the owner is a LifecycleOwner or none was given; liveness then rests on active
     * alone.
     */
    public final WeakReference<?> owner;
    public boolean active;

    public RequestBuilder(Object owner) {
        active = true;
        if (owner instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
            // An owner already destroyed sits below INITIALIZED and starts the builder inactive;
            // the observer is registered either way.
            active = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
            lifecycle.addObserver(this);
            this.owner = null;
        } else {
            if (owner != null) {
                this.owner = new WeakReference<>(owner);
            } else {
                this.owner = null;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        active = false;
    }

    public final boolean isActive() {
        return isAlive();
    }

    /**
     * A collected weak owner gives false even while active is true. With no owner or a weakly held
     * one, nothing clears active, so only collection can end liveness.
     */
    public final boolean isAlive() {
        if (owner == null) return active;
        if (owner.get() == null) return false;
        return active;
    }

    // region requests
    public final LeRequestDispatcher requestState() {
        // The four reads share command id 1 and differ only in the second payload byte, 0 to 3,
        // each with its own parser.
        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder()
                        .setCmdId(1)
                        .setPayload(new byte[]{0x00, 0x00}),
                new FlagsParser(this)
        );
    }

    public final LeRequestDispatcher requestVersion() {
        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder()
                        .setCmdId(1)
                        .setPayload(new byte[]{0x00, 0x01}),
                new IntArrayParser(this)
        );
    }

    public final LeRequestDispatcher requestSettings() {
        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder()
                        .setCmdId(1)
                        .setPayload(new byte[]{0x00, 0x02}),
                new RecordParser(this)
        );
    }

    public final LeRequestDispatcher requestInfo() {
        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder()
                        .setCmdId(1)
                        .setPayload(new byte[]{0x00, 0x03}),
                new StatusParser(this)
        );
    }

    /**
     * Command id 3 writes are told apart by the second header byte: 0 config, 1 value, 2 schedule,
     * 3 data, 4 reset.
     */
    public final LeRequestDispatcher writeConfig(int value) {
        // The payload is 2 header bytes followed by the value in the 4 bytes at offset 2,
        // big-endian; for example, 258 gives 00 00 00 00 01 02.
        byte[] values = new byte[6];
        values[0] = (byte) 0x00;
        values[1] = (byte) 0x00;
        ByteOrderUtils.BigEndian.putLongValue(values, 2, value);

        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder().setCmdId(3).setPayload(values),
                new ModeDispatchHandler(this, 3)
        );
    }

    public final LeRequestDispatcher requestReset() {
        // Header 00 04 alone, with no value bytes after it.
        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder()
                        .setCmdId(0x03)
                        .setPayload(new byte[]{0x00, 0x04}),
                new ModeDispatchHandler(this, 1)
        );
    }

    // 2 字节命令头、1 字节序号、4 字节偏移，其后为数据
    public final LeRequestDispatcher writeData(long offset, int index, byte[] ptr) {
        // The length is 7 header bytes plus the data, so a null or empty ptr sends the header
        // alone; 5 data bytes give a 12-byte payload.
        byte[] data = new byte[(ptr == null || ptr.length == 0) ? 7 : 7 + ptr.length];
        data[0] = 0; data[1] = 3;
        // Index gets the single byte at offset 2, and offset fills bytes 3 to 6 ahead of the data.
        ByteOrderUtils.BigEndian.putLowByte(data, 2, index);
        ByteOrderUtils.BigEndian.putLongValue(data, 3, offset);
        if (ptr != null && ptr.length != 0)
            System.arraycopy(ptr, 0, data, 7, ptr.length);

        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder().setCmdId(3).setPayload(data),
                new ModeDispatchHandler(this, 6)
        );
    }

    public final LeRequestDispatcher writeSchedule(int first, int second, long st) {
        // 14 bytes: header 00 02, then st in bytes 2 to 5, first and second as 2-byte fields at 6
        // and 8, and two 2-byte fields at 10 and 12.
        byte[] data = new byte[14];
        data[0] = 0; data[1] = 2; // 2B

        ByteOrderUtils.BigEndian.putLongValue(data, 2, st);

        ByteOrderUtils.BigEndian.putShortFromInt(data, 6, first);
        ByteOrderUtils.BigEndian.putShortFromInt(data, 8, second);
        // The array starts zeroed; these two writes only make the trailing fields explicit.
        ByteOrderUtils.BigEndian.putShortFromInt(data, 10, 0);
        ByteOrderUtils.BigEndian.putShortFromInt(data, 12, 0);

        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder().setCmdId(3).setPayload(data),
                new ModeDispatchHandler(this, 5)
        );
    }

    public final LeRequestDispatcher writeValue(int value) {
        // Same layout as writeConfig, with header 00 01.
        byte[] data = new byte[6];
        data[0] = 0; data[1] = 1;
        ByteOrderUtils.BigEndian.putLongValue(data, 2, value);

        return new LeRequestDispatcher(this,
                CommandPacket22.newBuilder().setCmdId(3).setPayload(data),
                new ModeDispatchHandler(this, 4)
        );
    }
    // endregion
}
