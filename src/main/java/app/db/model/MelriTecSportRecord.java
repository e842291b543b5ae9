/*
 * Keeps one table row in twenty-one mutable fields, each reachable through its own getter and
 * setter, and built either empty or from a single positional constructor. The integer fields are
 * numbered from int2, with no int1, and int2 is declared between text2 and text3. Because that
 * declaration order sets the constructor's parameter order, the names alone do not tell you where
 * each argument goes. No method validates, converts or copies a value.
 */
package app.db.model;

/**
 * One row of the greenDAO table "Fit_Cloud_Sport_Table", read and written by MelriTecSportDao. The comment on
 * each field names the column it is stored in.
 */
public final class MelriTecSportRecord {

    /** _id */
    private Long id;
    /** MID */
    private String text1;
    /** BLE_MAC */
    private String text2;
    /** UPLOAD */
    private Integer int2;
    /** DATE */
    private String text3;
    /** DATE_TIME */
    private String text4;
    /** DATE_YEAR */
    private Integer int3;
    /** DATE_MONTH */
    private Integer int4;
    /** DATE_DAY */
    private Integer int5;
    /** MODE */
    private Integer int6;
    /** START_HOUR */
    private Integer int7;
    /** START_MIN */
    private Integer int8;
    /** END_HOUR */
    private Integer int9;
    /** END_MIN */
    private Integer int10;
    /** TIMES */
    private Integer int11;
    /** HEART_RATE */
    private Integer int12;
    /** STEP */
    private Integer int13;
    /** DISTANCE */
    private Float float1;
    /** CALORIES */
    private Float float2;
    /** RESERVE0 */
    private String text5;
    /** RESERVE1 */
    private String text6;

    /**
     * Leaves all twenty-one fields null until they are set through the setters.
     */
    public MelriTecSportRecord() {
    }

    /**
     * Arguments follow declaration order, not name numbering. The fourth argument is int2, the
     * fifth is text3, and int3 comes only at the seventeenth-from-last slot, which is seventh
     * overall. int13 is seventeenth, float1 and float2 are eighteenth and nineteenth, and text5
     * and text6 close the list. Eleven Integers run in a row from int3 to int13, so a swap among
     * them compiles without warning.
     */
    public MelriTecSportRecord(Long id, String text1, String text2, Integer int2, String text3, String text4, Integer int3, Integer int4, Integer int5, Integer int6, Integer int7, Integer int8, Integer int9, Integer int10, Integer int11, Integer int12, Integer int13, Float float1, Float float2, String text5, String text6) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.int2 = int2;
        this.text3 = text3;
        this.text4 = text4;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.int11 = int11;
        this.int12 = int12;
        this.int13 = int13;
        this.float1 = float1;
        this.float2 = float2;
        this.text5 = text5;
        this.text6 = text6;
    }

    /**
     * Null until an id is set. Unboxing it into a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    /**
     * Although it is named second, this value comes fourth in the constructor. It returns the
     * boxed Integer, which may be null.
     */
    public Integer getInt2() {
        return int2;
    }

    public void setInt2(Integer int2) {
        this.int2 = int2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public Integer getInt3() {
        return int3;
    }

    public void setInt3(Integer int3) {
        this.int3 = int3;
    }

    public Integer getInt4() {
        return int4;
    }

    public void setInt4(Integer int4) {
        this.int4 = int4;
    }

    public Integer getInt5() {
        return int5;
    }

    public void setInt5(Integer int5) {
        this.int5 = int5;
    }

    public Integer getInt6() {
        return int6;
    }

    public void setInt6(Integer int6) {
        this.int6 = int6;
    }

    public Integer getInt7() {
        return int7;
    }

    /**
     * Stores int7 on its own. Nothing here orders int7 through int10 against each other or limits
     * them to a range, so any int, or null, is accepted.
     */
    public void setInt7(Integer int7) {
        this.int7 = int7;
    }

    public Integer getInt8() {
        return int8;
    }

    public void setInt8(Integer int8) {
        this.int8 = int8;
    }

    public Integer getInt9() {
        return int9;
    }

    public void setInt9(Integer int9) {
        this.int9 = int9;
    }

    public Integer getInt10() {
        return int10;
    }

    public void setInt10(Integer int10) {
        this.int10 = int10;
    }

    public Integer getInt11() {
        return int11;
    }

    public void setInt11(Integer int11) {
        this.int11 = int11;
    }

    public Integer getInt12() {
        return int12;
    }

    public void setInt12(Integer int12) {
        this.int12 = int12;
    }

    public Integer getInt13() {
        return int13;
    }

    /**
     * Replaces int13 without a check. Zero, negative and null values are kept unchanged.
     */
    public void setInt13(Integer int13) {
        this.int13 = int13;
    }

    /**
     * Holds a 32-bit Float, so a decimal such as 0.1 is kept only approximately. Assigning a null
     * result to a primitive float throws NullPointerException.
     */
    public Float getFloat1() {
        return float1;
    }

    public void setFloat1(Float float1) {
        this.float1 = float1;
    }

    public Float getFloat2() {
        return float2;
    }

    /**
     * Stores the Float reference as given, and null is allowed.
     */
    public void setFloat2(Float float2) {
        this.float2 = float2;
    }

    public String getText5() {
        return text5;
    }

    /**
     * Stores the text unchanged and allows null.
     */
    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText6() {
        return text6;
    }

    /**
     * Sets the last declared field. Like every other setter here, it does no checking.
     */
    public void setText6(String text6) {
        this.text6 = text6;
    }
}
