package lk

/** Telephony control of a connector: the call-state monitor. */
typealias TelephonyControl = telephony.SubscriptionMonitor
