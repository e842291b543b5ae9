package app.scan;

/*
 * Cases that the compiled app had merged into OrderComparator.compare and that are not the app's:
 * FreeMarker's ?sort_by comparators (BuiltInsForSequences.sortBI's BooleanKVPComparator, kind 1,
 * and DateKVPComparator, kind 2) over its package-private key/value pair class (o1_2 here). No app
 * code calls them. Kept as they were; out of the build.
 */

import freemarker.core.o1_2;

import java.util.Date;

final class OrderComparatorParts {
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                boolean firstFlag = (Boolean) ((o1_2) first).a;
                boolean secondFlag = (Boolean) ((o1_2) second).a;
                // false sorts before true; equal flags compare as 0.
                return firstFlag ^ secondFlag ? secondFlag ? -1 : 1 : 0;
            default:
                return ((Date) ((o1_2) first).a).compareTo((Date) ((o1_2) second).a);
        }
    }
}
