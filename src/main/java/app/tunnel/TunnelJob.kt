package app.tunnel

import android.content.Context
import api.manage.NetworkInstanceRunningInfoMap
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaVpnService
import com.squareup.moshi.JsonAdapter

/** The VPN job of one instance: reads the core's running info of it and stops its VPN service. */
class TunnelJob(private val context: Context, @JvmField val instanceName: String) {
    /** Reads the core's collectNetworkInfos JSON into the Wire messages. */
    @JvmField
    val runningInfoAdapter: JsonAdapter<NetworkInstanceRunningInfoMap> = DetailedNetworkInfo.runningInfoAdapter

    fun stop() = QuavaTiaVpnService.stop(context)
}
