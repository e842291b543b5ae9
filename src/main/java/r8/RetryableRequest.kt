package r8

/** The retried battery request is the connector's request handler. */
typealias RetryableRequest = FutureWeatherRequest
