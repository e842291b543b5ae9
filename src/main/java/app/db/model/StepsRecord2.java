package app.db.model;

/**
 * One row of the greenDAO table "Wdb_Steps_Table", read and written by StepsDao3. The comment on
 * each field names the column it is stored in.
 */
public final class StepsRecord2 {

    /** _id */
    public Long id;
    /** MID */
    public String text1;
    /** BLE_MAC */
    public String text2;
    /** DATE */
    public String text3;
    /** DATE_TIME */
    public String text4;
    /** DATE_YEAR */
    public Integer int1;
    /** DATE_MONTH */
    public Integer int2;
    /** DATE_WEEK */
    public Integer int3;
    /** DATE_DAY */
    public Integer int4;
    /** DATE_HOUR */
    public Integer int5;
    /** UPLOAD */
    public Integer int6;
    /** SUBSECTION */
    public Boolean flag;
    /** STEPS */
    public Integer int7;
    /** DISTANCE */
    public Float float1;
    /** CALORIE */
    public Float float2;
    /** RESERVE0 */
    public String text5;
    /** RESERVE1 */
    public String text6;

    public StepsRecord2() {
    }

    public StepsRecord2(Long id, String text1, String text2, String text3, String text4, Integer int1, Integer int2, Integer int3, Integer int4, Integer int5, Integer int6, Boolean flag, Integer int7, Float float1, Float float2, String text5, String text6) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.flag = flag;
        this.int7 = int7;
        this.float1 = float1;
        this.float2 = float2;
        this.text5 = text5;
        this.text6 = text6;
    }
}
