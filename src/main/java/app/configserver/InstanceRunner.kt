package app.configserver

import android.app.Application
import android.content.Intent
import com.quavatia.jni.QuavaTiaVpnService

/**
 * Carries the traffic of an instance the config server runs in the core: starts the VPN service
 * for it; callback hears whether it runs.
 */
class InstanceRunner(private val app: Application, val name: String, private val callback: (Boolean) -> Unit) {
    fun start() {
        app.startService(Intent(app, QuavaTiaVpnService::class.java).putExtra(QuavaTiaVpnService.EXTRA_INSTANCE_NAME, name))
        callback(true)
    }

    fun close() {
        QuavaTiaVpnService.stop(app)
        callback(false)
    }
}
