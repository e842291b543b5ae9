/*
 * Holds one offline ECG row as private fields: a Long key, seven String values and eight Integer
 * values, each reached through its own getter and setter pair that reads or assigns the field
 * directly, with no checks, copying or conversion. Every field is a boxed type, so each can be
 * null, and a caller that unboxes one to a primitive must test for null first.
 */
package app.db.model;

/**
 * One row of the greenDAO table "OffLineEcg_ZHECG_Table", read and written by OfflineEcgDao. The comment on
 * each field names the column it is stored in.
 */
public final class OfflineEcgRecord {

    /** _id */
    private Long id;
    /** MID */
    private String field1;
    /** BLE_MAC */
    private String field2;
    /** DATE */
    private String field3;
    /** TIME */
    private String field4;
    /** DATE_TIME */
    private String field5;
    /** ECG_DATA_ARR */
    private String field6;
    /** PPG_DATA_ARR */
    private String field7;
    /** ECG_HR */
    private Integer field8;
    /** ECG_SBP */
    private Integer field9;
    /** ECG_DBP */
    private Integer field10;
    /** HEALTH_HRV_INDEX */
    private Integer field11;
    /** HEALTH_FATIGUE_INDEX */
    private Integer field12;
    /** HEALTH_LOAD_INDEX */
    private Integer field13;
    /** HEALTH_BODY_INDEX */
    private Integer field14;
    /** HEALT_HEART_INDEX */
    private Integer field15;

    /**
     * Leaves all sixteen fields null, so values must be filled in afterward through the setters.
     */
    public OfflineEcgRecord() {
    }

    /**
     * The parameter order differs from the field order: the eight Integer values come first, then
     * the key, then the seven Strings. Because all Integer parameters share one type, as do all
     * String parameters, swapping two within a group still compiles and silently stores values in
     * the wrong columns.
     */
    public OfflineEcgRecord(Integer field8, Integer field9, Integer field10, Integer field11, Integer field12, Integer field13, Integer field14, Integer field15, Long id, String field1, String field2, String field3, String field4, String field5, String field6, String field7) {
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        // The key is set after the Integer values only because of this parameter order; the order
        // of assignments has no other effect.
        this.id = id;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    /**
     * Returns null for an object built with the no-argument constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getField4() {
        return field4;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    /**
     * Returns the stored String as is; no parsing or length check is done here.
     */
    public String getField6() {
        return field6;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getField7() {
        return field7;
    }

    public void setField7(String field7) {
        this.field7 = field7;
    }

    /**
     * Unboxing this result with a null value stored, for example int hr = r.getField8(), throws
     * NullPointerException.
     */
    public Integer getField8() {
        return field8;
    }

    public void setField8(Integer field8) {
        this.field8 = field8;
    }

    public Integer getField9() {
        return field9;
    }

    public void setField9(Integer field9) {
        this.field9 = field9;
    }

    public Integer getField10() {
        return field10;
    }

    /**
     * Accepts null as well as any int value; there is no range check.
     */
    public void setField10(Integer field10) {
        this.field10 = field10;
    }

    public Integer getField11() {
        return field11;
    }

    public void setField11(Integer field11) {
        this.field11 = field11;
    }

    public Integer getField12() {
        return field12;
    }

    public void setField12(Integer field12) {
        this.field12 = field12;
    }

    public Integer getField13() {
        return field13;
    }

    public void setField13(Integer field13) {
        this.field13 = field13;
    }

    public Integer getField14() {
        return field14;
    }

    public void setField14(Integer field14) {
        this.field14 = field14;
    }

    /**
     * Like the other Integer getters, this may return null when the value was never set or was
     * stored as null.
     */
    public Integer getField15() {
        return field15;
    }

    /**
     * Last setter; no setter validates its value or touches any field other than its own.
     */
    public void setField15(Integer field15) {
        this.field15 = field15;
    }
}
