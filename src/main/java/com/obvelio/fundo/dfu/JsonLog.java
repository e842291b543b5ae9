package com.obvelio.fundo.dfu;

import app.log.LogEntry;

/** Receives each entry that LogBuffer's thread (CameraCodes, mode 0) takes from the queue. */
public interface JsonLog {
    void onLog(LogEntry entry);
}
