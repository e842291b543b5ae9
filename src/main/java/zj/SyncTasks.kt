package zj

/** The sync tasks the file sync steps run on are the connector's file client. */
typealias SyncTasks = app.files.FileClient
