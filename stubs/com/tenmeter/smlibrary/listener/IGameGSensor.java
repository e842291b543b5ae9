// Stand-in for the 10meter (tenmeter) mini-game SDK's G-sensor listener (the SDK is not served): the
// app registers one on SMGameClient so a game can read the watch's motion sensor. The app's bridge
// (app.bluetooth.GameSensorBridge) overrides nothing, so the interface declares no members.
package com.tenmeter.smlibrary.listener;

public interface IGameGSensor {
}
