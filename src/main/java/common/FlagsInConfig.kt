/*
 * Defines an immutable proto3 message that holds a flat set of configuration flags, strings and
 * numeric limits, together with the ProtoAdapter that reads and writes it with the Wire runtime.
 * Values come in through the constructor, copy or ADAPTER.decode, and ADAPTER.encode plus
 * encodedSize turn them back into bytes. Encoding skips every field still at its default, except
 * the nullable socket_mark, which is written whenever it is non-null. Unrecognized tags and
 * out-of-range enum numbers are kept in unknownFields and written back after the known fields, so
 * a decode-encode round trip keeps them. equals, hashCode and toString cover the same property
 * set, and hashCode caches its result in the Message base class.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Holds one flag set whose properties are all read-only, so changing a value means building a new
 * instance with copy. Property order follows schemaIndex 0..41, not tag number: disable_relay_quic
 * (tag 35) and quic_listen_port (tag 33) sit between tags 25 and 26, and
 * enable_relay_foreign_network_quic (tag 36) sits between tags 28 and 29. Tag 14 has no property,
 * so a tag-14 field read from bytes ends up in unknownFields. Each non-null default equals the
 * value the adapter leaves out when encoding.
 */
class FlagsInConfig(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "defaultProtocol", schemaIndex = 0) val default_protocol: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "devName", schemaIndex = 1) val dev_name: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableEncryption", schemaIndex = 2) val enable_encryption: Boolean = false,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableIpv6", schemaIndex = 3) val enable_ipv6: Boolean = false,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4) val mtu: Int = 0,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "latencyFirst", schemaIndex = 5) val latency_first: Boolean = false,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableExitNode", schemaIndex = 6) val enable_exit_node: Boolean = false,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "noTun", schemaIndex = 7) val no_tun: Boolean = false,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "useSmoltcp", schemaIndex = 8) val use_smoltcp: Boolean = false,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "relayNetworkWhitelist", schemaIndex = 9) val relay_network_whitelist: String = "",
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableP2p", schemaIndex = 10) val disable_p2p: Boolean = false,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "relayAllPeerRpc", schemaIndex = 11) val relay_all_peldevo: Boolean = false,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableUdpHolePunching", schemaIndex = 12) val disable_udp_hole_punching: Boolean = false,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "multiThread", schemaIndex = 13) val multi_thread: Boolean = false,
    @field:WireField(tag = 16, adapter = "common.CompressionAlgoPb#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "dataCompressAlgo", schemaIndex = 14) val data_compress_algo: CompressionAlgoPb = CompressionAlgoPb.Invalid,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "bindDevice", schemaIndex = 15) val bind_device: Boolean = false,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableKcpProxy", schemaIndex = 16) val enable_kcp_proxy: Boolean = false,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableKcpInput", schemaIndex = 17) val disable_kcp_input: Boolean = false,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableRelayKcp", schemaIndex = 18) val disable_relay_kcp: Boolean = false,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "proxyForwardBySystem", schemaIndex = 19) val proxy_forward_by_system: Boolean = false,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "acceptDns", schemaIndex = 20) val accept_dns: Boolean = false,
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateMode", schemaIndex = 21) val private_mode: Boolean = false,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableQuicProxy", schemaIndex = 22) val enable_quic_proxy: Boolean = false,
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableQuicInput", schemaIndex = 23) val disable_quic_input: Boolean = false,
    @field:WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableRelayQuic", schemaIndex = 24) val disable_relay_quic: Boolean = false,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "quicListenPort", schemaIndex = 25) val quic_listen_port: Int = 0,
    @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "foreignRelayBpsLimit", schemaIndex = 26) val foreign_relay_bps_limit: Long = 0L,
    @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "multiThreadCount", schemaIndex = 27) val multi_thread_count: Int = 0,
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableRelayForeignNetworkKcp", schemaIndex = 28) val enable_relay_foreign_network_kcp: Boolean = false,
    @field:WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableRelayForeignNetworkQuic", schemaIndex = 29) val enable_relay_foreign_network_quic: Boolean = false,
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "encryptionAlgorithm", schemaIndex = 30) val encryption_algorithm: String = "",
    @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableSymHolePunching", schemaIndex = 31) val disable_sym_hole_punching: Boolean = false,
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "tldDnsZone", schemaIndex = 32) val tld_dns_zone: String = "",
    @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "p2pOnly", schemaIndex = 33) val p2p_only: Boolean = false,
    @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableTcpHolePunching", schemaIndex = 34) val disable_tcp_hole_punching: Boolean = false,
    @field:WireField(tag = 37, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "lazyP2p", schemaIndex = 35) val lazy_p2p: Boolean = false,
    @field:WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "needP2p", schemaIndex = 36) val need_p2p: Boolean = false,
    @field:WireField(tag = 39, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "instanceRecvBpsLimit", schemaIndex = 37) val instance_recv_bps_limit: Long = 0L,
    @field:WireField(tag = 40, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableUpnp", schemaIndex = 38) val disable_upnp: Boolean = false,
    @field:WireField(tag = 41, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableRelayData", schemaIndex = 39) val disable_relay_data: Boolean = false,
    @field:WireField(tag = 42, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableUdpBroadcastRelay", schemaIndex = 40) val enable_udp_broadcast_relay: Boolean = false,
    @field:WireField(tag = 43, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "socketMark", schemaIndex = 41) val socket_mark: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FlagsInConfig, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, whatever the instance holds; callers change values through
    // copy or the constructor instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when the raw unknownFields bytes and every property match; the
    // checks stop at the first difference found.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal to itself without comparing 43 values.
        if (other === this) return true
        // Returns false for null and for any other type, so the property reads below only ever
        // touch another FlagsInConfig.
        if (other !is FlagsInConfig) return false
        // Unknown bytes are compared first. Two messages decoded from inputs that differ only in
        // an unrecognized tag, such as tag 14, are therefore not equal even when every property
        // matches.
        if (unknownFields != other.unknownFields) return false
        if (default_protocol != other.default_protocol) return false
        if (dev_name != other.dev_name) return false
        if (enable_encryption != other.enable_encryption) return false
        if (enable_ipv6 != other.enable_ipv6) return false
        // mtu is compared as a signed Int; this has no effect on equality, since the same unsigned
        // number always maps to the same Int bits.
        if (mtu != other.mtu) return false
        if (latency_first != other.latency_first) return false
        if (enable_exit_node != other.enable_exit_node) return false
        if (no_tun != other.no_tun) return false
        if (use_smoltcp != other.use_smoltcp) return false
        if (relay_network_whitelist != other.relay_network_whitelist) return false
        if (disable_p2p != other.disable_p2p) return false
        if (relay_all_peldevo != other.relay_all_peldevo) return false
        if (disable_udp_hole_punching != other.disable_udp_hole_punching) return false
        if (multi_thread != other.multi_thread) return false
        if (data_compress_algo != other.data_compress_algo) return false
        if (bind_device != other.bind_device) return false
        if (enable_kcp_proxy != other.enable_kcp_proxy) return false
        if (disable_kcp_input != other.disable_kcp_input) return false
        if (disable_relay_kcp != other.disable_relay_kcp) return false
        if (proxy_forward_by_system != other.proxy_forward_by_system) return false
        if (accept_dns != other.accept_dns) return false
        if (private_mode != other.private_mode) return false
        if (enable_quic_proxy != other.enable_quic_proxy) return false
        if (disable_quic_input != other.disable_quic_input) return false
        if (disable_relay_quic != other.disable_relay_quic) return false
        if (quic_listen_port != other.quic_listen_port) return false
        if (foreign_relay_bps_limit != other.foreign_relay_bps_limit) return false
        if (multi_thread_count != other.multi_thread_count) return false
        if (enable_relay_foreign_network_kcp != other.enable_relay_foreign_network_kcp) return false
        if (enable_relay_foreign_network_quic != other.enable_relay_foreign_network_quic) return false
        if (encryption_algorithm != other.encryption_algorithm) return false
        if (disable_sym_hole_punching != other.disable_sym_hole_punching) return false
        if (tld_dns_zone != other.tld_dns_zone) return false
        if (p2p_only != other.p2p_only) return false
        if (disable_tcp_hole_punching != other.disable_tcp_hole_punching) return false
        if (lazy_p2p != other.lazy_p2p) return false
        if (need_p2p != other.need_p2p) return false
        if (instance_recv_bps_limit != other.instance_recv_bps_limit) return false
        if (disable_upnp != other.disable_upnp) return false
        if (disable_relay_data != other.disable_relay_data) return false
        if (enable_udp_broadcast_relay != other.enable_udp_broadcast_relay) return false
        // socket_mark is nullable, so null and 0 differ here: a message whose mark was never set
        // is not equal to one whose mark was set to 0.
        if (socket_mark != other.socket_mark) return false
        return true
    }

    // Folds unknownFields and then every property, in declaration order, into a running value with
    // multiplier 37, wrapping on Int overflow. Any property added to equals must also be folded in
    // here, so that equal messages keep equal hashes.
    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        // A computed hash that happens to be 0 cannot be told apart from "not computed", so in
        // that case the work is repeated on every call; the returned value is still correct.
        if (result == 0) {
            // Starting from the unknown bytes means messages that differ only in unrecognized
            // fields usually hash differently, in line with equals.
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next hash. For example, a
            // running value of 2 and a next hash of 5 give 2 * 37 + 5 = 79.
            result = result * 37 + default_protocol.hashCode()
            result = result * 37 + dev_name.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag
            // changes this step by 6, which later steps multiply by further powers of 37.
            result = result * 37 + enable_encryption.hashCode()
            result = result * 37 + enable_ipv6.hashCode()
            result = result * 37 + mtu.hashCode()
            result = result * 37 + latency_first.hashCode()
            result = result * 37 + enable_exit_node.hashCode()
            result = result * 37 + no_tun.hashCode()
            result = result * 37 + use_smoltcp.hashCode()
            result = result * 37 + relay_network_whitelist.hashCode()
            result = result * 37 + disable_p2p.hashCode()
            result = result * 37 + relay_all_peldevo.hashCode()
            result = result * 37 + disable_udp_hole_punching.hashCode()
            result = result * 37 + multi_thread.hashCode()
            result = result * 37 + data_compress_algo.hashCode()
            result = result * 37 + bind_device.hashCode()
            result = result * 37 + enable_kcp_proxy.hashCode()
            result = result * 37 + disable_kcp_input.hashCode()
            result = result * 37 + disable_relay_kcp.hashCode()
            result = result * 37 + proxy_forward_by_system.hashCode()
            result = result * 37 + accept_dns.hashCode()
            result = result * 37 + private_mode.hashCode()
            result = result * 37 + enable_quic_proxy.hashCode()
            result = result * 37 + disable_quic_input.hashCode()
            result = result * 37 + disable_relay_quic.hashCode()
            result = result * 37 + quic_listen_port.hashCode()
            // Long.hashCode XORs the high and low 32 bits, so a limit that differs only in its
            // upper half still changes the hash.
            result = result * 37 + foreign_relay_bps_limit.hashCode()
            result = result * 37 + multi_thread_count.hashCode()
            result = result * 37 + enable_relay_foreign_network_kcp.hashCode()
            result = result * 37 + enable_relay_foreign_network_quic.hashCode()
            result = result * 37 + encryption_algorithm.hashCode()
            result = result * 37 + disable_sym_hole_punching.hashCode()
            result = result * 37 + tld_dns_zone.hashCode()
            result = result * 37 + p2p_only.hashCode()
            result = result * 37 + disable_tcp_hole_punching.hashCode()
            result = result * 37 + lazy_p2p.hashCode()
            result = result * 37 + need_p2p.hashCode()
            result = result * 37 + instance_recv_bps_limit.hashCode()
            result = result * 37 + disable_upnp.hashCode()
            result = result * 37 + disable_relay_data.hashCode()
            result = result * 37 + enable_udp_broadcast_relay.hashCode()
            // A null socket_mark contributes 0, the same as a mark of 0. The two still differ in
            // equals, and a hash is allowed to collide like that.
            result = result * 37 + (socket_mark?.hashCode() ?: 0)
            // Stores the result in the inherited cache field. This is sound because every property
            // is a val and ByteString is immutable, so the hash cannot go stale.
            super.hashCode = result
        }
        return result
    }

    // Builds a one-line debug string with every property as name=value, in declaration order.
    // unknownFields are not included.
    override fun toString(): String {
        // Collects the parts in a list first so that the optional socket_mark entry can be left
        // out without a dangling separator.
        val result = ArrayList<String>()
        // Strings are inserted without quotes or escaping, so a value containing ", " can make the
        // output ambiguous to read back.
        result += "default_protocol=$default_protocol"
        result += "dev_name=$dev_name"
        result += "enable_encryption=$enable_encryption"
        result += "enable_ipv6=$enable_ipv6"
        result += "mtu=$mtu"
        result += "latency_first=$latency_first"
        result += "enable_exit_node=$enable_exit_node"
        result += "no_tun=$no_tun"
        result += "use_smoltcp=$use_smoltcp"
        result += "relay_network_whitelist=$relay_network_whitelist"
        result += "disable_p2p=$disable_p2p"
        result += "relay_all_peldevo=$relay_all_peldevo"
        result += "disable_udp_hole_punching=$disable_udp_hole_punching"
        result += "multi_thread=$multi_thread"
        result += "data_compress_algo=$data_compress_algo"
        result += "bind_device=$bind_device"
        result += "enable_kcp_proxy=$enable_kcp_proxy"
        result += "disable_kcp_input=$disable_kcp_input"
        result += "disable_relay_kcp=$disable_relay_kcp"
        result += "proxy_forward_by_system=$proxy_forward_by_system"
        result += "accept_dns=$accept_dns"
        result += "private_mode=$private_mode"
        result += "enable_quic_proxy=$enable_quic_proxy"
        result += "disable_quic_input=$disable_quic_input"
        result += "disable_relay_quic=$disable_relay_quic"
        result += "quic_listen_port=$quic_listen_port"
        result += "foreign_relay_bps_limit=$foreign_relay_bps_limit"
        result += "multi_thread_count=$multi_thread_count"
        result += "enable_relay_foreign_network_kcp=$enable_relay_foreign_network_kcp"
        result += "enable_relay_foreign_network_quic=$enable_relay_foreign_network_quic"
        result += "encryption_algorithm=$encryption_algorithm"
        result += "disable_sym_hole_punching=$disable_sym_hole_punching"
        result += "tld_dns_zone=$tld_dns_zone"
        result += "p2p_only=$p2p_only"
        result += "disable_tcp_hole_punching=$disable_tcp_hole_punching"
        result += "lazy_p2p=$lazy_p2p"
        result += "need_p2p=$need_p2p"
        result += "instance_recv_bps_limit=$instance_recv_bps_limit"
        result += "disable_upnp=$disable_upnp"
        result += "disable_relay_data=$disable_relay_data"
        result += "enable_udp_broadcast_relay=$enable_udp_broadcast_relay"
        // socket_mark is the only property left out when unset; every other property is listed,
        // even at its default.
        if (socket_mark != null) result += "socket_mark=$socket_mark"
        // Example shape: FlagsInConfig{default_protocol=tcp, dev_name=, enable_encryption=false,
        // ..., socket_mark=7}, with an empty string showing as nothing after the equals sign.
        return result.joinToString(prefix = "FlagsInConfig{", separator = ", ", postfix = "}")
    }

    // Returns a new instance that keeps every value not named in the call. For example, copy(mtu =
    // 1400) changes only mtu and carries unknownFields over unchanged. The constructor call below
    // is positional, so its argument order must track the constructor's property order exactly;
    // swapping two Boolean arguments would still compile and quietly exchange two flags. The new
    // object starts with an empty hash cache.
    fun copy(
        default_protocol: String = this.default_protocol,
        dev_name: String = this.dev_name,
        enable_encryption: Boolean = this.enable_encryption,
        enable_ipv6: Boolean = this.enable_ipv6,
        mtu: Int = this.mtu,
        latency_first: Boolean = this.latency_first,
        enable_exit_node: Boolean = this.enable_exit_node,
        no_tun: Boolean = this.no_tun,
        use_smoltcp: Boolean = this.use_smoltcp,
        relay_network_whitelist: String = this.relay_network_whitelist,
        disable_p2p: Boolean = this.disable_p2p,
        relay_all_peldevo: Boolean = this.relay_all_peldevo,
        disable_udp_hole_punching: Boolean = this.disable_udp_hole_punching,
        multi_thread: Boolean = this.multi_thread,
        data_compress_algo: CompressionAlgoPb = this.data_compress_algo,
        bind_device: Boolean = this.bind_device,
        enable_kcp_proxy: Boolean = this.enable_kcp_proxy,
        disable_kcp_input: Boolean = this.disable_kcp_input,
        disable_relay_kcp: Boolean = this.disable_relay_kcp,
        proxy_forward_by_system: Boolean = this.proxy_forward_by_system,
        accept_dns: Boolean = this.accept_dns,
        private_mode: Boolean = this.private_mode,
        enable_quic_proxy: Boolean = this.enable_quic_proxy,
        disable_quic_input: Boolean = this.disable_quic_input,
        disable_relay_quic: Boolean = this.disable_relay_quic,
        quic_listen_port: Int = this.quic_listen_port,
        foreign_relay_bps_limit: Long = this.foreign_relay_bps_limit,
        multi_thread_count: Int = this.multi_thread_count,
        enable_relay_foreign_network_kcp: Boolean = this.enable_relay_foreign_network_kcp,
        enable_relay_foreign_network_quic: Boolean = this.enable_relay_foreign_network_quic,
        encryption_algorithm: String = this.encryption_algorithm,
        disable_sym_hole_punching: Boolean = this.disable_sym_hole_punching,
        tld_dns_zone: String = this.tld_dns_zone,
        p2p_only: Boolean = this.p2p_only,
        disable_tcp_hole_punching: Boolean = this.disable_tcp_hole_punching,
        lazy_p2p: Boolean = this.lazy_p2p,
        need_p2p: Boolean = this.need_p2p,
        instance_recv_bps_limit: Long = this.instance_recv_bps_limit,
        disable_upnp: Boolean = this.disable_upnp,
        disable_relay_data: Boolean = this.disable_relay_data,
        enable_udp_broadcast_relay: Boolean = this.enable_udp_broadcast_relay,
        socket_mark: Int? = this.socket_mark,
        unknownFields: ByteString = this.unknownFields,
    ): FlagsInConfig = FlagsInConfig(
        default_protocol, dev_name, enable_encryption, enable_ipv6, mtu, latency_first,
        enable_exit_node, no_tun, use_smoltcp, relay_network_whitelist, disable_p2p, relay_all_peldevo,
        disable_udp_hole_punching, multi_thread, data_compress_algo, bind_device, enable_kcp_proxy,
        disable_kcp_input, disable_relay_kcp, proxy_forward_by_system, accept_dns, private_mode,
        enable_quic_proxy, disable_quic_input, disable_relay_quic, quic_listen_port, foreign_relay_bps_limit,
        multi_thread_count, enable_relay_foreign_network_kcp, enable_relay_foreign_network_quic,
        encryption_algorithm, disable_sym_hole_punching, tld_dns_zone, p2p_only, disable_tcp_hole_punching,
        lazy_p2p, need_p2p, instance_recv_bps_limit, disable_upnp, disable_relay_data,
        enable_udp_broadcast_relay, socket_mark, unknownFields
    )

    // Holds the single adapter shared by every instance, plus the serialization constant.
    companion object {
        // @JvmField exposes ADAPTER to Java as a plain static field. The constructor also passes
        // this same object to Message, so it serves every encode and decode of this type.
        // LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed byte
        // run. The type URL and "common.proto" are lookup metadata, and PROTO_3 selects proto3
        // rules.
        @JvmField
        val ADAPTER: ProtoAdapter<FlagsInConfig> = object : ProtoAdapter<FlagsInConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            FlagsInConfig::class,
            "type.googleapis.com/common.FlagsInConfig",
            Syntax.PROTO_3,
            null,
            "common.proto"
        ) {
            // Must return exactly the number of bytes encode(ProtoWriter) writes, because an
            // enclosing writer uses it as the length prefix before the body. Every guard here
            // mirrors one in both encoders, so a field added to one place needs the same guard and
            // tag in all three.
            override fun encodedSize(value: FlagsInConfig): Int {
                // Unknown bytes are counted as they are, since both encoders copy them through
                // unchanged.
                var size = value.unknownFields.size
                // Leaving out a default value is the proto3 rule that OMIT_IDENTITY selects: an
                // empty string adds no bytes, and decode turns a missing tag back into the same
                // default.
                if (value.default_protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.default_protocol)
                // Worked size: for tags 1 to 15 the key fits in one byte, so dev_name = "tun0"
                // costs 1 key byte + 1 length byte + 4 data bytes = 6 bytes.
                if (value.dev_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dev_name)
                // The check "!= false" means "== true". A true flag at tag 3 costs 2 bytes: the
                // key (3 << 3) | 0 = 24 fits in one varint byte, and the value 1 takes one more.
                if (value.enable_encryption != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable_encryption)
                if (value.enable_ipv6 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_ipv6)
                // mtu = 1380 costs 3 bytes: the key 40 takes one byte, and 1380 needs two 7-bit
                // varint groups. A negative Int, which is how UINT32 values above 2147483647 are
                // held, is still non-zero and is counted at the full five-byte varint.
                if (value.mtu != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.mtu)
                if (value.latency_first != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.latency_first)
                if (value.enable_exit_node != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_exit_node)
                if (value.no_tun != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.no_tun)
                if (value.use_smoltcp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_smoltcp)
                if (value.relay_network_whitelist != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.relay_network_whitelist)
                if (value.disable_p2p != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.disable_p2p)
                if (value.relay_all_peldevo != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.relay_all_peldevo)
                if (value.disable_udp_hole_punching != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.disable_udp_hole_punching)
                // This is the last tag whose key fits in one byte. A true multi_thread at tag 15
                // costs 2 bytes, while a true bind_device at tag 17 costs 3, because (17 << 3) | 0
                // = 136 needs two varint bytes.
                if (value.multi_thread != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.multi_thread)
                // Skipped only when the value is the Invalid constant, the same default the
                // constructor and decode use; any other constant is sized by the enum's own
                // ADAPTER.
                if (value.data_compress_algo != CompressionAlgoPb.Invalid) size += CompressionAlgoPb.ADAPTER.encodedSizeWithTag(16, value.data_compress_algo)
                if (value.bind_device != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.bind_device)
                if (value.enable_kcp_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.enable_kcp_proxy)
                if (value.disable_kcp_input != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_kcp_input)
                if (value.disable_relay_kcp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.disable_relay_kcp)
                if (value.proxy_forward_by_system != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.proxy_forward_by_system)
                if (value.accept_dns != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.accept_dns)
                if (value.private_mode != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.private_mode)
                if (value.enable_quic_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(24, value.enable_quic_proxy)
                if (value.disable_quic_input != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.disable_quic_input)
                // Size terms follow declaration order, not tag order, so tags 35 and 33 come
                // before 26 here. The sum is the same in any order, but keeping the list parallel
                // with encode makes the guards easy to compare line by line.
                if (value.disable_relay_quic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(35, value.disable_relay_quic)
                if (value.quic_listen_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(33, value.quic_listen_port)
                // UINT64 treats the Long as unsigned, so a negative Long is still counted and
                // takes the full ten-byte varint; only 0L is left out.
                if (value.foreign_relay_bps_limit != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(26, value.foreign_relay_bps_limit)
                if (value.multi_thread_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(27, value.multi_thread_count)
                if (value.enable_relay_foreign_network_kcp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(28, value.enable_relay_foreign_network_kcp)
                if (value.enable_relay_foreign_network_quic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(36, value.enable_relay_foreign_network_quic)
                if (value.encryption_algorithm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.encryption_algorithm)
                if (value.disable_sym_hole_punching != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.disable_sym_hole_punching)
                if (value.tld_dns_zone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.tld_dns_zone)
                if (value.p2p_only != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.p2p_only)
                if (value.disable_tcp_hole_punching != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(34, value.disable_tcp_hole_punching)
                if (value.lazy_p2p != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(37, value.lazy_p2p)
                if (value.need_p2p != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(38, value.need_p2p)
                if (value.instance_recv_bps_limit != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(39, value.instance_recv_bps_limit)
                if (value.disable_upnp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(40, value.disable_upnp)
                if (value.disable_relay_data != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.disable_relay_data)
                if (value.enable_udp_broadcast_relay != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(42, value.enable_udp_broadcast_relay)
                // This field has no guard because socket_mark has explicit presence. A null mark
                // adds 0 bytes. A mark of 0 still costs 3 bytes: the key (43 << 3) | 0 = 344 needs
                // two varint bytes, and the value 0 takes one more.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(43, value.socket_mark)
                return size
            }

            // Writes fields front to back in declaration order, each behind the same guard used in
            // encodedSize, and then appends the unknown bytes. Declaration order puts tag 35
            // before tags 33 and 26. decode dispatches on each tag and does not depend on this
            // order; it only shapes the byte layout.
            override fun encode(writer: ProtoWriter, value: FlagsInConfig) {
                // An empty string writes nothing, and decode restores the same empty default, so
                // an empty value and a missing field read back alike.
                if (value.default_protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_protocol)
                if (value.dev_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dev_name)
                if (value.enable_encryption != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_encryption)
                if (value.enable_ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_ipv6)
                if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.mtu)
                if (value.latency_first != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.latency_first)
                if (value.enable_exit_node != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_exit_node)
                if (value.no_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.no_tun)
                if (value.use_smoltcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_smoltcp)
                if (value.relay_network_whitelist != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.relay_network_whitelist)
                if (value.disable_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.disable_p2p)
                if (value.relay_all_peldevo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.relay_all_peldevo)
                if (value.disable_udp_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.disable_udp_hole_punching)
                if (value.multi_thread != false) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.multi_thread)
                if (value.data_compress_algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 16, value.data_compress_algo)
                if (value.bind_device != false) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.bind_device)
                if (value.enable_kcp_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.enable_kcp_proxy)
                if (value.disable_kcp_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_kcp_input)
                if (value.disable_relay_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.disable_relay_kcp)
                if (value.proxy_forward_by_system != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.proxy_forward_by_system)
                if (value.accept_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.accept_dns)
                if (value.private_mode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.private_mode)
                if (value.enable_quic_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.enable_quic_proxy)
                if (value.disable_quic_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.disable_quic_input)
                if (value.disable_relay_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.disable_relay_quic)
                if (value.quic_listen_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.quic_listen_port)
                if (value.foreign_relay_bps_limit != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 26, value.foreign_relay_bps_limit)
                if (value.multi_thread_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.multi_thread_count)
                if (value.enable_relay_foreign_network_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.enable_relay_foreign_network_kcp)
                if (value.enable_relay_foreign_network_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.enable_relay_foreign_network_quic)
                if (value.encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 29, value.encryption_algorithm)
                if (value.disable_sym_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.disable_sym_hole_punching)
                if (value.tld_dns_zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 31, value.tld_dns_zone)
                if (value.p2p_only != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.p2p_only)
                if (value.disable_tcp_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.disable_tcp_hole_punching)
                if (value.lazy_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.lazy_p2p)
                if (value.need_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.need_p2p)
                if (value.instance_recv_bps_limit != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 39, value.instance_recv_bps_limit)
                if (value.disable_upnp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.disable_upnp)
                if (value.disable_relay_data != false) ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.disable_relay_data)
                if (value.enable_udp_broadcast_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.enable_udp_broadcast_relay)
                // Writes tag 43 whenever socket_mark is non-null, including a mark of 0; a null
                // mark writes nothing.
                ProtoAdapter.UINT32.encodeWithTag(writer, 43, value.socket_mark)
                // Unknown bytes go last and unchanged, so fields this class does not model,
                // including an out-of-range tag-16 number, survive a decode-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward, so every step here is the
            // forward encoder in reverse: unknown bytes first, then fields from the last declared
            // to the first. The finished bytes have the same layout as encode(ProtoWriter)
            // produces, and the writer learns nested lengths without a separate size pass.
            override fun encode(writer: ReverseProtoWriter, value: FlagsInConfig) {
                // Written first so that it ends up last in the final bytes, the same place the
                // forward encoder puts it.
                writer.writeBytes(value.unknownFields)
                // The same presence rule as the forward path: written for any non-null mark,
                // skipped for null.
                ProtoAdapter.UINT32.encodeWithTag(writer, 43, value.socket_mark)
                if (value.enable_udp_broadcast_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.enable_udp_broadcast_relay)
                if (value.disable_relay_data != false) ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.disable_relay_data)
                if (value.disable_upnp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.disable_upnp)
                if (value.instance_recv_bps_limit != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 39, value.instance_recv_bps_limit)
                if (value.need_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.need_p2p)
                if (value.lazy_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.lazy_p2p)
                if (value.disable_tcp_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.disable_tcp_hole_punching)
                if (value.p2p_only != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.p2p_only)
                if (value.tld_dns_zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 31, value.tld_dns_zone)
                if (value.disable_sym_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.disable_sym_hole_punching)
                if (value.encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 29, value.encryption_algorithm)
                if (value.enable_relay_foreign_network_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.enable_relay_foreign_network_quic)
                if (value.enable_relay_foreign_network_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.enable_relay_foreign_network_kcp)
                if (value.multi_thread_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.multi_thread_count)
                if (value.foreign_relay_bps_limit != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 26, value.foreign_relay_bps_limit)
                // This is reversed declaration order, not reversed tag order: quic_listen_port
                // (33) and then disable_relay_quic (35) come here, between tags 26 and 25,
                // mirroring where they sit in the forward encoder.
                if (value.quic_listen_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.quic_listen_port)
                if (value.disable_relay_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.disable_relay_quic)
                if (value.disable_quic_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.disable_quic_input)
                if (value.enable_quic_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.enable_quic_proxy)
                if (value.private_mode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.private_mode)
                if (value.accept_dns != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.accept_dns)
                if (value.proxy_forward_by_system != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.proxy_forward_by_system)
                if (value.disable_relay_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.disable_relay_kcp)
                if (value.disable_kcp_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_kcp_input)
                if (value.enable_kcp_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.enable_kcp_proxy)
                if (value.bind_device != false) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.bind_device)
                if (value.data_compress_algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 16, value.data_compress_algo)
                if (value.multi_thread != false) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.multi_thread)
                if (value.disable_udp_hole_punching != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.disable_udp_hole_punching)
                if (value.relay_all_peldevo != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.relay_all_peldevo)
                if (value.disable_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.disable_p2p)
                if (value.relay_network_whitelist != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.relay_network_whitelist)
                if (value.use_smoltcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_smoltcp)
                if (value.no_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.no_tun)
                if (value.enable_exit_node != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_exit_node)
                if (value.latency_first != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.latency_first)
                if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.mtu)
                if (value.enable_ipv6 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_ipv6)
                if (value.enable_encryption != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_encryption)
                if (value.dev_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dev_name)
                // Written last so that it appears first in the output, matching the forward
                // encoder's first field.
                if (value.default_protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_protocol)
            }

            // Starts every local at its default, reads fields one at a time, and builds the
            // message at the end. A field missing from the input keeps its default. A tag seen
            // twice keeps its last value, because each branch simply overwrites its local.
            override fun decode(reader: ProtoReader): FlagsInConfig {
                var default_protocol = ""
                var dev_name = ""
                var enable_encryption = false
                var enable_ipv6 = false
                var mtu = 0
                var latency_first = false
                var enable_exit_node = false
                var no_tun = false
                var use_smoltcp = false
                var relay_network_whitelist = ""
                var disable_p2p = false
                var relay_all_peldevo = false
                var disable_udp_hole_punching = false
                var multi_thread = false
                // Invalid stays in place when tag 16 is missing or when every tag-16 number read
                // has no matching constant.
                var data_compress_algo = CompressionAlgoPb.Invalid
                var bind_device = false
                var enable_kcp_proxy = false
                var disable_kcp_input = false
                var disable_relay_kcp = false
                var proxy_forward_by_system = false
                var accept_dns = false
                var private_mode = false
                var enable_quic_proxy = false
                var disable_quic_input = false
                var disable_relay_quic = false
                var quic_listen_port = 0
                // The 64-bit limits start at 0L, the value the encoders leave out.
                var foreign_relay_bps_limit = 0L
                var multi_thread_count = 0
                var enable_relay_foreign_network_kcp = false
                var enable_relay_foreign_network_quic = false
                var encryption_algorithm = ""
                var disable_sym_hole_punching = false
                var tld_dns_zone = ""
                var p2p_only = false
                var disable_tcp_hole_punching = false
                var lazy_p2p = false
                var need_p2p = false
                var instance_recv_bps_limit = 0L
                var disable_upnp = false
                var disable_relay_data = false
                var enable_udp_broadcast_relay = false
                // Starts as null, not 0, so a missing tag 43 can be told apart from an explicit
                // mark of 0.
                var socket_mark: Int? = null
                // forEachTag runs the block once for each field key and returns the bytes gathered
                // through readUnknownField and addUnknownField. Those bytes become the new
                // message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must consume exactly one value of its wire type, or the
                        // reader would lose its place for the following tags.
                        1 -> default_protocol = ProtoAdapter.STRING.decode(reader)
                        2 -> dev_name = ProtoAdapter.STRING.decode(reader)
                        3 -> enable_encryption = ProtoAdapter.BOOL.decode(reader)
                        4 -> enable_ipv6 = ProtoAdapter.BOOL.decode(reader)
                        // UINT32 arrives as an Int. A wire value of 4294967295 becomes -1, and
                        // encoding writes the same unsigned number back.
                        5 -> mtu = ProtoAdapter.UINT32.decode(reader)
                        6 -> latency_first = ProtoAdapter.BOOL.decode(reader)
                        7 -> enable_exit_node = ProtoAdapter.BOOL.decode(reader)
                        8 -> no_tun = ProtoAdapter.BOOL.decode(reader)
                        9 -> use_smoltcp = ProtoAdapter.BOOL.decode(reader)
                        10 -> relay_network_whitelist = ProtoAdapter.STRING.decode(reader)
                        11 -> disable_p2p = ProtoAdapter.BOOL.decode(reader)
                        12 -> relay_all_peldevo = ProtoAdapter.BOOL.decode(reader)
                        13 -> disable_udp_hole_punching = ProtoAdapter.BOOL.decode(reader)
                        // Tag 14 has no branch, so it reaches the else branch and is kept as an
                        // unknown field.
                        15 -> multi_thread = ProtoAdapter.BOOL.decode(reader)
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException. Catching it lets decoding continue
                        // instead of failing the whole message.
                        16 -> try {
                            data_compress_algo = CompressionAlgoPb.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is saved as an unknown varint field under tag 16, so
                            // encoding the result writes it back. data_compress_algo itself keeps
                            // its earlier value, which is Invalid unless an earlier tag 16
                            // decoded.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        17 -> bind_device = ProtoAdapter.BOOL.decode(reader)
                        18 -> enable_kcp_proxy = ProtoAdapter.BOOL.decode(reader)
                        19 -> disable_kcp_input = ProtoAdapter.BOOL.decode(reader)
                        20 -> disable_relay_kcp = ProtoAdapter.BOOL.decode(reader)
                        21 -> proxy_forward_by_system = ProtoAdapter.BOOL.decode(reader)
                        22 -> accept_dns = ProtoAdapter.BOOL.decode(reader)
                        23 -> private_mode = ProtoAdapter.BOOL.decode(reader)
                        24 -> enable_quic_proxy = ProtoAdapter.BOOL.decode(reader)
                        25 -> disable_quic_input = ProtoAdapter.BOOL.decode(reader)
                        // Branch order in this when does not matter, since each tag matches at
                        // most one branch.
                        35 -> disable_relay_quic = ProtoAdapter.BOOL.decode(reader)
                        33 -> quic_listen_port = ProtoAdapter.UINT32.decode(reader)
                        // UINT64 values above Long.MAX_VALUE come back as negative Longs and
                        // encode back to the same unsigned number.
                        26 -> foreign_relay_bps_limit = ProtoAdapter.UINT64.decode(reader)
                        27 -> multi_thread_count = ProtoAdapter.UINT32.decode(reader)
                        28 -> enable_relay_foreign_network_kcp = ProtoAdapter.BOOL.decode(reader)
                        36 -> enable_relay_foreign_network_quic = ProtoAdapter.BOOL.decode(reader)
                        29 -> encryption_algorithm = ProtoAdapter.STRING.decode(reader)
                        30 -> disable_sym_hole_punching = ProtoAdapter.BOOL.decode(reader)
                        31 -> tld_dns_zone = ProtoAdapter.STRING.decode(reader)
                        32 -> p2p_only = ProtoAdapter.BOOL.decode(reader)
                        34 -> disable_tcp_hole_punching = ProtoAdapter.BOOL.decode(reader)
                        37 -> lazy_p2p = ProtoAdapter.BOOL.decode(reader)
                        38 -> need_p2p = ProtoAdapter.BOOL.decode(reader)
                        39 -> instance_recv_bps_limit = ProtoAdapter.UINT64.decode(reader)
                        40 -> disable_upnp = ProtoAdapter.BOOL.decode(reader)
                        41 -> disable_relay_data = ProtoAdapter.BOOL.decode(reader)
                        42 -> enable_udp_broadcast_relay = ProtoAdapter.BOOL.decode(reader)
                        // Any tag 43 sets a non-null mark, even one carrying 0, which keeps
                        // presence through the round trip.
                        43 -> socket_mark = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind each local to its property, so unlike the positional call
                // in copy, this call does not depend on declaration order.
                return FlagsInConfig(
                    default_protocol = default_protocol,
                    dev_name = dev_name,
                    enable_encryption = enable_encryption,
                    enable_ipv6 = enable_ipv6,
                    mtu = mtu,
                    latency_first = latency_first,
                    enable_exit_node = enable_exit_node,
                    no_tun = no_tun,
                    use_smoltcp = use_smoltcp,
                    relay_network_whitelist = relay_network_whitelist,
                    disable_p2p = disable_p2p,
                    relay_all_peldevo = relay_all_peldevo,
                    disable_udp_hole_punching = disable_udp_hole_punching,
                    multi_thread = multi_thread,
                    data_compress_algo = data_compress_algo,
                    bind_device = bind_device,
                    enable_kcp_proxy = enable_kcp_proxy,
                    disable_kcp_input = disable_kcp_input,
                    disable_relay_kcp = disable_relay_kcp,
                    proxy_forward_by_system = proxy_forward_by_system,
                    accept_dns = accept_dns,
                    private_mode = private_mode,
                    enable_quic_proxy = enable_quic_proxy,
                    disable_quic_input = disable_quic_input,
                    disable_relay_quic = disable_relay_quic,
                    quic_listen_port = quic_listen_port,
                    foreign_relay_bps_limit = foreign_relay_bps_limit,
                    multi_thread_count = multi_thread_count,
                    enable_relay_foreign_network_kcp = enable_relay_foreign_network_kcp,
                    enable_relay_foreign_network_quic = enable_relay_foreign_network_quic,
                    encryption_algorithm = encryption_algorithm,
                    disable_sym_hole_punching = disable_sym_hole_punching,
                    tld_dns_zone = tld_dns_zone,
                    p2p_only = p2p_only,
                    disable_tcp_hole_punching = disable_tcp_hole_punching,
                    lazy_p2p = lazy_p2p,
                    need_p2p = need_p2p,
                    instance_recv_bps_limit = instance_recv_bps_limit,
                    disable_upnp = disable_upnp,
                    disable_relay_data = disable_relay_data,
                    enable_udp_broadcast_relay = enable_udp_broadcast_relay,
                    socket_mark = socket_mark,
                    unknownFields = unknownFields
                )
            }

            // Drops only unknownFields. No property is marked as redacted, so every flag, string
            // and limit, encryption_algorithm included, stays in the result unchanged.
            override fun redact(value: FlagsInConfig): FlagsInConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version of this class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
