/*
 * Keeps a fixed 128-byte record as twenty public byte arrays and moves it to and from one shared
 * buffer. Callers fill the slots and call pack, which lays them end to end in declaration order,
 * or fill buffer and call unpack, which slices it back into the slots in that same order. As
 * declared, the slot sizes add up to exactly getBufferSize, so both methods cover the whole
 * buffer.
 */
package com.caltenex.packet;

public class Packet {

    /**
     * Slot lengths fix the layout: slot0 to slot5 take offsets 0-23, slot6 and slot7 24-27, slot8
     * and slot9 28-35, slot10 and slot11 36-39, slot12 to slot15 40-55, slot16 and slot17 56-59,
     * slot18 60-125 and slot19 126-127. Replacing a slot with an array of another length shifts
     * every later offset in both pack and unpack.
     */
    public byte[] slot0 = new byte[4];
    public byte[] slot1 = new byte[4];
    public byte[] slot2 = new byte[4];
    public byte[] slot3 = new byte[4];
    public byte[] slot4 = new byte[4];
    public byte[] slot5 = new byte[4];
    public byte[] slot6 = new byte[2];
    public byte[] slot7 = new byte[2];
    public byte[] slot8 = new byte[4];
    public byte[] slot9 = new byte[4];
    public byte[] slot10 = new byte[2];
    public byte[] slot11 = new byte[2];
    public byte[] slot12 = new byte[4];
    public byte[] slot13 = new byte[4];
    public byte[] slot14 = new byte[4];
    public byte[] slot15 = new byte[4];
    public byte[] slot16 = new byte[2];
    public byte[] slot17 = new byte[2];
    public byte[] slot18 = new byte[66];
    public byte[] slot19 = new byte[2];

    /**
     * pack writes into this array and returns it rather than a new one, so later pack or unpack
     * calls change bytes the caller may already hold.
     */
    public byte[] buffer = null;

    public Packet() {
        // The 0xff fill shows only until pack runs, because with the default sizes pack writes all
        // 128 bytes; unpack before any pack or outside fill gives slots of all 0xff.
        buffer = new byte[getBufferSize()];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) 0xff;
        }
    }

    /**
     * Must be at least the 128 bytes the slots span, or System.arraycopy throws
     * IndexOutOfBoundsException at the first slot that runs past the end.
     */
    public int getBufferSize() {
        return 128;
    }

    /**
     * The copy order here must match unpack for a packed buffer to read back into the same slots.
     */
    public byte[] pack() {
        int offset = 0;
        System.arraycopy(slot0, 0, buffer, offset, slot0.length);
        offset += slot0.length;
        System.arraycopy(slot1, 0, buffer, offset, slot1.length);
        offset += slot1.length;
        System.arraycopy(slot2, 0, buffer, offset, slot2.length);
        offset += slot2.length;
        System.arraycopy(slot3, 0, buffer, offset, slot3.length);
        offset += slot3.length;
        System.arraycopy(slot4, 0, buffer, offset, slot4.length);
        offset += slot4.length;
        System.arraycopy(slot5, 0, buffer, offset, slot5.length);
        offset += slot5.length;
        System.arraycopy(slot6, 0, buffer, offset, slot6.length);
        offset += slot6.length;
        System.arraycopy(slot7, 0, buffer, offset, slot7.length);
        offset += slot7.length;
        System.arraycopy(slot8, 0, buffer, offset, slot8.length);
        offset += slot8.length;
        System.arraycopy(slot9, 0, buffer, offset, slot9.length);
        offset += slot9.length;
        System.arraycopy(slot10, 0, buffer, offset, slot10.length);
        offset += slot10.length;
        System.arraycopy(slot11, 0, buffer, offset, slot11.length);
        offset += slot11.length;
        System.arraycopy(slot12, 0, buffer, offset, slot12.length);
        offset += slot12.length;
        System.arraycopy(slot13, 0, buffer, offset, slot13.length);
        offset += slot13.length;
        System.arraycopy(slot14, 0, buffer, offset, slot14.length);
        offset += slot14.length;
        System.arraycopy(slot15, 0, buffer, offset, slot15.length);
        offset += slot15.length;
        System.arraycopy(slot16, 0, buffer, offset, slot16.length);
        offset += slot16.length;
        System.arraycopy(slot17, 0, buffer, offset, slot17.length);
        offset += slot17.length;
        System.arraycopy(slot18, 0, buffer, offset, slot18.length);
        offset += slot18.length;
        System.arraycopy(slot19, 0, buffer, offset, slot19.length);
        offset += slot19.length;

        return buffer;
    }

    /**
     * Overwrites the existing slot arrays in place; a buffer assigned from outside that is shorter
     * than 128 bytes throws part way through, leaving earlier slots already updated.
     */
    public void unpack() {
        int offset = 0;
        System.arraycopy(buffer, offset, slot0, 0, slot0.length);
        offset += slot0.length;
        System.arraycopy(buffer, offset, slot1, 0, slot1.length);
        offset += slot1.length;
        System.arraycopy(buffer, offset, slot2, 0, slot2.length);
        offset += slot2.length;
        System.arraycopy(buffer, offset, slot3, 0, slot3.length);
        offset += slot3.length;
        System.arraycopy(buffer, offset, slot4, 0, slot4.length);
        offset += slot4.length;
        System.arraycopy(buffer, offset, slot5, 0, slot5.length);
        offset += slot5.length;
        System.arraycopy(buffer, offset, slot6, 0, slot6.length);
        offset += slot6.length;
        System.arraycopy(buffer, offset, slot7, 0, slot7.length);
        offset += slot7.length;
        System.arraycopy(buffer, offset, slot8, 0, slot8.length);
        offset += slot8.length;
        System.arraycopy(buffer, offset, slot9, 0, slot9.length);
        offset += slot9.length;
        System.arraycopy(buffer, offset, slot10, 0, slot10.length);
        offset += slot10.length;
        System.arraycopy(buffer, offset, slot11, 0, slot11.length);
        offset += slot11.length;
        System.arraycopy(buffer, offset, slot12, 0, slot12.length);
        offset += slot12.length;
        System.arraycopy(buffer, offset, slot13, 0, slot13.length);
        offset += slot13.length;
        System.arraycopy(buffer, offset, slot14, 0, slot14.length);
        offset += slot14.length;
        System.arraycopy(buffer, offset, slot15, 0, slot15.length);
        offset += slot15.length;
        System.arraycopy(buffer, offset, slot16, 0, slot16.length);
        offset += slot16.length;
        System.arraycopy(buffer, offset, slot17, 0, slot17.length);
        offset += slot17.length;
        System.arraycopy(buffer, offset, slot18, 0, slot18.length);
        offset += slot18.length;
        System.arraycopy(buffer, offset, slot19, 0, slot19.length);
        offset += slot19.length;
    }

}
