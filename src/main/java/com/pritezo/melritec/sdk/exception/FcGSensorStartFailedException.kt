/*
 * G-sensor start failure carrying no data beyond its type.
 */
package com.pritezo.melritec.sdk.exception

class FcGSensorStartFailedException : FcException()
