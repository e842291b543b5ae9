/*
 * Holds one lap entry: a record id, its index, distance, calories, steps, a Date and a free text
 * string. All fields are public, set once by the constructor and changeable directly afterwards.
 */
package app.db.model;

import java.util.Date;

public final class SportLap {
    public Long recordId;
    public Integer index;
    public Float distance;
    public Float calories;
    public Integer step;
    public Date time;
    public String data;

    public SportLap(Long recordId, Integer index, Float distance, Float calories, Integer step,Date time, String data) {
        this.recordId = recordId;
        this.index = index;
        this.distance = distance;
        this.calories = calories;
        this.step= step;
        this.time= time;
        this.data= data;
    }
}
