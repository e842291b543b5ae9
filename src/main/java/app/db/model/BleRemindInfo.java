package app.db.model;

/**
 * One row of the greenDAO table "Ble_Remind_Table", read and written by BleRemindDao. The comment on
 * each field names the column it is stored in.
 */
public final class BleRemindInfo {

    /** _id */
    public Long id;
    /** BLE_MAC */
    public String firstText;
    /** REMIND */
    public Boolean firstFlag;
    /** DEVICE_TYPE */
    public Integer firstNumber;
    /** SERIAL */
    public Integer secondNumber;
    /** TYPE */
    public Integer thirdNumber;
    /** OPEN */
    public Boolean secondFlag;
    /** START_HOUR */
    public Integer fourthNumber;
    /** START_MINUTE */
    public Integer fifthNumber;
    /** END_HOUR */
    public Integer sixthNumber;
    /** END_MINUTE */
    public Integer seventhNumber;
    /** REPEAT */
    public String secondText;
    /** INTERVAL */
    public Integer eighthNumber;
    /** THRESHOLD */
    public Integer ninthNumber;
    /** RESERVE0 */
    public String thirdText;
    /** RESERVE1 */
    public String fourthText;

    public BleRemindInfo() {
    }

    public BleRemindInfo(Long id, String firstText, Boolean firstFlag, Integer firstNumber, Integer secondNumber, Integer thirdNumber, Boolean secondFlag, Integer fourthNumber, Integer fifthNumber, Integer sixthNumber, Integer seventhNumber, String secondText, Integer eighthNumber, Integer ninthNumber, String thirdText, String fourthText) {
        this.id = id;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.secondFlag = secondFlag;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.sixthNumber = sixthNumber;
        this.seventhNumber = seventhNumber;
        this.secondText = secondText;
        this.eighthNumber = eighthNumber;
        this.ninthNumber = ninthNumber;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
