// Stand-in for the Jieli RCSP SDK's TargetInfoResponse (com.jieli.jl_rcsp, not served): the device information the
// watch answers the target-info request with.
package com.jieli.jl_rcsp.model.response;

public class TargetInfoResponse {
    private int versionCode;
    private String versionName;
    private String projectCode;
    private boolean mandatoryUpgrade;
    private int expandMode;
    private int sdkType;

    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getProjectCode() { return projectCode; }
    public void setProjectCode(String projectCode) { this.projectCode = projectCode; }
    public boolean isMandatoryUpgrade() { return mandatoryUpgrade; }
    public void setMandatoryUpgrade(boolean mandatoryUpgrade) { this.mandatoryUpgrade = mandatoryUpgrade; }
    public int getExpandMode() { return expandMode; }
    public void setExpandMode(int expandMode) { this.expandMode = expandMode; }
    public int getSdkType() { return sdkType; }
    public void setSdkType(int sdkType) { this.sdkType = sdkType; }

    /**
     * Reads the target-info payload: version code (2 bytes), sdk type, mandatory flag, expand mode, project code
     * (2 bytes), then the version name as UTF-8.
     */
    public static TargetInfoResponse parse(byte[] payload) {
        TargetInfoResponse info = new TargetInfoResponse();
        if (payload.length >= 7) {
            info.versionCode = ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
            info.sdkType = payload[2] & 0xFF;
            info.mandatoryUpgrade = payload[3] != 0;
            info.expandMode = payload[4] & 0xFF;
            info.projectCode = String.format("%04X", ((payload[5] & 0xFF) << 8) | (payload[6] & 0xFF));
            info.versionName = new String(payload, 7, payload.length - 7, java.nio.charset.StandardCharsets.UTF_8);
        }
        return info;
    }

    @Override
    public String toString() {
        return "TargetInfoResponse{versionCode=" + versionCode + ", versionName='" + versionName + "', projectCode='"
                + projectCode + "', mandatoryUpgrade=" + mandatoryUpgrade + ", expandMode=" + expandMode
                + ", sdkType=" + sdkType + '}';
    }
}
