package com.caltenex.firmware;

import java.io.File;

/**
 * Where the CRP SDK keeps downloaded firmware files: a folder in the app's cache directory.
 */
public final class FirmwareConfig {
    public static final String FIRMWARE_DIRECTORY = System.getProperty("java.io.tmpdir") + File.separator + "firmware";

    private FirmwareConfig() {
    }
}
