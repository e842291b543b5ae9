package jc

import app.core.FcConnector

/** Extension state kept beside a connector; built once per connector. */
class ConnectorExtension(val connector: FcConnector)
