package app.db.model;

/**
 * One row of the greenDAO table "Sleep_ZHECG_Table", read and written by SleepZhecgDao. The comment on
 * each field names the column it is stored in.
 */
public final class SleepZhecgEntity {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** BLE_MAC */
    public String userId;
    /** DATE */
    public String isUpateSUCCESSFUL;
    /** SUBSECTION */
    public Boolean successUpateToServer;
    /** SLEEP_MODEL */
    public Integer rhs;
    /** DATE_YEAR */
    public Integer lfl;
    /** DATE_MONTH */
    public Integer lfr;
    /** DATE_WEEK */
    public Integer lfh;
    /** DATE_DAY */
    public Integer dxl;
    /** UPLOAD */
    public Integer dxr;
    /** DATE_HOUR */
    public Integer isCa;
    /** DATE_MIN */
    public Integer zl;
    /** TOTAL_SLEEP_TIME */
    public Integer zhR;
    /** TOTAL_TIME */
    public Integer zhS;
    /** LIGHT */
    public Integer zhT;
    /** DEEP */
    public Integer qtR;
    /** SOBER */
    public Integer qtS;
    /** WAKE_UP_NUMBER */
    public Integer qtT;
    /** SLEEP_LIST */
    public String qtTc;
    /** DATA */
    public String lat;
    /** RESERVE0 */
    public String lng;
    /** RESERVE1 */
    public String path;

    public SleepZhecgEntity() {
    }

    public SleepZhecgEntity(Long id, String date, String userId, String isUpateSUCCESSFUL, Boolean successUpateToServer, Integer rhs, Integer lfl, Integer lfr, Integer lfh, Integer dxl, Integer dxr, Integer isCa, Integer zl, Integer zhR, Integer zhS, Integer zhT, Integer qtR, Integer qtS, Integer qtT, String qtTc, String lat, String lng, String path) {
        this.id = id;
        this.date = date;
        this.userId = userId;
        this.isUpateSUCCESSFUL = isUpateSUCCESSFUL;
        this.successUpateToServer = successUpateToServer;
        this.rhs = rhs;
        this.lfl = lfl;
        this.lfr = lfr;
        this.lfh = lfh;
        this.dxl = dxl;
        this.dxr = dxr;
        this.isCa = isCa;
        this.zl = zl;
        this.zhR = zhR;
        this.zhS = zhS;
        this.zhT = zhT;
        this.qtR = qtR;
        this.qtS = qtS;
        this.qtT = qtT;
        this.qtTc = qtTc;
        this.lat = lat;
        this.lng = lng;
        this.path = path;
    }
}
