/*
 * Reassembles packets from a byte stream that can arrive in arbitrary pieces, and splits outgoing
 * data into fixed-size chunks. Incoming bytes collect in buffer. Mode 0 reads a header byte to
 * find each packet's length and drops unrecognised leading bytes one at a time. Any other mode
 * cuts frames at a two-byte terminator. Each complete packet is removed from buffer and passed to
 * appendToBuffer, and buffer is used without locking.
 */
package transport;

import app.log.LogBuffer;

import bytes.ByteConverter;

import java.util.ArrayList;
import java.util.Arrays;

public final class PacketParserTransport extends Transport {
    /**
     * 0 selects header-based parsing; any other value selects terminator framing.
     */
    public final int mode;
    /**
     * Holds boxed bytes that have been received but not yet cut into packets; it keeps them across
     * parse calls.
     */
    public final ArrayList buffer = new ArrayList();

    public PacketParserTransport(int i) {
        this.mode = i;
        // TAG is static, so this changes the log tag for every Transport, not just this one. Mode
        // 1 leaves it as it was.
        if (i != 1) {
            Transport.TAG = "H4Transport";
        }
    }

    /**
     * Tries to take one packet whose length is read from bytes 3 and 2 and whose total span is
     * that length plus 4. Returns true only when the whole packet was moved to pending. Returns
     * false when more bytes are needed or when one leading byte was discarded as noise.
     */
    public final boolean parseRacePacket() {
        ArrayList arrayList = this.buffer;
        if (arrayList.size() < 4) {
            return false;
        }
        int c = ByteConverter.bytesToInt((Byte) arrayList.get(3), (Byte) arrayList.get(2));
        // For example, a length of 10 needs 14 buffered bytes. A total over 2000 or under 6 is
        // treated as noise and costs one leading byte.
        int i = c + 4;
        LogBuffer logBuffer = this.logger;
        if (i > 2000) {
            logBuffer.log(Transport.TAG, "<<Noise?>> ACL lenght > 2000");
            arrayList.remove(0);
            return false;
        } else if (i < 6) {
            logBuffer.log(Transport.TAG, "<<Noise?>> RACE lenght < 6, wrong format");
            arrayList.remove(0);
            return false;
        } else if (c == 0) {
            logBuffer.log(Transport.TAG, "<<Noise?>> RACE body_len == 0");
            arrayList.remove(0);
            return false;
        } else if (arrayList.size() < i) {
            return false;
        } else {
            byte[] bArr = new byte[i];
            for (int i2 = 0; i2 < i; i2++) {
                bArr[i2] = (Byte) arrayList.get(0);
                arrayList.remove(0);
            }
            appendToBuffer(bArr);
            return true;
        }
    }

    @Override
    public final boolean chunk(byte[] bArr, int i) {
        // Both branches split the same way; only the return value differs, true for mode 0 and
        // false otherwise. i must be positive, since zero throws ArithmeticException.
        switch (this.mode) {
            case 0: {
                int length = bArr.length;
                int i2 = length / i;
                int i3 = length % i;
                int i4 = 0;
                int i5 = 0;
                while (i4 < i2) {
                    int i6 = i5 + i;
                    enqueue(Arrays.copyOfRange(bArr, i5, i6));
                    i4++;
                    i5 = i6;
                }
                // A remainder shorter than i becomes the last chunk, so 10 bytes at size 4 give 4,
                // 4 and 2.
                if (i3 != 0) {
                    enqueue(Arrays.copyOfRange(bArr, i5, i3 + i5));
                }
                return true;
            }
            default: {
                int length2 = bArr.length;
                int i7 = length2 / i;
                int i8 = length2 % i;
                int i9 = 0;
                int i10 = 0;
                while (i9 < i7) {
                    int i11 = i10 + i;
                    enqueue(Arrays.copyOfRange(bArr, i10, i11));
                    i9++;
                    i10 = i11;
                }
                if (i8 != 0) {
                    enqueue(Arrays.copyOfRange(bArr, i10, i8 + i10));
                }
                return false;
            }
        }
    }

    @Override
    public final boolean parse(byte[] bArr) {
        ArrayList arrayList = this.buffer;
        boolean z = false;
        LogBuffer logBuffer = this.logger;
        switch (this.mode) {
            case 0: {
                for (byte b : bArr) {
                    arrayList.add(Byte.valueOf(b));
                }
                // first byte selects the packet kind: 0x04 HCI event, 0x02 ACL data, 0x05/0x07/0x15 RACE
                while (arrayList.size() >= 2) {
                    if (((Byte) arrayList.get(0)).byteValue() == 4) {
                        boolean complete;
                        byte byteValue;
                        // A second byte other than 0xFF, 14 or 15 drops the leading byte and ends
                        // the call, leaving the rest for the next parse.
                        if (arrayList.size() > 1 && (byteValue = ((Byte) arrayList.get(1)).byteValue()) != (byte) 0xFF && byteValue != 14 && byteValue != 15) {
                            logBuffer.log(Transport.TAG, "<<Noise?>> parsing_hci_event");
                            arrayList.remove(0);
                            complete = false;
                        } else if (arrayList.size() >= 3) {
                            // The packet size is the unsigned third byte plus 3, so a third byte
                            // of 5 needs 8 buffered bytes.
                            int byteValue2 = (((Byte) arrayList.get(2)).byteValue() & 255) + 3;
                            if (arrayList.size() >= byteValue2) {
                                byte[] bArr2 = new byte[byteValue2];
                                for (int i2 = 0; i2 < byteValue2; i2++) {
                                    bArr2[i2] = (Byte) arrayList.get(0);
                                    arrayList.remove(0);
                                }
                                appendToBuffer(bArr2);
                                complete = true;
                            } else {
                                complete = false;
                            }
                        } else {
                            complete = false;
                        }
                        // An incomplete or noisy packet stops the loop and returns whether an
                        // earlier packet in this call succeeded.
                        if (!complete) {
                            return z;
                        }
                    } else if (((Byte) arrayList.get(0)).byteValue() == 2) {
                        boolean complete;
                        // The second and third bytes must be 0 and 15; otherwise the leading byte
                        // is dropped and the call returns.
                        if (arrayList.size() > 2 && (((Byte) arrayList.get(1)).byteValue() != 0 || ((Byte) arrayList.get(2)).byteValue() != 15)) {
                            logBuffer.log(Transport.TAG, "<<Noise?>> parsing_acl");
                            arrayList.remove(0);
                            complete = false;
                        } else if (arrayList.size() >= 5) {
                            // The length comes from bytes 4 and 3, and the packet spans that
                            // length plus 5. A length of 0 or a total over 2000 drops one leading
                            // byte.
                            int c = ByteConverter.bytesToInt((Byte) arrayList.get(4), (Byte) arrayList.get(3));
                            int i3 = c + 5;
                            if (i3 > 2000) {
                                logBuffer.log(Transport.TAG, "<<Noise?>> ACL lenght > 2000");
                                arrayList.remove(0);
                                complete = false;
                            } else if (c == 0) {
                                logBuffer.log(Transport.TAG, "<<Noise?>> ACL body_len == 0");
                                arrayList.remove(0);
                                complete = false;
                            } else if (arrayList.size() >= i3) {
                                byte[] bArr3 = new byte[i3];
                                for (int i4 = 0; i4 < i3; i4++) {
                                    bArr3[i4] = (Byte) arrayList.get(0);
                                    arrayList.remove(0);
                                }
                                appendToBuffer(bArr3);
                                complete = true;
                            } else {
                                complete = false;
                            }
                        } else {
                            complete = false;
                        }
                        if (!complete) {
                            return z;
                        }
                    } else if (((Byte) arrayList.get(0)).byteValue() != 5 && ((Byte) arrayList.get(0)).byteValue() != 21) {
                        if (((Byte) arrayList.get(0)).byteValue() != 7) {
                            arrayList.remove(0);
                            continue;
                        }
                        if (!parseRacePacket()) {
                            return z;
                        }
                    } else if (!parseRacePacket()) {
                        return z;
                    }
                    // Reached only after a whole packet has moved to pending in this pass.
                    z = true;
                }
                return z;
            }
            default: {
                for (byte b2 : bArr) {
                    arrayList.add(Byte.valueOf(b2));
                }
                // a frame ends with CR LF or with 0xAA 0x44
                int i5 = 0;
                while (arrayList.size() >= 2) {
                    // i5 is the scan position of a possible terminator. If more than 2000 bytes
                    // pass without one, the whole buffer is discarded.
                    if (i5 > 2000) {
                        arrayList.size();
                        arrayList.clear();
                        break;
                    }
                    int frameLength;
                    // Once the scan reaches the last byte, no terminator pair fits yet, so the
                    // call ends and waits for more input.
                    if (i5 >= arrayList.size() - 1) {
                        frameLength = 0;
                    } else {
                        if ((((Byte) arrayList.get(i5)).byteValue() != 13 || ((Byte) arrayList.get(i5 + 1)).byteValue() != 10)
                                && (((Byte) arrayList.get(i5)).byteValue() != (byte) 0xAA || ((Byte) arrayList.get(i5 + 1)).byteValue() != 68)) {
                            i5++;
                            continue;
                        }
                        // The terminator stays in the frame. For example, bytes 41 42 0D 0A match
                        // at i5 = 2, giving a 4-byte frame.
                        frameLength = i5 + 2;
                    }
                    if (frameLength != 0) {
                        byte[] bArr4 = new byte[frameLength];
                        for (int i7 = 0; i7 < frameLength; i7++) {
                            bArr4[i7] = (Byte) arrayList.get(0);
                            arrayList.remove(0);
                        }
                        appendToBuffer(bArr4);
                        z = true;
                    }
                    // At most one frame is taken per call; later frames stay in buffer until the
                    // next parse.
                    break;
                }
                return z;
            }
        }
    }
}
