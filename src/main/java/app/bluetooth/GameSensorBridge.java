package app.bluetooth;

import com.tenmeter.smlibrary.listener.IGameGSensor;

/**
 * SMGameClient 游戏传感器监听
 */
public final class GameSensorBridge implements IGameGSensor {
}
