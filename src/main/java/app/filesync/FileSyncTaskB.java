package app.filesync;

import app.core.FcConnector;
import app.files.FileClient;

import io.reactivex.internal.util.p_2;

/**
 * Keeps only the connector; fileClient is checked but not stored.
 */
public final class FileSyncTaskB {

    public final FcConnector connector;

    public FileSyncTaskB(FcConnector connector, FileClient fileClient) {
        p_2.n(connector, "connector");
        p_2.n(fileClient, "fileClient");
        this.connector = connector;
    }

}
