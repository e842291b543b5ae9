/*
 * Value object pairing a state code with a progress number, pushed onto the session's state
 * subject; every caller shown passes -1 as the progress. Equality compares both fields. hashCode
 * multiplies StateMapping.ordinal(state) by 31 and adds the progress hash, so equal objects always
 * hash alike.
 */
package app.dfu;

import enums.StateMapping;
import io.reactivex.internal.util.o_2;

public final class StateProgress {
    public final int state;
    public final int progress;

    public StateProgress(int state, int progress) {
        o_2.j(state, "state");
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateProgress)) {
            return false;
        }
        StateProgress stateProgress = (StateProgress) obj;
        if (this.state != stateProgress.state) {
            return false;
        }
        return this.progress == stateProgress.progress;
    }

    @Override
    public final int hashCode() {
        return (StateMapping.ordinal(this.state) * 31) + Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "StateProgress(state=" + o_2.y(this.state) + ", progress=" + this.progress + ')';
    }
}
