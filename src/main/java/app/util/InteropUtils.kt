/*
 * Converts between the editor's text fields and the TOML config model. nonBlankLines splits a
 * multi-line field into entries. toConfigData goes the other way for an imported TomlConfig: it
 * joins each TOML list into newline-separated text, splits address strings into their parts and
 * turns nullable TOML values into the editor's non-null fields. It reads nothing but its argument
 * and a fresh ConfigData used for defaults.
 */
package app.util

import app.config.TomlConfig
import com.quavatia.app.ConfigData
import com.quavatia.app.PortForwardItem

/** The trimmed lines of a multi-line text field that are not blank. */
fun String.nonBlankLines(): List<String> = lines().map { it.trim() }.filter { it.isNotEmpty() }

object InteropUtils {
    /**
     * Reads an imported TOML config back into the editor's model, the inverse of
     * NetworkConfigViewModel.serializeConfig: lists become one item a line, "a.b.c.d/n" is split
     * into address and length, and a present section turns its toggle on. An absent key keeps the
     * default of a new config.
     */
    fun toConfigData(toml: TomlConfig): ConfigData {
        // A fresh ConfigData supplies the fallback for the fields whose TOML text may be missing
        // or not a number: id, networkLength, socks5Port, the portal's client length and listen
        // port, and multiThreadCount. Most other absent values become "" or false, and a few, such
        // as instanceName, dhcp, acl and source, are taken over as the TOML holds them.
        val defaults = ConfigData()
        // flags is read without null checks, but each of its fields is nullable. Comparing with ==
        // true turns an absent flag into false. The two inverted fields, disableIpv6 and
        // disableEncryption, are true only when the matching enable flag is written as false, so
        // an absent flag still means off.
        val flags = toml.flags
        return ConfigData(
            id = toml.instanceId ?: defaults.id,
            instanceName = toml.instanceName,
            netns = toml.netns.orEmpty(),
            hostname = toml.hostname.orEmpty(),
            dhcp = toml.dhcp,
            virtualIpv4 = toml.ipv4?.substringBefore('/').orEmpty(),
            networkLength = toml.ipv4?.substringAfter('/', "")?.toIntOrNull() ?: defaults.networkLength,
            ipv6 = toml.ipv6.orEmpty(),
            networkName = toml.networkIdentity.networkName,
            networkSecret = toml.networkIdentity.networkSecret.orEmpty(),
            peers = toml.peers.orEmpty().joinToString("\n") { it.uri },
            listenerUrls = toml.listeners.orEmpty().joinToString("\n"),
            mappedListeners = toml.mappedListeners.orEmpty().joinToString("\n"),
            exitNodes = toml.exitNodes.orEmpty().joinToString("\n"),
            enableManualRoutes = toml.routes != null,
            routes = toml.routes.orEmpty().joinToString("\n"),
            enableSocks5 = toml.socks5Proxy != null,
            socks5Port = toml.socks5Proxy?.substringAfterLast(':')?.toIntOrNull() ?: defaults.socks5Port,
            proxyNetworks = toml.proxyNetworks.orEmpty().joinToString("\n") { it.cidr },
            enableVpnPortal = toml.vpnPortalConfig != null,
            vpnPortalClientNetworkAddr = toml.vpnPortalConfig?.clientCidr?.substringBefore('/').orEmpty(),
            vpnPortalClientNetworkLen = toml.vpnPortalConfig?.clientCidr?.substringAfter('/', "")?.toIntOrNull() ?: defaults.vpnPortalClientNetworkLen,
            vpnPortalListenPort = toml.vpnPortalConfig?.wireguardListen?.substringAfterLast(':')?.toIntOrNull() ?: defaults.vpnPortalListenPort,
            portForwards = toml.portForwards.orEmpty().map {
                PortForwardItem(
                    protocol = it.proto,
                    bindIp = it.bindAddr.substringBeforeLast(':'),
                    bindPort = it.bindAddr.substringAfterLast(':').toIntOrNull(),
                    dstIp = it.dstAddr.substringBeforeLast(':'),
                    dstPort = it.dstAddr.substringAfterLast(':').toIntOrNull(),
                )
            },
            stunServers = toml.stunServers.orEmpty().joinToString("\n"),
            stunServersV6 = toml.stunServersV6.orEmpty().joinToString("\n"),
            secureMode = toml.secureMode != null,
            localPrivateKey = toml.secureMode?.localPrivateKey.orEmpty(),
            localPublicKey = toml.secureMode?.localPublicKey.orEmpty(),
            acl = toml.acl,
            tcpWhitelist = toml.tcpWhitelist.orEmpty().joinToString("\n"),
            udpWhitelist = toml.udpWhitelist.orEmpty().joinToString("\n"),
            source = toml.source,
            credentialFile = toml.credentialFile.orEmpty(),
            ipv6PublicAddrProvider = toml.ipv6PublicAddrProvider == true,
            ipv6PublicAddrAuto = toml.ipv6PublicAddrAuto == true,
            ipv6PublicAddrPrefix = toml.ipv6PublicAddrPrefix.orEmpty(),
            defaultProtocol = flags.defaultProtocol.orEmpty(),
            devName = flags.devName.orEmpty(),
            mtu = flags.mtu?.toString().orEmpty(),
            enableRelayNetworkWhitelist = flags.relayNetworkWhitelist != null,
            relayNetworkWhitelist = flags.relayNetworkWhitelist.orEmpty(),
            latencyFirst = flags.latencyFirst == true,
            useSmoltcp = flags.useSmoltcp == true,
            disableIpv6 = flags.enableIpv6 == false,
            enableKcpProxy = flags.enableKcpProxy == true,
            disableKcpInput = flags.disableKcpInput == true,
            enableQuicProxy = flags.enableQuicProxy == true,
            disableQuicInput = flags.disableQuicInput == true,
            disableP2p = flags.disableP2p == true,
            bindDevice = flags.bindDevice == true,
            noTun = flags.noTun == true,
            enableExitNode = flags.enableExitNode == true,
            relayAllPeerRpc = flags.relayAllPeerRpc == true,
            multiThread = flags.multiThread == true,
            proxyForwardBySystem = flags.proxyForwardBySystem == true,
            disableEncryption = flags.enableEncryption == false,
            disableUdpHolePunching = flags.disableUdpHolePunching == true,
            disableSymHolePunching = flags.disableSymHolePunching == true,
            acceptDns = flags.acceptDns == true,
            privateMode = flags.privateMode == true,
            p2pOnly = flags.p2pOnly == true,
            lazyP2p = flags.lazyP2p == true,
            needP2p = flags.needP2p == true,
            disableTcpHolePunching = flags.disableTcpHolePunching == true,
            disableRelayQuic = flags.disableRelayQuic == true,
            enableRelayForeignNetworkQuic = flags.enableRelayForeignNetworkQuic == true,
            disableUpnp = flags.disableUpnp == true,
            disableRelayData = flags.disableRelayData == true,
            enableUdpBroadcastRelay = flags.enableUdpBroadcastRelay == true,
            encryptionAlgorithm = flags.encryptionAlgorithm.orEmpty(),
            disableRelayKcp = flags.disableRelayKcp == true,
            enableRelayForeignNetworkKcp = flags.enableRelayForeignNetworkKcp == true,
            tldDnsZone = flags.tldDnsZone.orEmpty(),
            dataCompressAlgo = flags.dataCompressAlgo.orEmpty(),
            foreignRelayBpsLimit = flags.foreignRelayBpsLimit?.toString().orEmpty(),
            multiThreadCount = flags.multiThreadCount ?: defaults.multiThreadCount,
            instanceRecvBpsLimit = flags.instanceRecvBpsLimit?.toString().orEmpty(),
            socketMark = flags.socketMark?.toString().orEmpty(),
        )
    }
}
