/*
 * Authentication failure carrying its status byte, and also typed as ConnectionException2.
 */
package com.pritezo.melritec.sdk.exception

import connection.ConnectionException2

class FcAuthException(
    val authStatus: Byte
) : FcException(), ConnectionException2
