package com.dradanor.orunningplus.manager

/** The IC/OPLAYER controller, under the name the custom clock face screen uses (its dial size follows the stored dial type). */
typealias DialTypeDeviceManager = ConnectionManager
