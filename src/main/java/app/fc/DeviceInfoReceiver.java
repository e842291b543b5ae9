/*
 * Parses device-info reply packets into ContactEntry values keyed by their key byte. Entries from
 * successive packets build up in the same SparseArray. Once the number of entries reaches the
 * count announced in a packet's first byte, the receiver emits them as one list and completes. A
 * malformed payload ends the stream with FcFormatException.
 */
package app.fc;

import android.util.SparseArray;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.nio.charset.Charset;
import java.util.ArrayList;

import contact.ContactEntry;

import operation.FcObserver;

import app.protocol.Packet;

import semaphore.ReleaseSemaphore;

public final class DeviceInfoReceiver extends FcObserver {
    /**
     * Kept across packets, so a reply split over several packets keeps adding to it. A repeated
     * key overwrites its earlier entry.
     */
    public final SparseArray entries = new SparseArray<>(10);

    public DeviceInfoReceiver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        super(emitter, releaseSemaphore);
    }

    // Payload: entry count, then per entry a key byte and two length-prefixed strings.
    public final void parse(Packet packet) {
        byte[] bArr = packet.data;
        FcFormatException error;
        if (bArr != null && bArr.length != 0) {
            int expectedCount = bArr[0] & 0xFF;
            int offset = 1;
            while (true) {
                SparseArray entries = this.entries;
                // At the end of the payload, if the entries are still fewer than the announced
                // count, it returns with no emission and no error and waits for the next packet.
                if (offset >= bArr.length) {
                    if (entries.size() >= expectedCount) {
                        // SparseArray keeps keys sorted, so the emitted list is in ascending key
                        // order, not arrival order.
                        ArrayList arrayList = new ArrayList<>(entries.size());
                        int size = entries.size();
                        for (int i = 0; i < size; i++) {
                            arrayList.add(entries.valueAt(i));
                        }
                        ((ObservableEmitter) this.emitter).onNext(arrayList);
                        onComplete();
                    }
                    return;
                }
                // Trace for payload [1, 7, 2, 'a', 'b', 1, 'c']: key 7, nameLength 2 gives "ab",
                // valueLength 1 gives "c", and offset ends at 7 = length. One entry meets the
                // count, so the list is emitted.
                int lengthOffset = offset + 1;
                try {
                    int key = bArr[offset] & 0xFF;
                    offset += 2;
                    int nameLength = bArr[lengthOffset] & 0xFF;
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    String name = new String(bArr, offset, nameLength, charset);
                    int valueLengthOffset = offset + nameLength;
                    int valueOffset = valueLengthOffset + 1;
                    int valueLength = bArr[valueLengthOffset] & 0xFF;
                    String value = new String(bArr, valueOffset, valueLength, charset);
                    offset = valueLength + valueOffset;
                    entries.put(key, new ContactEntry(name, value));
                } catch (Exception e) {
                    error = new FcFormatException(packet);
                    break;
                }
            }
        } else {
            error = new FcFormatException(packet);
        }
        // This is reached only from the two error paths; a successful pass always returns inside
        // the loop.
        onError(error);
    }

    @Override // operation.FcObserver
    public final void onNext(Object obj) {
        Packet packet = (Packet) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        try {
            parse(packet);
        } catch (Exception e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            onError(e);
        }
    }
}
