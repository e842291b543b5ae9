/*
 * Holds one alarm as an immutable value: an id, an on/off flag, an hour and minute, and a state
 * string, all set once by the constructor. equals, hashCode and toString cover the same five
 * fields, so two alarms with matching fields act as the same key in a set or map.
 */
package health.model;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmClockModel {
 /**
  * Arguments arrive as id, state, hour, minute, isOpen, which is not the field order; hour and
  * minute are both int, so swapping them compiles silently.
  */
 public AlarmClockModel(int id, String state, int hour, int minute, boolean isOpen) {
        this.id = id;
        this.isOpen = isOpen;
        this.hour = hour;
        this.minute = minute;
        this.state  = state;
    }

    public final int id;
    public final boolean isOpen;
    public final int hour;
    public final int minute;
public final String state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlarmClockModel)) return false;
        AlarmClockModel that = (AlarmClockModel) other;
        if (id != that.id) return false;
        if (isOpen != that.isOpen) return false;
        if (hour != that.hour) return false;
        if (minute != that.minute) return false;
        // Compared through Intrinsics.areEqual rather than equals, so this line does not itself dereference
        // state.
        if (!Intrinsics.areEqual(state, that.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for example id=1, closed, 7:30 gives
        // ((1*31+0)*31+7)*31+30 = 30038 before state is folded in.
        int result = id;
        result = 31 * result + (isOpen ? 1 : 0);
        result = 31 * result + hour;
        result = 31 * result + minute;
        // state must be non-null here, since its hashCode is called directly.
        result = 31 * result + state.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AlarmClockModel(id=" + id + ", isOpen=" + isOpen + ", hour=" + hour + ", minute=" + minute + ", state=" + state + ")";
    }

    }
