package li

import app.core.FcConnector

/** Reader side of a connector, built lazily from the connector alone. */
class RandomAccessReader(val connector: FcConnector)
