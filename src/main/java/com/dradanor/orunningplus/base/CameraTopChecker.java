/*
 * One-method contract, extended by WatchDeviceController, that asks whether a camera activity is
 * on top.
 */
package com.dradanor.orunningplus.base;

public interface CameraTopChecker {
    boolean isCameraActivityTop();
}
