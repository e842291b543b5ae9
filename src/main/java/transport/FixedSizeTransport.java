/*
 * Splits outgoing bytes into fixed-size chunks queued on packets, and passes each incoming array
 * to pending as one packet.
 */
package transport;

import java.util.Arrays;

public final class FixedSizeTransport extends Transport {
    @Override
    public final boolean chunk(byte[] bArr, int i) {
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
        if (i3 != 0) {
            enqueue(Arrays.copyOfRange(bArr, i5, i3 + i5));
        }
        return true;
    }

    @Override
    public final boolean parse(byte[] bArr) {
        appendToBuffer(bArr);
        return true;
    }
}
