/*
 * Ties a name, kept by LevelBase, to a byte ordinal that alone decides identity: equals and
 * hashCode read only the ordinal, and on deserialization ordinals 1 through 23 are swapped for the
 * matching LevelBase constant.
 */
package app.level;

/**
 * A predefined level identified by its ordinal; deserialization resolves to the shared instance.
 */
public final class Level extends LevelBase {

    private static final long serialVersionUID = -9937958251642L;

    /**
     * This is the only input to readResolve, equals and hashCode; the name passed to the
     * constructor plays no part in them.
     */
    private final byte iOrdinal;

    public Level(final String name,
                 final byte ordinal) {
        super(name);
        iOrdinal = ordinal;
    }

    /**
     * Implement java.io.Serializable.
     */
    private Object readResolve() {
        // Returning the shared constant keeps one instance per ordinal, so a stream holding
        // ordinal 5 yields LevelBase.FIFTH itself and == checks against the constants still hold.
        switch (iOrdinal) {
            case 1:
                return LevelBase.FIRST;
            case 2:
                return LevelBase.SECOND;
            case 3:
                return LevelBase.THIRD;
            case 4:
                return LevelBase.FOURTH;
            case 5:
                return LevelBase.FIFTH;
            case 6:
                return LevelBase.SIXTH;
            case 7:
                return LevelBase.SEVENTH;
            case 8:
                return LevelBase.EIGHTH;
            case 9:
                return LevelBase.NINTH;
            case 10:
                return LevelBase.TENTH;
            case 11:
                return LevelBase.ELEVENTH;
            case 12:
                return LevelBase.TWELFTH;
            case 13:
                return LevelBase.THIRTEENTH;
            case 14:
                return LevelBase.FOURTEENTH;
            case 15:
                return LevelBase.FIFTEENTH;
            case 16:
                return LevelBase.SIXTEENTH;
            case 17:
                return LevelBase.SEVENTEENTH;
            case 18:
                return LevelBase.EIGHTEENTH;
            case 19:
                return LevelBase.NINETEENTH;
            case 20:
                return LevelBase.TWENTIETH;
            case 21:
                return LevelBase.TWENTY_FIRST;
            case 22:
                return LevelBase.TWENTY_SECOND;
            case 23:
                return LevelBase.TWENTY_THIRD;
            // Ordinal 0, negative ordinals and ordinals above 23 keep the newly read object.
            default:
                return this;
        }
    }

    @Override
    public final boolean equals (final Object obj) {
        if (this == obj) {
            return true;
        }
        // Two Levels with the same ordinal but different names compare equal.
        if (obj instanceof Level) {
            return iOrdinal == ((Level) obj).iOrdinal;
        }
        return false;
    }

    @Override
    public final int hashCode () {
        // Ordinal 3 gives 1 << 3 = 8; equal ordinals always give equal hashes, as equals requires.
        return 1 << iOrdinal;
    }
}
