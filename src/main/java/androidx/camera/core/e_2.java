package androidx.camera.core;

/**
 * Config provider; type 0 returns CameraX.e of the stored config, any other type CameraX.f.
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
                return CameraX.e(cameraXConfig);
            }
            default: {
                return CameraX.f(cameraXConfig);
            }
        }
    }
}
