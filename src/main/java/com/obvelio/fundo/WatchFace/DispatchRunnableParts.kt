package com.obvelio.fundo.WatchFace

import com.google.android.gms.measurement.internal.zzn
import com.google.android.gms.measurement.internal.zzno
import io.realm.i0_2
import io.realm.l0_2
import java.io.File
import measurement.ServiceConnectionClient
import com.google.android.gms.common.internal.Preconditions

/**
 * Members that the compiled app had merged into DispatchRunnable and that are library internals: the
 * Play-services measurement client's user-property send (kind 1) and realm-java's file copy (kind 3, with
 * its constructor). No app caller reaches them; kept as they were, out of the build while the internals
 * they name do not resolve.
 */
abstract class DispatchRunnableParts : Runnable {
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun run() {
        when (kind) {
            1 -> {
                val client = third as ServiceConnectionClient
                val appMeasurementSdk = client.service
                if (appMeasurementSdk != null) {
                    val zznData = first as zzn?
                    Preconditions.checkNotNull(zznData)
                    client.sendData(
                        appMeasurementSdk,
                        if (flag) null else second as zzno?,
                        zznData
                    )
                    // The idle timer resets only after data has actually been sent.
                    client.resetIdleTimer()
                } else {
                    // With no bound service, the data is dropped and not queued for later.
                    client.logger().error.log("Discarding data. Failed to set user property")
                }
            }
            else -> {
                val file = first as File?
                if (file != null) {
                    // Runs only for a non-null file and is independent of the flag step below.
                    i0_2.a(file, (second as l0_2).d)
                }
                if (flag) {
                    io.realm.internal.j_2.a
                    // When flag is true, this second call uses the path in third with a null
                    // config; the kind 3 constructor sets third to null, so this call then gets
                    // File(null) and throws.
                    i0_2.a(File(third as String), null)
                }
            }
        }
    }

    constructor(file: File?, config: l0_2, flag: Boolean) {
        this.kind = 3
        this.first = file
        this.second = config
        this.flag = flag
        this.third = null
    }
}
