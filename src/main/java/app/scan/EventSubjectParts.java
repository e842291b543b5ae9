package app.scan;

/*
 * Members that the compiled app had merged into app.scan.EventSubject and that its app callers
 * (FcConnector and CreateWbFactory, which only construct it, and MainActivity's 30-second timer) do not
 * use: ZXing alignment-pattern search and module-size measuring, kotlin-reflect class-descriptor
 * resolution, Realm schema-version transactions, RxJava producer requests (EventSubject implemented
 * app.reactive.RequestProducer for dispatchDelayed), an OpenCensus span-key and end-options builder,
 * a uCrop input/output bundle, PermissionX chain tasks, a ktor observer holder, a non-lenient calendar
 * date builder and a ViewPager scroller swap. Kept as they were; out of the build.
 */


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.bluetooth.DeviceConfigStore;
import app.callback.DeviceFeatures;
import app.core.FcConnector;
import app.javamodel.JavaClassModel;
import app.lookup.LookupLocation;
import app.naming.QualifiedName;
import app.naming.SimpleName;
import app.popup.NoAnimScroller;
import app.reactive.RequestProducer;
import app.scan.ResultPointCallback;
import app.tracing.SpanEndOptions;
import app.tracing.SpanStatus;

import com.google.zxing.NotFoundException;
import com.dradanor.orunningplus.utils.DelegatingTimerTask;
import com.dradanor.orunningplus.utils.Task;
import com.permissionx.guolindev.request.q_2;

import db.BitMatrix;

import kotlin.jvm.internal.Intrinsics;
import io.realm.i0_2;
import io.realm.internal.OsObjectStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.g_2;
import kotlin.reflect.jvm.internal.impl.load.java.components.j_2;
import kotlin.reflect.jvm.internal.impl.load.java.components.k_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g0_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n0_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2;

import quote.DeviceDeleteTransaction;

import rx.internal.operators.m_2;

final class EventSubjectParts implements RequestProducer {

    private int kind;
    private Object extra;
    private Object holder;

    public EventSubjectParts(Method setMethod, Method getMethod) {
        this.kind = 15;
        this.extra = setMethod;
        this.holder = getMethod;
    }

    /**
     * Delegates to the Object constructor, so this builds a kind 11 span key and ignores features.
     */
    public EventSubjectParts(DeviceFeatures features) {
        this((Object) null);
    }

    public EventSubjectParts(h_2 packageResolver) {
        j_2 component = k_2.n1;
        this.kind = 16;
        this.extra = packageResolver;
        this.holder = component;
    }

    /**
     * Swaps ViewPager's private mScroller for a NoAnimScroller by reflection; if the field lookup
     * or set fails, the error is logged and the pager keeps its own scroller.
     */
    public EventSubjectParts(ViewPager viewPager) {
        this.kind = 2;
        this.extra = viewPager;
        this.holder = new NoAnimScroller(((ViewPager) this.extra).getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set((ViewPager) this.extra, (NoAnimScroller) this.holder);
        } catch (Exception e) {
            DeviceFeatures.logError(e, new StringBuilder("error"), "TAG");
        }
    }

    public EventSubjectParts(Uri inputUri, Uri outputUri) {
        this.kind = 7;
        this.extra = new Intent();
        Bundle inputState = new Bundle();
        this.holder = inputState;
        inputState.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        ((Bundle) this.holder).putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
    }

    /**
     * kind 11 keeps the key string in extra, and toString returns it.
     */
    public EventSubjectParts(Object obj) {
        this.kind = 11;
        Logger logger = DeviceDeleteTransaction.logger;
        this.extra = "opencensus-trace-span-key";
        this.holder = null;
    }

    /**
     * extra must already hold a non-null Boolean, while holder may be null; a null extra throws,
     * naming the missing property.
     */
    public final SpanEndOptions build() {
        String missing = ((Boolean) this.extra) == null ? " sampleToLocalSpanStore" : "";
        if (missing.isEmpty()) {
            return new SpanEndOptions((Boolean) this.extra, (SpanStatus) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public final void dispatchDelayed(long delay) {
        // Forwards at once when already on the thread stored in holder.i or when holder.f is
        // false; otherwise the call is queued through holder.g.
        if (((m_2) this.holder).i == Thread.currentThread() || !((m_2) this.holder).f) {
            ((RequestProducer) this.extra).dispatchDelayed(delay);
        } else {
            ((m_2) this.holder).g.b(new rx.internal.operators.l_2(this, delay));
        }
    }

    /**
     * One non-lenient calendar is reused across calls, so out-of-range fields throw from getTime()
     * rather than roll over, and calls must not overlap.
     */
    public final Date createDate(int era, int year, int month, int dayOfMonth, int hourOfDay, int minute, int second, int millisecond, boolean addDay, TimeZone timeZone) {
        if (((GregorianCalendar) this.extra) == null) {
            this.extra = new GregorianCalendar(timeZone, Locale.US);
            ((GregorianCalendar) this.extra).setLenient(false);
            ((GregorianCalendar) this.extra).setGregorianChange(new Date(Long.MIN_VALUE));
        } else if (((TimeZone) this.holder) != timeZone) {
            ((GregorianCalendar) this.extra).setTimeZone(timeZone);
            this.holder = timeZone;
        }
        ((GregorianCalendar) this.extra).set(0, era);
        ((GregorianCalendar) this.extra).set(1, year);
        ((GregorianCalendar) this.extra).set(2, month);
        ((GregorianCalendar) this.extra).set(5, dayOfMonth);
        ((GregorianCalendar) this.extra).set(11, hourOfDay);
        ((GregorianCalendar) this.extra).set(12, minute);
        ((GregorianCalendar) this.extra).set(13, second);
        ((GregorianCalendar) this.extra).set(14, millisecond);
        // add() carries into month and year, so 31 December plus one day gives 1 January.
        if (addDay) {
            ((GregorianCalendar) this.extra).add(5, 1);
        }
        return ((GregorianCalendar) this.extra).getTime();
    }

    /**
     * Each cross run spans the 7 modules of a finder pattern, so the two runs are averaged over
     * 14; e.g. runs of 70 and 72 give 142 / 14 ≈ 10.14. Returns NaN when both runs fail.
     */
    public final float calculateAverageModuleSize(ModuleResultPoint first, ModuleResultPoint second) {
        int firstX = (int) first.x;
        int firstY = (int) first.y;
        int secondX = (int) second.x;
        int secondY = (int) second.y;
        float sizeA = measureCrossModuleSize(firstX, firstY, secondX, secondY);
        float sizeB = measureCrossModuleSize((int) second.x, secondY, (int) first.x, firstY);
        if (Float.isNaN(sizeA)) {
            return sizeB / 7.0f;
        }
        if (Float.isNaN(sizeB)) {
            return sizeA / 7.0f;
        }
        return (sizeA + sizeB) / 14.0f;
    }

    public final AlignmentMatch findAlignmentPattern(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
        // The search window is the estimate ± allowanceFactor * moduleSize, clamped to the image;
        // e.g. size 4 and factor 4 give ±16 pixels, and any side under 12 pixels (3 modules) is
        // rejected.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        int right = Math.min(((BitMatrix) this.extra).width - 1, estimatedX + allowance);
        float minSize = 3.0f * moduleSize;
        if (((float) (right - left)) < minSize) {
            throw NotFoundException.c;
        }
        int top = Math.max(0, estimatedY - allowance);
        int bottom = Math.min(((BitMatrix) this.extra).height - 1, estimatedY + allowance);
        if (((float) (bottom - top)) < minSize) {
            throw NotFoundException.c;
        }
        AlignmentFinder finder = new AlignmentFinder((BitMatrix) this.extra, left, top, right - left, bottom - top, moduleSize, (ResultPointCallback) this.holder);
        int width = finder.width;
        int startY = finder.startY;
        int startX = finder.startX;
        int maxX = startX + width;
        int height = finder.height;
        int middleY = (height / 2) + startY;
        int[] stateCount = new int[3];
        // Scan rows alternating below and above the middle row.
        for (int rowOffset = 0; rowOffset < height; rowOffset++) {
            // Offsets run 0, -1, +1, -2, +2, … from the middle row, so rows near the estimate are
            // tried first.
            int y = ((rowOffset & 1) == 0 ? (rowOffset + 1) / 2 : -((rowOffset + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            BitMatrix image = finder.image;
            // Skips leading white so counting starts on the first black pixel.
            while (true) {
                if (x >= maxX || image.get(x, y)) {
                    break;
                }
                x++;
            }
            int currentState = 0;
            // States 0 and 2 count white pixels and state 1 counts black; a black pixel after
            // state 2 closes a white-black-white triple.
            while (x < maxX) {
                if (image.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (currentState == 2) {
                        if (finder.matchesCrossPattern(stateCount)) {
                            AlignmentMatch match = finder.checkCandidate(y, x, stateCount);
                            if (match != null) {
                                return match;
                            }
                        }
                        // Shifts the triple so the trailing white becomes the leading white, with
                        // the new black pixel already counted.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState] = stateCount[currentState] + 1;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState] = stateCount[currentState] + 1;
                }
                x++;
            }
            // A triple still open at the row end is tested using maxX as its end column.
            if (finder.matchesCrossPattern(stateCount)) {
                AlignmentMatch match = finder.checkCandidate(y, maxX, stateCount);
                if (match != null) {
                    return match;
                }
            }
        }
        // With no match returned during the scan, the first entry in finder.candidates is used
        // instead.
        if (!finder.candidates.isEmpty()) {
            return (AlignmentMatch) finder.candidates.get(0);
        }
        throw NotFoundException.c;
    }

    /**
     * Does nothing when i > 0, when extra.c.m is set, or when OsObjectStore.d() already differs
     * from -1.
     */
    public final void ensureTransaction(int i) {
        if (i > 0 || ((i0_2) this.extra).c.m || OsObjectStore.d(((io.realm.h_2) this.holder).e) != -1) {
            return;
        }
        ((io.realm.h_2) this.holder).e.beginTransaction();
        // Rechecked inside the transaction because the first read happened before
        // beginTransaction.
        if (OsObjectStore.d(((io.realm.h_2) this.holder).e) == -1) {
            OsObjectStore.f(((io.realm.h_2) this.holder).e);
        }
        ((io.realm.h_2) this.holder).e.commitTransaction();
    }

    public final g_2 resolveClassDescriptor(JavaClassModel javaClass) {
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.q_2 reflectClass = (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.q_2) javaClass;
        QualifiedName fqName = reflectClass.b();
        Class<?> jClass = reflectClass.a;
        Class<?> declaringClass = jClass.getDeclaringClass();
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.q_2 outerClass = declaringClass != null ? new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.q_2(declaringClass) : null;
        // Nested classes are resolved by recursing to the outermost class, then looking up each
        // simple name in its parent's member scope.
        if (outerClass != null) {
            // Nested class: look it up in the outer class's member scope.
            g_2 outerDescriptor = resolveClassDescriptor(outerClass);
            kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2 memberScope = outerDescriptor != null ? outerDescriptor.G() : null;
            kotlin.reflect.jvm.internal.impl.descriptors.j_2 classifier = memberScope != null ? memberScope.a(SimpleName.identifier(jClass.getSimpleName()), LookupLocation.FROM_JAVA_LOADER) : null;
            if (classifier instanceof g_2) {
                return (g_2) classifier;
            }
            return null;
        }
        h_2 packageResolver = (h_2) this.extra;
        QualifiedName parentName = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parentName, "fqName.parent()");
        // Top-level classes are looked up in the package fragment for the parent name; when none
        // is found the result is null.
        g0_2 packageFragment = (g0_2) CollectionsKt.firstOrNull(packageResolver.a(parentName));
        if (packageFragment != null) {
            n0_2 packageScope = packageFragment.j.d;
            return packageScope.v(SimpleName.identifier(jClass.getSimpleName()), javaClass);
        }
        return null;
    }

    public final void setTargetClass(Class<?> cls) {
        this.holder = cls;
    }

    public final void setMethod(Method method) {
        this.extra = method;
    }

    // Walks the line between the two points and measures the black-white-black run along it.
    public final float measureBlackWhiteRun(int fromX, int fromY, int toX, int toY) {
        // For steep lines the axes are swapped so x always advances one step per pixel, as
        // Bresenham stepping needs.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swapFrom = fromY;
            fromY = fromX;
            fromX = swapFrom;
            int swapTo = toY;
            toY = toX;
            toX = swapTo;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starts the error term at -dx/2 so y steps at the midpoint of each run.
        int error = (-dx) / 2;
        int xStep = fromX < toX ? 1 : -1;
        int yStep = fromY < toY ? 1 : -1;
        int state = 0;
        int y = fromY;
        int x = fromX;
        while (true) {
            if (x == toX + xStep) {
                break;
            }
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // Starting on black, the state advances on white, then black, then white again; the
            // distance to that final white pixel is returned.
            if ((state == 1) == ((BitMatrix) this.extra).get(realX, realY)) {
                if (state == 2) {
                    double runX = x - fromX;
                    double runY = y - fromY;
                    return (float) Math.sqrt(runY * runY + runX * runX);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        // Reaching the end while in the last black run counts the whole line plus one step;
        // otherwise the run is incomplete and NaN is returned.
        if (state == 2) {
            double runX = (toX + xStep) - fromX;
            double runY = toY - fromY;
            return (float) Math.sqrt(runY * runY + runX * runX);
        }
        return Float.NaN;
    }

    public final float measureCrossModuleSize(int fromX, int fromY, int toX, int toY) {
        float result = measureBlackWhiteRun(fromX, fromY, toX, toY);
        // Also measures the mirror of the line beyond from, scaled back to stay in the image; e.g.
        // from (10,10) to (50,30) gives an x end of -30, scale 10/40 = 0.25, and a mirrored end of
        // (0,5).
        int otherToX = fromX - (toX - fromX);
        float scale = 1.0f;
        int otherToY = 0;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            BitMatrix bitMatrix = (BitMatrix) this.extra;
            if (otherToX >= bitMatrix.width) {
                scale = (float) ((bitMatrix.width - 1) - fromX) / (otherToX - fromX);
                otherToX = bitMatrix.width - 1;
            }
        }
        int scaledY = (int) (fromY - ((toY - fromY) * scale));
        if (scaledY < 0) {
            scale = (float) fromY / (fromY - scaledY);
        } else {
            BitMatrix bitMatrix2 = (BitMatrix) this.extra;
            if (scaledY >= bitMatrix2.height) {
                scale = (float) ((bitMatrix2.height - 1) - fromY) / (scaledY - fromY);
                otherToY = bitMatrix2.height - 1;
            } else {
                otherToY = scaledY;
                scale = 1.0f;
            }
        }
        // The from pixel lies in both runs, so 1 is subtracted.
        return (result + measureBlackWhiteRun(fromX, fromY, (int) (((otherToX - fromX) * scale) + fromX), otherToY)) - 1.0f;
    }

    public EventSubjectParts(q_2 pb, com.permissionx.guolindev.request.a_2 chainTask) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(pb, "pb");
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        this.extra = pb;
        this.holder = chainTask;
    }

    /**
     * kind 13 leaves extra null; every other kind creates an observer object in extra.
     */
    public EventSubjectParts(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                return;
            default:
                this.extra = new io.ktor.client.plugins.observer.c(null);
                return;
        }
    }

    /**
     * kind 0 leaves holder null, so findAlignmentPattern passes a null callback to the finder.
     */
    public EventSubjectParts(BitMatrix bitMatrix) {
        this.kind = 0;
        this.extra = bitMatrix;
    }

}
