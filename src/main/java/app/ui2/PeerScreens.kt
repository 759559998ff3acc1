package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quavatia.jni.FinalPeerInfo

object PeerScreens {
    /** The body of the peer detail screen: each field of the peer. */
    @JvmStatic
    @Composable
    fun peerInfoContent(peer: FinalPeerInfo) {
        Column {
            Text("节点 ID: ${peer.peerId}")
            Text("主机名: ${peer.hostname}")
            Text("虚拟 IPv4: ${peer.ipv4}")
            Text("开销: ${peer.cost}")
            Text("延迟: ${peer.latencyMs} ms")
            Text("远程地址: ${peer.remoteAddr}")
        }
    }
}
