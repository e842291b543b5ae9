package app.db.model;

/**
 * One row of the greenDAO table "MyProfile_Table", read and written by MyProfileDao. The comment on
 * each field names the column it is stored in.
 */
public final class MyProfile {

    /** _id */
    public Long id;
    /** BLE_MAC */
    public String nickname;
    /** DATE */
    public String avatarUrl;
    /** DATE_TIME */
    public String phone;
    /** DATE_WEEK */
    public Integer gender;
    /** WEIGHT */
    public String address;
    /** WEIGHT_UNIT */
    public String city;
    /** WEIGHT_GOAL */
    public String province;
    /** YEAR */
    public Integer height;
    /** MONTH */
    public Integer weight;

    public MyProfile() {
    }

    public MyProfile(Long id, String nickname, String avatarUrl, String phone, Integer gender, String address, String city, String province, Integer height, Integer weight) {
        this.id = id;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.phone = phone;
        this.gender = gender;
        this.address = address;
        this.city = city;
        this.province = province;
        this.height = height;
        this.weight = weight;
    }
}
