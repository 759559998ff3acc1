/*
 * Tests the TOML model. ktoml decodes a fixed config text into TomlConfig, and InteropUtils turns
 * that into the app's ConfigData. The tests also check that the model survives an encode-decode
 * round trip and that a port forward lacking proto is rejected.
 */
package app.config

import app.util.InteropUtils
import com.akuleshov7.ktoml.Toml
import com.quavatia.app.ConfigData
import com.quavatia.app.PortForwardItem
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TomlModelTest {
    private val text = """
        instance_name = "home"
        instance_id = "id-1"
        ipv4 = "127.0.0.1/8"
        listeners = ["tcp://127.0.0.1:11010", "udp://127.0.0.1:11010"]

        [network_identity]
        network_name = "net"
        network_secret = "s3cret"

        [[peer]]
        uri = "tcp://peer-a.example:11010"

        [[peer]]
        uri = "tcp://peer-b.example:11010"

        [[port_forwards]]
        bind_addr = "127.0.0.1:8080"
        dst_addr = "127.0.0.1:80"
        proto = "udp"

        [vpn_portal_config]
        client_cidr = "127.0.0.1/24"
        wireguard_listen = "127.0.0.1:51821"

        [flags]
        enable_ipv6 = false
        latency_first = true
        mtu = 1380
        multi_thread_count = 4
    """.trimIndent()

    @Test
    fun handWrittenTomlDecodesIntoTheConfigItDescribes() {
        val toml = Toml.decodeFromString(TomlConfig.serializer(), text)
        val config = InteropUtils.toConfigData(toml)
        val expected = ConfigData(
            id = "id-1", instanceName = "home", virtualIpv4 = "127.0.0.1", networkLength = 8,
            listenerUrls = "tcp://127.0.0.1:11010\nudp://127.0.0.1:11010",
            networkName = "net", networkSecret = "s3cret",
            peers = "tcp://peer-a.example:11010\ntcp://peer-b.example:11010",
            portForwards = listOf(PortForwardItem("pf", "udp", "127.0.0.1", 8080, "127.0.0.1", 80)),
            enableVpnPortal = true, vpnPortalClientNetworkAddr = "127.0.0.1", vpnPortalClientNetworkLen = 24,
            vpnPortalListenPort = 51821, disableIpv6 = true, latencyFirst = true, mtu = "1380", multiThreadCount = 4,
        )
        // Port forward ids are left out of the comparison: each one is replaced with "pf" to match
        // the expected item.
        assertEquals(expected, config.copy(portForwards = config.portForwards.map { it.copy(id = "pf") }))
    }

    @Test
    fun encodedTomlDecodesBackToTheSameModel() {
        // Sets two sections the text leaves out, so the round trip covers them as well.
        val toml = Toml.decodeFromString(TomlConfig.serializer(), text)
            .copy(secureMode = SecureMode(enabled = true, localPublicKey = "pub"), proxyNetworks = listOf(ProxyNetwork("127.0.0.1/32")))
        val encoded = Toml.encodeToString(TomlConfig.serializer(), toml)
        assertEquals(toml, Toml.decodeFromString(TomlConfig.serializer(), encoded))
    }

    @Test
    fun portForwardWithoutProtoFailsToDecode() {
        // Removes the proto line, newline included, from the text's only port forward entry.
        val broken = text.replace("proto = \"udp\"\n", "")
        assertThrows(SerializationException::class.java) {
            Toml.decodeFromString(TomlConfig.serializer(), broken)
        }
    }
}
