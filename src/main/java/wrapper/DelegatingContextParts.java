package wrapper;

/*
 * Members that the compiled app had merged into wrapper.DelegatingContext and that its app caller
 * (BaseGattTask, which passes mode 0 and so gets LogBuffer.INSTANCE as the delegate) does not use:
 * Firebase measurement's service-context accessors (registrar, context, keyset, params, monitor,
 * encoder, annotations, primitives, serializer) and the ServiceContext interface they implement,
 * Tink's key-manager parse/validate, Glide's key pool (mode 2 of the int constructor, with
 * poll/offer of buffers) and the other abstract members. Kept as they were; out of the build.
 */

import android.content.Context;

import checks.Preconditions;
import connection.DeviceConnection;
import app.log.LogBuffer;
import measurement.Keyset;
import app.audience.MeasurementService;
import measurement.Packet;
import measurement.Params;
import measurement.Primitives;
import measurement.Serializer;
import measurement.ServiceContext;
import measurement.SitRemindWriter;
import monitoring.Monitor;
import pooling.PoolUtil;
import registrar.Registrar;
import requests.Request;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

import freemarker.core.g5_2;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Queue;

abstract class DelegatingContextParts implements ServiceContext {
    public Object delegate;

    public DelegatingContextParts(Object delegate) {
        this.delegate = delegate;
    }

    public DelegatingContextParts(MeasurementService service) {
        Preconditions.checkNotNull(service);
        this.delegate = service;
    }

    @Override
    public final Registrar getRegistry() {
        return ((MeasurementService)this.delegate).registrar;
    }

    @Override
    public final Context getContext() {
        return ((MeasurementService)this.delegate).context;
    }

    public abstract int getVersion();

    public abstract int getPriority(Request request);

    public abstract int getLength(byte[] value);

    @Override
    public final Keyset getKeyset() {
        // Checked with requireInitialized before it is returned, as params is. Primitives and
        // serializer use requireCreated instead.
        Keyset keyset = ((MeasurementService)this.delegate).keyset;
        MeasurementService.requireInitialized(keyset);
        return keyset;
    }

    @Override
    public final Params getParams() {
        Params params = ((MeasurementService)this.delegate).params;
        MeasurementService.requireInitialized(params);
        return params;
    }

    @Override
    public final Monitor getMonitor() {
        return ((MeasurementService)this.delegate).monitor;
    }

    public abstract boolean isActive();

    public abstract DeviceConnection createBuffer();

    public abstract c0_2 parse(x0_2 encryptedData1);

    public abstract void reset();

    public abstract void close();

    public abstract int getState();

    public abstract g5_2 open(int id, String name, boolean questRegistry);

    public final DeviceConnection pollBuffer() {
        // Valid only when the delegate is a Queue. An empty pool gives null, which falls back to
        // createBuffer().
        Object objectPoll = ((Queue)this.delegate).poll();

        return objectPoll == null ? (DeviceConnection)createBuffer() :
                (DeviceConnection) objectPoll;
    }

    public final void offerBuffer(DeviceConnection buffer) {
        // Buffers beyond 20 are dropped, not queued. ArrayDeque rejects null, so the buffer must
        // not be null in mode 2.
        if (((Queue)this.delegate).size() < 20) {
            ((Queue)this.delegate).offer(buffer);
        }
    }

    public abstract c0_2 parseFrom(k_2 data) throws InvalidProtocolBufferException;

    public abstract void validate(x0_2 key) throws GeneralSecurityException;

    public final Packet getEncoder() {
        return ((MeasurementService)this.delegate).encoder;
    }

    public final SitRemindWriter getAnnotations() {
        return ((MeasurementService)this.delegate).annotations;
    }

    public final Primitives getPrimitives() {
        Primitives primitives = ((MeasurementService)this.delegate).primitives;
        MeasurementService.requireCreated(primitives);
        return primitives;
    }

    public final Serializer getSerializer() {
        Serializer serializer = ((MeasurementService)this.delegate).serializer;
        MeasurementService.requireCreated(serializer);
        return serializer;
    }

    public void flush() {
        // params is checked before flush is called on it.
        Params params = ((MeasurementService)this.delegate).params;
        MeasurementService.requireInitialized(params);
        params.flush();
    }

    // DelegatingContext(int mode), the branch for mode 2 (between case 1 and default):
    void constructorMode2(int mode) {
        switch (mode) {
            case 2 -> {
                char[] chars = PoolUtil.CHARS;
                this.delegate = new ArrayDeque(20);
            }
        }
    }
}
