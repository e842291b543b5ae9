package androidx.camera.core;

/**
 * Config provider (CameraX's two configure lambdas); type 0 and any other type return the stored config.
 */
public final class FixedCameraXConfigProvider implements CameraXConfig.Provider {
    // selects the call that getCameraXConfig() makes
    public final int type;
    public final CameraXConfig cameraXConfig;

    public FixedCameraXConfigProvider(CameraXConfig cameraXConfig, int type) {
        this.type = type;
        this.cameraXConfig = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        int type = this.type;
        CameraXConfig cameraXConfig = this.cameraXConfig;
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
