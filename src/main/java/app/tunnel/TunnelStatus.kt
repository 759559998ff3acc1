package app.tunnel

import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI

/** The run state of one instance in the core. */
class TunnelStatus(val instanceName: String) {
    /** True while the core runs the instance. */
    val active: Boolean
        get() = DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), instanceName)?.running == true
}
