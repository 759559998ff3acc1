package app.tunnel

import android.content.Context
import com.quavatia.jni.QuavaTiaVpnService

/** The VPN service's tunnel. */
class VpnSession(private val context: Context) {
    /** True while the service holds a TUN interface. */
    val active: Boolean
        get() = QuavaTiaVpnService.tun != null

    fun close() = QuavaTiaVpnService.stop(context)
}
