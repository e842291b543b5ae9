package app.severity;

import kotlin.jvm.internal.Intrinsics;

public abstract class SeverityBase implements Comparable {

	// Every instance compares as equal: both sides use the ERROR severity.
	public final int compareSeverity (Object obj) {
        // Fails on a null argument, and the cast throws on a non-SeverityBase argument, before the
        // constant comparison runs.
        Intrinsics.checkNotNullParameter((SeverityBase)obj, "other");
        return Severity.ERROR.compareTo(Severity.ERROR);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareSeverity(obj);
    }

}
