package scan

// The result of a QR scan as the connect screen names it.
typealias QrScanResult = com.journeyapps.barcodescanner.ScanIntentResult
