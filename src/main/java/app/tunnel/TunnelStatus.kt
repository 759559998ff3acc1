package app.tunnel

import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI

/** The run state of one instance in the core. */
class TunnelStatus(val instanceName: String) {
    /** True while the core runs the instance. */
    val active: Boolean
        get() = DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), instanceName)?.running == true

    /** The instance's virtual IPv4 address ("a.b.c.d/len", "" without one), null while the core does not run it. */
    val address: String?
        get() = DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), instanceName)?.virtualIpv4
}
