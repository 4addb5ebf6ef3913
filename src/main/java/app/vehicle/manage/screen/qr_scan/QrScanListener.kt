package app.vehicle.manage.screen.qr_scan

/**
 * Receives the text of the first code the scanner dialog decodes.
 */
interface QrScanListener {
    fun onQrScanSuccess(qrCode: String)
}
