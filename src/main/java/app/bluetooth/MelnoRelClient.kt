package app.bluetooth

import android.app.Application

/** The connector's client of the MelnoRel service, set up only with a non-empty API key. */
class MelnoRelClient(val application: Application, val apiKey: String, val dialController: DialController)
