package app.tasks

/** The task store the client repository is built on is the connector's file client. */
typealias TaskStore = app.files.FileClient
