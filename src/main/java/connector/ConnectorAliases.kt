package connector

/** The FitCloud (Fc) watch connector under the names the managers give it. */
typealias DeviceConnector = app.core.FcConnector

typealias FitCloudConnector = app.core.FcConnector
