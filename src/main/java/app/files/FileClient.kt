package app.files

import app.core.FcConnector

/** The file transfer side of a connector (file sync tasks are built on it). */
class FileClient(val connector: FcConnector)
