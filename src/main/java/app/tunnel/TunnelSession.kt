package app.tunnel

import android.content.Intent
import androidx.activity.ComponentActivity
import com.quavatia.jni.QuavaTiaJNI
import com.quavatia.jni.QuavaTiaVpnService

/** One instance run in the core from its TOML config, with the VPN service carrying its traffic. */
class TunnelSession(
    private val activity: ComponentActivity,
    val instanceName: String,
    private val toml: String,
    private val vpnDnsServers: String,
    private val ipv6: String,
) {
    /** Runs the instance in the core, then starts the VPN service unless the config sets no_tun. */
    fun start() {
        if (QuavaTiaJNI.runNetworkInstance(toml) != 0) {
            throw IllegalStateException(QuavaTiaJNI.getLastError())
        }
        if (!Regex("""(?m)^\s*no_tun\s*=\s*true""").containsMatchIn(toml)) {
            activity.startService(
                Intent(activity, QuavaTiaVpnService::class.java)
                    .putExtra(QuavaTiaVpnService.EXTRA_INSTANCE_NAME, instanceName)
                    .putExtra(QuavaTiaVpnService.EXTRA_DNS_SERVERS, vpnDnsServers)
                    .putExtra(QuavaTiaVpnService.EXTRA_IPV6, ipv6)
            )
        }
    }

    /** Stops the VPN service; the caller stops the core's instances (QuavaTiaJNI.stopAllInstances). */
    fun stop() = QuavaTiaVpnService.stop(activity)

    fun close() = stop()
}
