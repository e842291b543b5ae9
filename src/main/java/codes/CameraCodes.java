package codes;

/** The camera screen's codes: DEFAULT_CODE, the code nothing was asked with. */
public final class CameraCodes {
    public static final int DEFAULT_CODE = 0;

    private CameraCodes() {
    }
}
