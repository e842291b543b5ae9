package app.db.model;

import java.util.Date;

/**
 * One row of the greenDAO table "Wdb_Sport_Pace_Table", read and written by PaceDao. The comment on
 * each field names the column it is stored in.
 */
public final class PacePoint {

    /** _id */
    public Long id;
    /** PACE */
    public Double pace;
    /** DATE */
    public Date time;
    /** RESERVE0 */
    public String mid;

    public PacePoint() {
    }

    public PacePoint(Long id, Double pace, Date time, String mid) {
        this.id = id;
        this.pace = pace;
        this.time = time;
        this.mid = mid;
    }
}
