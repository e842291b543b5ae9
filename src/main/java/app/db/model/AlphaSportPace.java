package app.db.model;

import java.util.Date;

/**
 * One row of the greenDAO table "Alpha_Sport_Pace_Table", read and written by AlphaSportPaceDao. The comment on
 * each field names the column it is stored in.
 */
public final class AlphaSportPace {

    /** _id */
    public Long id;
    /** PACE */
    public Integer type;
    /** DATE */
    public Date time;
    /** RESERVE0 */
    public String data;

    public AlphaSportPace() {
    }

    public AlphaSportPace(Long id, Integer type, Date time, String data) {
        this.id = id;
        this.type = type;
        this.time = time;
        this.data = data;
    }
}
