/*
 * Holds twenty-three shared constants, each a Level built from a field name and a byte ordinal
 * counting up from 1. This base class keeps only the name. Subclasses pass the name through the
 * protected constructor, and any use of the ordinal goes through the Level, since the base stores
 * none.
 */
package app.level;

import java.io.Serializable;

/**
 * Base of the predefined levels (the Joda-Time date-time field types, in ordinal order 1 to 23):
 * each has a name and Level resolves deserialized copies back to these shared instances.
 */
public abstract class LevelBase implements Serializable {

    /**
     * Each ordinal byte is distinct. The explicit cast is needed because Java does not narrow an
     * int literal to a byte constructor argument.
     */
    public static final LevelBase FIRST = new Level("era", (byte) 1);
    public static final LevelBase SECOND = new Level("yearOfEra", (byte) 2);
    public static final LevelBase THIRD = new Level("centuryOfEra", (byte) 3);
    public static final LevelBase FOURTH = new Level("yearOfCentury", (byte) 4);
    public static final LevelBase FIFTH = new Level("year", (byte) 5);
    public static final LevelBase SIXTH = new Level("dayOfYear", (byte) 6);
    public static final LevelBase SEVENTH = new Level("monthOfYear", (byte) 7);
    public static final LevelBase EIGHTH = new Level("dayOfMonth", (byte) 8);
    public static final LevelBase NINTH = new Level("weekyearOfCentury", (byte) 9);
    public static final LevelBase TENTH = new Level("weekyear", (byte) 10);
    public static final LevelBase ELEVENTH = new Level("weekOfWeekyear", (byte) 11);
    public static final LevelBase TWELFTH = new Level("dayOfWeek", (byte) 12);
    public static final LevelBase THIRTEENTH = new Level("halfdayOfDay", (byte) 13);
    public static final LevelBase FOURTEENTH = new Level("hourOfHalfday", (byte) 14);
    public static final LevelBase FIFTEENTH = new Level("clockhourOfHalfday", (byte) 15);
    public static final LevelBase SIXTEENTH = new Level("clockhourOfDay", (byte) 16);
    public static final LevelBase SEVENTEENTH = new Level("hourOfDay", (byte) 17);
    public static final LevelBase EIGHTEENTH = new Level("minuteOfDay", (byte) 18);
    public static final LevelBase NINETEENTH = new Level("minuteOfHour", (byte) 19);
    public static final LevelBase TWENTIETH = new Level("secondOfDay", (byte) 20);
    public static final LevelBase TWENTY_FIRST = new Level("secondOfMinute", (byte) 21);
    public static final LevelBase TWENTY_SECOND = new Level("millisOfDay", (byte) 22);
    public static final LevelBase TWENTY_THIRD = new Level("millisOfSecond", (byte) 23);

    /**
     * Set once by the constructor and never changed. As a non-transient field of a Serializable
     * class, it is written with every serialized instance.
     */
    private final String iName;

    /**
     * Only subclasses and this package can call it. The name is stored exactly as given, with no
     * null check.
     */
    protected LevelBase(String name) {
        iName = name;
    }
}
