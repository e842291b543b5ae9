package app.db.model;

/**
 * One row of the greenDAO table "SleepC_Table", read and written by SleepCDao. The comment on
 * each field names the column it is stored in.
 */
public final class SleepCInfo {

    /** _id */
    public Long id;
    /** MID */
    public String firstText;
    /** UPLOAD */
    public Integer firstNumber;
    /** BLE_MAC */
    public String secondText;
    /** SUBSECTION */
    public Boolean flag;
    /** DATE_TIME */
    public String thirdText;
    /** DATE */
    public String fourthText;
    /** DATE_YEAR */
    public Integer secondNumber;
    /** DATE_MONTH */
    public Integer thirdNumber;
    /** DATE_WEEK */
    public Integer fourthNumber;
    /** DATE_DAY */
    public Integer fifthNumber;
    /** DATE_HOUR */
    public Integer sixthNumber;
    /** TIME */
    public Integer seventhNumber;
    /** SHOCK */
    public Integer eighthNumber;
    /** QUALITY */
    public Integer ninthNumber;
    /** RESERVE0 */
    public String fifthText;
    /** RESERVE1 */
    public String sixthText;
    /** DATA */
    public String seventhText;

    public SleepCInfo() {
    }

    public SleepCInfo(Long id, String firstText, Integer firstNumber, String secondText, Boolean flag, String thirdText, String fourthText, Integer secondNumber, Integer thirdNumber, Integer fourthNumber, Integer fifthNumber, Integer sixthNumber, Integer seventhNumber, Integer eighthNumber, Integer ninthNumber, String fifthText, String sixthText, String seventhText) {
        this.id = id;
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.flag = flag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.sixthNumber = sixthNumber;
        this.seventhNumber = seventhNumber;
        this.eighthNumber = eighthNumber;
        this.ninthNumber = ninthNumber;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
