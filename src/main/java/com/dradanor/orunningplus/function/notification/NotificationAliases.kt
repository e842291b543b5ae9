package com.dradanor.orunningplus.function.notification

// The notification screen names these toggles, the click listener and the switch writer as below.
typealias NotifiClickListener = NotifiSwitchClickListener
typealias NotifiDialerToggleAlt = DialerAltToggleListener
typealias NotifiDialerToggle2 = DialerToggleListener
typealias NotificationSwitchWriter = NotificationModelUpdater
