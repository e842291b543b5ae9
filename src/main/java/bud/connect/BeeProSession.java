/*
 * Builds the BeePro SDK manager with fixed default parameters, registers the local playback model
 * and sets its cache directory. It then subscribes a ConnectionStateConsumer to the connector's
 * connection phases. That consumer reads both public fields and disconnects the manager on
 * DISCONNECTED when the BLE connector has no device.
 */
package bud.connect;

import android.app.Application;

import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration;
import com.realsil.sdk.audioconnect.localplayback.LocalPlaybackModelClient;
import com.realsil.sdk.bbpro.BeeProManager;
import com.realsil.sdk.bbpro.BeeProParams;

import imageview.ImageViewHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.UUID;

import app.core.FcConnector;

/**
 * Initializes the BeePro SDK and follows the connection state of the connector.
 */
public final class BeeProSession
        implements Component
{
    /**
     * Read by ConnectionStateConsumer to check the BLE device on disconnection.
     */
    public final FcConnector connector;
    public final BeeProManager manager;

    public BeeProSession(FcConnector connector)
    {
        this.connector = connector;
        Application context = connector.getApplication();

        ImageViewHelper.init(context);

        // Defines default params.
        BeeProParams defaultParams = new BeeProParams.Builder()
                .syncDataWhenConnected(true)
                .connectA2dp(true)
                .listenHfp(true)
                .uuid(UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F"))
                .transport(1)
                .build();
        // getInstance yields the manager that the consumer later disconnects.
        manager = BeeProManager.getInstance(context);
        manager.initialize(defaultParams);

        // Initializes the local playback model.
        LocalPlaybackModelClient.initialize(context);
        manager.registerModel(LocalPlaybackModelClient.getInstance());

        // Updates the cache path of local playback model.
        File cache = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the playback
        // cache path is then left unchanged.
        if (cache != null) {
            LocalPlaybackConfiguration.getInstance().setCacheDirPath(cache.getAbsolutePath());
        }
        // noinspection ResultOfMethodCallIgnored
        Intrinsics.checkNotNullExpressionValue(connector.observerConnectionState().subscribe(
                new ConnectionStateConsumer(this)),
                "connector.observerConnec\u2026arCache()\n        }\n    }");
    }

    /**
     * Called once the connector reports a connection.
     */
    public static final void checkNotNull(BeeProSession session)
    {
        // Its only effect is a NullPointerException when session is null.
        session.getClass();
    }
}
