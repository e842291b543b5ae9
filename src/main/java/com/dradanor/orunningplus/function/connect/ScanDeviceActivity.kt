package com.dradanor.orunningplus.function.connect

// The device list opens the scan/connect screen under this name to add a watch.
typealias ScanDeviceActivity = ConnectActivity
