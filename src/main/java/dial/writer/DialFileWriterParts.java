/*
 * Holds a kind number set by its constructors and switches on it: with kind 16, create and
 * toString use the default gRPC executor name, and with any other kind the okhttp one. Two static
 * helpers stand apart from that state: normalizeBytes brings a byte value to 7 bytes, and fromCode
 * finds an ack type by its code. release shuts down an executor that create returned.
 */
package dial.writer;

// Library internals (gRPC executor factory, Realm/health-connect callbacks, OTA ack lookup, MAC
// normalizing) that came out merged into DialFileWriter and that no app caller reaches; moved here
// unchanged. This file stays out of the build.

import codec.Codec;
import io.realm.internal.m_2;
import io.realm.internal.n_2;
import io.realm.q0_2;
import io.realm.t0_2;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import rpc.SharedResource;
import rpc.ThreadFactories;
import listener.DeleteCallback;
import ota.upgrade.AckType;
import filter.Condition;

final class DialFileWriterParts implements SharedResource, Condition, m_2, DeleteCallback {

    /**
     * In the methods here, only the value 16 changes what they do.
     */
    private int kind;

    public static byte[] normalizeBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // A 5-byte input becomes a new value from Codec.convert(7, bytes), a 7-byte input comes
        // back as the same array, and any other length, 0 included, gives null.
        if (bytes.length == 5) {
            return Codec.convert(7, bytes);
        } else if (bytes.length == 7) {
            return bytes;
        } else {
            return null;
        }
    }

    public static AckType fromCode(int codeIn) {
        // The search is linear, so if two types share a code the first one declared wins.
        for (AckType type : AckType.values()) {
            if (type.code == codeIn) {
                return type;
            }
        }
        // Any code that no type carries falls back to the general error type, so callers never get
        // null.
        return AckType.OTA_ACK_OTHER_ERROR;
    }


    /**
     * Both branches shut the executor down, so kind makes no difference here; resource must be an
     * ExecutorService or the cast throws.
     */
    @Override
    public final void release(Object resource) {
        if (kind == 16) {
            ((ExecutorService) resource).shutdown();

        } else {
            ((ExecutorService) resource).shutdown();

        }
    }

    @Override
    public final boolean test(Object obj) {
        // Every object fails this condition.
        return false;
    }

    @Override
    public final void onDelete(long size, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        throw null;
    }

    @Override
    public final void b(n_2 pair, Object object) {
        ((t0_2) ((io.realm.internal.p_2) pair).b).a((q0_2) object, null);
    }

    public DialFileWriter(Object obj) {
        kind = 14;
    }

    public DialFileWriter(int i, int j) {
        // The kind kept is i for 6 through 10, 12 and 18 through 25; any other value, for example
        // 11, leaves kind at 0.
        kind = i;
        if (i != 12) {
            switch (i) {
                case 6:
                    kind = 6;
                    break;
                case 7:
                    kind = 7;
                    break;
                case 8:
                    kind = 8;
                    break;
                case 9:
                    kind = 9;
                    break;
                case 10:
                    kind = 10;
                    break;
                default:
                    switch (i) {
                        case 18:
                            kind = 18;
                            break;
                        case 19:
                            kind = 19;
                            break;
                        case 20:
                            kind = 20;
                            break;
                        case 21:
                            kind = 21;
                            break;
                        case 22:
                            kind = 22;
                            break;
                        case 23:
                            kind = 23;
                            break;
                        case 24:
                            kind = 24;
                            break;
                        case 25:
                            kind = 25;
                            break;
                        default:
                            kind = 0;
                    }
            }
        } else {
            kind = 12;
        }
    }

    public DialFileWriter() {
        kind = 14;
    }

    public DialFileWriter(androidx.health.connect.client.records.b bVar) {
        kind = 28;
    }

    /**
     * A cached pool starts threads on demand and reuses idle ones; the %d in each pattern numbers
     * the threads.
     */
    public final ExecutorService createExecutorService() {
        if (kind == 16) {
            return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));

        } else {
            return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));

        }
    }

    @Override
    public final Object create() {
        // Each call builds a new pool, so each pool needs its own release.
        if (kind == 16) {
            return createExecutorService();

        } else {
            return createExecutorService();

        }
    }

    @Override
    public final String toString() {
        if (kind == 16) {
            return "grpc-default-executor";

        } else {
            return super.toString();
        }
    }

}
