package protocol;

/** The watch's version reply (module 1, command 19): its model, two version numbers and, from newer firmware, the version text. */
public final class FirmwareInfo {
    public final int deviceModel;
    public final int hardwareVersion;
    public final int firmwareVersion;
    public final String versionName;

    public FirmwareInfo(int deviceModel, int hardwareVersion, int firmwareVersion, String versionName) {
        this.deviceModel = deviceModel;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "FirmwareInfo{deviceModel=" + deviceModel + ", hardwareVersion=" + hardwareVersion + ", firmwareVersion=" + firmwareVersion + ", versionName=" + versionName + "}";
    }
}
