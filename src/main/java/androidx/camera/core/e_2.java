package androidx.camera.core;

/**
 * Config provider (CameraX's two configure lambdas); type 0 and any other type return the stored config.
 */
public final class e_2 implements CameraXConfig.Provider {
    // selects the call that getCameraXConfig() makes
    public final int a;
    public final CameraXConfig b;

    public e_2(CameraXConfig cameraXConfig, int type) {
        a = type;
        b = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        int type = a;
        CameraXConfig cameraXConfig = b;
        switch(type) {
            case 0: {
                return cameraXConfig;
            }
            default: {
                return cameraXConfig;
            }
        }
    }
}
