/*
 * Builds a feature toggle query as command -92 with no payload, and a toggle frame as command -108
 * with an empty payload.
 */
package com.caltenex.command;

public class FeatureToggleCommands {
    private FeatureToggleCommands() {
    }

    public static byte[] buildQueryFeatureToggle() {
        return CommandFrame.buildPacket(-92, null);
    }

    public static byte[] buildFeatureToggle( boolean isEnable) {
        byte[] bytes = new byte[]{};
        return CommandFrame.buildPacket(-108, bytes);
    }
}
