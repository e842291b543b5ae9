package scanner

// The QR pairing screen (CustomScannerActivity) names the journeyapps scanner classes so.
typealias CaptureManager = com.journeyapps.barcodescanner.CaptureManager
typealias TorchListener = com.journeyapps.barcodescanner.DecoratedBarcodeView.TorchListener
