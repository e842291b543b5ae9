// Stand-in for the MelriTec (FitCloud) watch SDK's DownloadManager, which the tree does not hold and no
// registry serves: it is built from the connector's application, Bluetooth helper and connector, with the
// folder downloads are saved in. The app only constructs it (manager/DownloadManagerFactory.kt).
package download

import android.app.Application
import java.io.File

class DownloadManager(
    val application: Application,
    val bluetoothHelper: Any,
    val connector: Any,
    val enabled: Boolean,
    val directory: File?,
)
