package connectivity

/** The FitCloud (Fc) watch connector. */
typealias FitCloudConnector = app.core.FcConnector
