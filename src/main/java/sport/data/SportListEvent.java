/*
 * Timestamped record that wraps a list of SportRangeEvent entries. The given ArrayList is stored
 * by reference and is not copied.
 */
package sport.data;

import base.TimedRecord;

import java.util.ArrayList;
import java.util.List;

public final class SportListEvent extends TimedRecord {
    public final List<SportRangeEvent> entries;

    public SportListEvent(long time, ArrayList<SportRangeEvent> entries) {
        super(time);

        this.entries = entries;
    }
}
