/*
 * Bundles several unrelated callback roles in one class, with classId recording an id that
 * toString reads. It creates a one-thread scheduled executor for timer work and can later shut it
 * down. It also reads validity and size from ValueHolder streams, accepts every packet, and passes
 * a decimal to a builder. Static helpers build config keys, wrap a context and connector into a
 * ChartSelectListener, and turn managed Realm objects into an id array for a query condition.
 */
package app.sync2;

import app.dispatch.DeviceDeleteTransaction;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import io.realm.c0_2;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import lm.RouteKeyCallback;
import lm.ValueHolder;

import mm.ResourceFactory;
import mm.ThreadFactoryUtil;

import mn.ItemFilter;

import oo.Packet;

import org.bson.types.Decimal128;

import yn.SettingsCheckListener;

import ik.NapClickListener;
import lk.ChartSelectListener;

public final class TimerServiceFactory
        implements RouteKeyCallback,
                   ResourceFactory,
                   ItemFilter,
                   SettingsCheckListener,
                   Packet {

    public int classId;

    public TimerServiceFactory(int classId) {
        this.classId = classId;
    }

    /**
     * The second argument is never read. Listed ids are kept as given, so 6 stays 6, while an
     * unlisted id such as 13 becomes 1.
     */
    public TimerServiceFactory(int classId, int ignored) {
        switch (classId) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                this.classId = classId;
                return;
            default:
                // Ids without their own case fall back to 1
                this.classId = 1;
                return;
        }
    }

    public TimerServiceFactory() {
        // Delegates to the one-argument constructor, which stores 15 unchanged because that form
        // does no mapping.
        this(15);
    }

    public static String buildConfigKey(byte index) {
        return DeviceDeleteTransaction.concat("config2_", index);
    }

    public static ChartSelectListener newConnector(Context context, NapClickListener ctx) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ctx, "connector");
        return new ChartSelectListener(context, ctx);
    }

    public static void bindObjectIds(
            TableQuery query,
            OsKeyPathMapping queryContext,
            String condition,
            c0_2... items) {
        // Ids are stored in argument order, and an empty call passes an empty array to the query.
        long[] ids = new long[items.length];
        try {
            for (int i = 0; i < items.length; i++) {
                ids[i] = items[i].a();
            }
        } catch (IllegalStateException e) {
            // Reading an id throws IllegalStateException for objects not managed by Realm. This is
            // rethrown as IllegalArgumentException with the cause kept, and the query is never
            // reached.
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.i(queryContext, condition, ids);
    }

    @Override
    public Object create() {
        // Uses one core thread, with threads made by a factory given the "grpc-timer-%d" name
        // pattern.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, ThreadFactoryUtil.newThreadFactory("grpc-timer-%d"));
        try {
            // Uses reflection to call setRemoveOnCancelPolicy(true) when the executor class has
            // it, so cancelled tasks leave the work queue at once instead of waiting out their
            // delay. If the method is missing, the executor is kept as is.
            executor.getClass()
                    .getMethod("setRemoveOnCancelPolicy", boolean.class)
                    .invoke(executor, Boolean.TRUE);
        } catch (NoSuchMethodException ignored) {
        } catch (RuntimeException rt) {
            // Runtime exceptions from the reflective call pass through unchanged. Checked ones,
            // such as IllegalAccessException or InvocationTargetException, are wrapped in a
            // RuntimeException.
            throw rt;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
        // The wrapper exposes only the ScheduledExecutorService methods, so callers cannot reach
        // the pool's configuration setters.
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    @Override
    public void shutdownExecutor(Object base) {
        ScheduledExecutorService scheduled = (ScheduledExecutorService) base;
        // Expects the object returned by create. Shutdown refuses new tasks but does not interrupt
        // tasks already running.
        scheduled.shutdown();
    }

    @Override
    public boolean isValid(Object stream) {
        ValueHolder streamC = (ValueHolder) stream;
        return streamC.isValid();
    }

    @Override
    public int size(Object stream) {
        ValueHolder mapWrap = (ValueHolder) stream;
        return mapWrap.getSize();
    }

    @Override
    public boolean test(Object packet) {
        // Every packet passes, whatever its contents.
        return true;
    }

    @Override
    public String toString() {
        // Only id 14 gets a fixed description. Any other id uses Object's default class name and
        // hash form.
        if (this.classId != 14) {
            return super.toString();
        }
        return "service config is unused";
    }

    @Override
    public void bindDecimal(long bindingIndex, Object value) {
        Decimal128 decimal = (Decimal128) value;
        // The two parts read through c() and b() are passed with the binding index to the
        // builder's static binder.
        OsObjectBuilder.S(bindingIndex, decimal.c(), decimal.b());
    }
}
