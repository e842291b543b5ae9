/*
 * Null-checks both constructor arguments with Kotlin's Intrinsics, which throws on null, and keeps
 * only the connector in a public final field.
 */
package app.filesync;

import app.core.FcConnector;
import app.files.FileClient;

import kotlin.jvm.internal.Intrinsics;

public final class FileSyncTaskA {

    public FileSyncTaskA(FcConnector connector, FileClient fileClient) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(fileClient, "fileClient");
        this.connector = connector;
    }

    public final FcConnector connector;
}
