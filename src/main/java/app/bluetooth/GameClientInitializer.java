/*
 * Constructing it checks that context and apiKey are not null, then initializes the SMGameClient
 * library with the context and two fixed strings. Finally it registers a new GameSensorBridge as
 * the game's g-sensor listener.
 */
package app.bluetooth;

import android.content.Context;

import com.tenmeter.smlibrary.utils.SMGameClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * SMGameClient游戏初始化
 */
public final class GameClientInitializer {

    public GameClientInitializer(Context context, String apiKey,
                                 DialController dialController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        SMGameClient.init(context,
                "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr",
                "示例"
        );
        SMGameClient.getInstance().setGameGSensorListener(new GameSensorBridge());
    }
}
