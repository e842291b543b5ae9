package kc

import app.core.FcConnector

/** Per-connector data the connector builds at start; it only holds its connector. */
class ColorIndexedData(val connector: FcConnector)
