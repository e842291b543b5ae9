/*
 * Static logging entry points that each reject a null args array, then repeat the call once per
 * entry of LogHolder.trees. Each entry gets its own Arrays.copyOf of args, so a change one call
 * makes to its array cannot reach the next. Tags live per thread in each instance's tag
 * ThreadLocal; setTag writes the same tag into every entry's ThreadLocal for the calling thread
 * only.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConnectionLog {
    /**
     * One ThreadLocal per instance, so a tag set on one thread is invisible to other threads.
     */
    public final ThreadLocal tag = new ThreadLocal();

    /** Sets the tag of this thread's next log line. */
    public void tag(String tag) {
        this.tag.set(tag);
    }

    /**
     * The volatile trees field is read once into a local, so the loop walks one array even if
     * trees is replaced meanwhile; with the empty array LogHolder starts with, the loop body never
     * runs.
     */
    public static void verbose(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.verbose(copy);
        }

    }

    public static void debug(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.debug(copy);
        }

    }

    public static void info(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.info(copy);
        }

    }

    /**
     * priority is passed unchanged to each entry, alongside a fresh copy of args.
     */
    public static void log(int priority, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.log(priority, copy);
        }

    }

    public static void warn(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.warn(copy);
        }

    }

    public static void error(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.error(copy);
        }

    }

    /**
     * Visits each entry like the other methods but takes no arguments, so nothing is copied or
     * null-checked.
     */
    public static void uprootAll() {
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            tree.uprootAll();
        }

    }

    public static void wtf(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.wtf(copy);
        }

    }

    public static void trace(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.trace(copy);
        }

    }

    /**
     * Though an instance method, it writes to every entry's tag rather than this.tag, reaching
     * this instance only if it is in trees; a null tag fails before any entry changes.
     */
    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        ConnectionLog[] trees = LogHolder.trees;
        int count = trees.length;

        for (int index = 0; index < count; ++index) {
            ConnectionLog tree = trees[index];
            tree.tag.set(tag);
        }

    }
}
