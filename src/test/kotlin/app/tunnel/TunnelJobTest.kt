/*
 * Runs an instance through the JNI core without Robolectric. It checks that the running-info JSON
 * parses through both TunnelJob's adapter and DetailedNetworkInfo, then checks the core's error
 * and stop results.
 */
package app.tunnel

import android.content.ContextWrapper
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TunnelJobTest {
    @Test
    fun runningInfoOfAnInstanceParsesIntoTheWireMessagesAndNetworkInfo() {
        val toml = """
            instance_name = "t1"
            hostname = "h1"
            ipv4 = "127.0.0.1/24"

            [network_identity]
            network_name = "n1"

            [[peer]]
            uri = "tcp://127.0.0.1:11010"

            [[peer]]
            uri = "udp://127.0.0.1:11011"
        """.trimIndent()
        assertEquals(0, QuavaTiaJNI.runNetworkInstance(toml))
        val json = QuavaTiaJNI.collectNetworkInfos(10)

        // No real context is given; only the job's adapter and instanceName are used.
        val job = TunnelJob(ContextWrapper(null), "t1")
        val info = job.runningInfoAdapter.fromJson(json)!!.map[job.instanceName]!!
        assertEquals(0x7f000001, info.my_node_info!!.virtual_ipv4!!.address!!.addr)
        assertEquals(2, info.peers.size)

        val detailed = DetailedNetworkInfo.parse(json, "t1")!!
        assertEquals("127.0.0.1/24", detailed.virtualIpv4)
        assertEquals(listOf("tcp://127.0.0.1:11010", "udp://127.0.0.1:11011"), detailed.peers.map { it.remoteAddr })

        // The unterminated string makes the config invalid, so the call returns -1 and the reason
        // is left in getLastError.
        assertEquals(-1, QuavaTiaJNI.runNetworkInstance("instance_name = \"t2"))
        assertTrue(QuavaTiaJNI.getLastError()!!.startsWith("invalid config"))
        // Only t1 started, so stopping all instances reports 1.
        assertEquals(1, QuavaTiaJNI.stopAllInstances())
    }
}
