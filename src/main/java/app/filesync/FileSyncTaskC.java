/*
 * Rejects a null connector or fileClient through Intrinsics checks, then keeps the connector alone
 * in a final field.
 */
package app.filesync;

import app.core.FcConnector;
import app.files.FileClient;

import kotlin.jvm.internal.Intrinsics;

public final class FileSyncTaskC {

    public final FcConnector connector;

    public FileSyncTaskC(FcConnector connector, FileClient fileClient) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(fileClient, "fileClient");
        this.connector = connector;
    }
}
