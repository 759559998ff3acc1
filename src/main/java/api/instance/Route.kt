/*
 * Defines the Route message, a proto3 record describing one peer: its id, next hop, costs and
 * latencies, addresses, proxy CIDRs, host and version strings, and nested STUN and feature-flag
 * messages. A Route is built through its constructor or copy and is immutable afterwards; its
 * equals, hashCode and toString read the same eighteen values, unknown fields included. The
 * companion ADAPTER is the single path to and from bytes: encodedSize and the two encode overloads
 * must skip exactly the same default-valued fields, and decode collects tags into locals before
 * building a Route. Redact passes through copy, so it produces a new instance rather than changing
 * the input.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import common.Ipv4Inet
import common.Ipv6Inet
import common.PeerFeatureFlag
import common.StunInfo

import okio.ByteString

/**
 * Most fields carry OMIT_IDENTITY, so 0, an empty string or null is never written and reads back
 * as that same default. The three *_latency_first fields lack that label and are nullable Ints, so
 * an absent value (null) stays distinct from a received 0. The fields tagged UINT32 are held in a
 * signed Int, so a wire value above 2147483647 appears as a negative number. Field order follows
 * schemaIndex, not tag number, which is why path_latency (tag 11) sits before proxy_cidrs (tag 5).
 */
class Route(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "peerId", schemaIndex = 0)
    val peer_id: Int = 0,
    @field:WireField(tag = 2, adapter = "common.Ipv4Inet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "ipv4Addr", schemaIndex = 1)
    val ipv4_addr: Ipv4Inet? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "nextHopPeerId", schemaIndex = 2)
    val next_hop_peer_id: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val cost: Int = 0,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "pathLatency", schemaIndex = 4)
    val path_latency: Int = 0,
    proxy_cidrs: List<String> = emptyList(),
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val hostname: String = "",
    @field:WireField(tag = 7, adapter = "common.StunInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "stunInfo", schemaIndex = 7)
    val stun_info: StunInfo? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "instId", schemaIndex = 8)
    val inst_id: String = "",
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val version: String = "",
    @field:WireField(tag = 10, adapter = "common.PeerFeatureFlag#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "featureFlag", schemaIndex = 10)
    val feature_flag: PeerFeatureFlag? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "nextHopPeerIdLatencyFirst", schemaIndex = 11)
    val next_hop_peer_id_latency_first: Int? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "costLatencyFirst", schemaIndex = 12)
    val cost_latency_first: Int? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "pathLatencyLatencyFirst", schemaIndex = 13)
    val path_latency_latency_first: Int? = null,
    @field:WireField(tag = 15, adapter = "common.Ipv6Inet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "ipv6Addr", schemaIndex = 14)
    val ipv6_addr: Ipv6Inet? = null,
    @field:WireField(tag = 16, adapter = "common.Ipv6Inet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "publicIpv6Addr", schemaIndex = 15)
    val public_ipv6_addr: Ipv6Inet? = null,
    @field:WireField(tag = 17, adapter = "common.Ipv6Inet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "ipv6PublicAddrPrefix", schemaIndex = 16)
    val ipv6_public_addr_prefix: Ipv6Inet? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Route, Nothing>(ADAPTER, unknownFields) {
    // The caller's list is copied into an immutable list here, so later changes to the list passed
    // in do not reach this Route. Copy runs through the constructor and therefore copies the list
    // again.
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "proxyCidrs", schemaIndex = 5)
    val proxy_cidrs: List<String> = immutableCopyOf("proxy_cidrs", proxy_cidrs)

    // Always throws, so code that needs a changed Route has to call copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    // Every argument defaults to the current value, so naming one field, as in copy(cost = 7),
    // yields a new Route that differs only in cost and keeps the same unknownFields bytes.
    fun copy(
        peer_id: Int = this.peer_id,
        ipv4_addr: Ipv4Inet? = this.ipv4_addr,
        next_hop_peer_id: Int = this.next_hop_peer_id,
        cost: Int = this.cost,
        path_latency: Int = this.path_latency,
        proxy_cidrs: List<String> = this.proxy_cidrs,
        hostname: String = this.hostname,
        stun_info: StunInfo? = this.stun_info,
        inst_id: String = this.inst_id,
        version: String = this.version,
        feature_flag: PeerFeatureFlag? = this.feature_flag,
        next_hop_peer_id_latency_first: Int? = this.next_hop_peer_id_latency_first,
        cost_latency_first: Int? = this.cost_latency_first,
        path_latency_latency_first: Int? = this.path_latency_latency_first,
        ipv6_addr: Ipv6Inet? = this.ipv6_addr,
        public_ipv6_addr: Ipv6Inet? = this.public_ipv6_addr,
        ipv6_public_addr_prefix: Ipv6Inet? = this.ipv6_public_addr_prefix,
        unknownFields: ByteString = this.unknownFields,
    ): Route = Route(peer_id, ipv4_addr, next_hop_peer_id, cost, path_latency,
            proxy_cidrs, hostname, stun_info, inst_id, version, feature_flag,
            next_hop_peer_id_latency_first, cost_latency_first, path_latency_latency_first,
            ipv6_addr, public_ipv6_addr, ipv6_public_addr_prefix, unknownFields)

    // Identity is checked first as a shortcut; after that, every field must match, and any single
    // difference returns false at once.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Route) return false
        // Unknown fields are compared as raw bytes, so two Routes with identical known fields are
        // still unequal if they arrived with different unrecognised tags.
        if (unknownFields != other.unknownFields) return false
        if (peer_id != other.peer_id) return false
        if (ipv4_addr != other.ipv4_addr) return false
        if (next_hop_peer_id != other.next_hop_peer_id) return false
        if (cost != other.cost) return false
        if (path_latency != other.path_latency) return false
        // List equality depends on order, so the same CIDRs in a different order make two Routes
        // unequal.
        if (proxy_cidrs != other.proxy_cidrs) return false
        if (hostname != other.hostname) return false
        if (stun_info != other.stun_info) return false
        if (inst_id != other.inst_id) return false
        if (version != other.version) return false
        if (feature_flag != other.feature_flag) return false
        if (next_hop_peer_id_latency_first != other.next_hop_peer_id_latency_first) return false
        if (cost_latency_first != other.cost_latency_first) return false
        if (path_latency_latency_first != other.path_latency_latency_first) return false
        if (ipv6_addr != other.ipv6_addr) return false
        if (public_ipv6_addr != other.public_ipv6_addr) return false
        if (ipv6_public_addr_prefix != other.ipv6_public_addr_prefix) return false
        return true
    }

    // The result is cached in the base class's hashCode slot, so it is computed at most once per
    // instance unless the result is 0. A computed hash of 0 looks the same as "not yet computed"
    // and is recalculated on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Folds each field in the same order as equals, multiplying by 37 between steps. For
        // example, if the running value is 1 and peer_id is 5, the result after that step is
        // 1*37+5 = 42. Null message fields contribute 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + (ipv4_addr?.hashCode() ?: 0)
            result = result * 37 + next_hop_peer_id.hashCode()
            result = result * 37 + cost.hashCode()
            result = result * 37 + path_latency.hashCode()
            result = result * 37 + proxy_cidrs.hashCode()
            result = result * 37 + hostname.hashCode()
            result = result * 37 + (stun_info?.hashCode() ?: 0)
            result = result * 37 + inst_id.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + (feature_flag?.hashCode() ?: 0)
            result = result * 37 + (next_hop_peer_id_latency_first?.hashCode() ?: 0)
            result = result * 37 + (cost_latency_first?.hashCode() ?: 0)
            result = result * 37 + (path_latency_latency_first?.hashCode() ?: 0)
            result = result * 37 + (ipv6_addr?.hashCode() ?: 0)
            result = result * 37 + (public_ipv6_addr?.hashCode() ?: 0)
            result = result * 37 + (ipv6_public_addr_prefix?.hashCode() ?: 0)
            // Storing the hash is only sound because every field is a val, so it cannot go stale.
            super.hashCode = result
        }
        return result
    }

    // Int and String fields are always listed, even at their defaults, while null fields and an
    // empty proxy_cidrs are left out. For example, Route(peer_id = 3) prints peer_id=3,
    // next_hop_peer_id=0, cost=0 and path_latency=0, followed by the hostname, inst_id and version
    // entries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """peer_id=$peer_id"""
        if (ipv4_addr != null) result += """ipv4_addr=$ipv4_addr"""
        result += """next_hop_peer_id=$next_hop_peer_id"""
        result += """cost=$cost"""
        result += """path_latency=$path_latency"""
        // String values go through the library's sanitize so that their contents print in an
        // escaped form; Int and nested message fields are printed directly.
        if (proxy_cidrs.isNotEmpty()) result += """proxy_cidrs=${sanitize(proxy_cidrs)}"""
        result += """hostname=${sanitize(hostname)}"""
        if (stun_info != null) result += """stun_info=$stun_info"""
        result += """inst_id=${sanitize(inst_id)}"""
        result += """version=${sanitize(version)}"""
        if (feature_flag != null) result += """feature_flag=$feature_flag"""
        if (next_hop_peer_id_latency_first != null) result +=
            """next_hop_peer_id_latency_first=$next_hop_peer_id_latency_first"""
        if (cost_latency_first != null) result += """cost_latency_first=$cost_latency_first"""
        if (path_latency_latency_first != null) result +=
            """path_latency_latency_first=$path_latency_latency_first"""
        if (ipv6_addr != null) result += """ipv6_addr=$ipv6_addr"""
        if (public_ipv6_addr != null) result += """public_ipv6_addr=$public_ipv6_addr"""
        if (ipv6_public_addr_prefix != null) result +=
            """ipv6_public_addr_prefix=$ipv6_public_addr_prefix"""
        // Yields a single line of the form Route{a=1, b=2}, with entries in schema order.
        return result.joinToString(prefix = "Route{", separator = ", ", postfix = "}")
    }

    // Holds the shared adapter that all serialisation of Route goes through.
    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field to Java callers instead of through a
         * getter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Route> = object : ProtoAdapter<Route>(
            FieldEncoding.LENGTH_DELIMITED, 
            Route::class, 
            "type.googleapis.com/api.instance.Route", 
            Syntax.PROTO_3, 
            null, 
            "api_instance.proto"
        ) {
            // This must count exactly the fields that encode writes, under the same conditions. If
            // they diverge, the length prefix written for a nested Route will not match its bytes.
            // Preserved unknown bytes are counted as they are.
            override fun encodedSize(value: Route): Int {
                var size = value.unknownFields.size
                if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
                if (value.ipv4_addr != null) size += Ipv4Inet.ADAPTER.encodedSizeWithTag(2, value.ipv4_addr)
                if (value.next_hop_peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.next_hop_peer_id)
                if (value.cost != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.cost)
                if (value.path_latency != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.path_latency)
                // The repeated field is sized without a guard because each element is its own
                // tag-5 entry, so an empty list contributes nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.proxy_cidrs)
                if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hostname)
                if (value.stun_info != null) size += StunInfo.ADAPTER.encodedSizeWithTag(7, value.stun_info)
                if (value.inst_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.inst_id)
                if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.version)
                if (value.feature_flag != null) size += PeerFeatureFlag.ADAPTER.encodedSizeWithTag(10, value.feature_flag)
                // The optional fields are passed to the adapter whether they hold null or not;
                // these three lines must stay in step with the matching lines in both encode
                // overloads.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.next_hop_peer_id_latency_first)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.cost_latency_first)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.path_latency_latency_first)
                if (value.ipv6_addr != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(15, value.ipv6_addr)
                if (value.public_ipv6_addr != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(16, value.public_ipv6_addr)
                if (value.ipv6_public_addr_prefix != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(17, value.ipv6_public_addr_prefix)
                return size
            }

            // Writes fields forward in schema order, not tag order, so tag 11 is written between
            // tags 4 and 5; readers accept tags in any order. Unknown bytes are appended last, so
            // re-encoding a decoded Route keeps the tags this code does not know.
            override fun encode(writer: ProtoWriter, value: Route) {
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
                if (value.ipv4_addr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4_addr)
                if (value.next_hop_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.next_hop_peer_id)
                if (value.cost != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cost)
                if (value.path_latency != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.path_latency)
                // Each CIDR string is written as a separate tag-5 entry, in list order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.proxy_cidrs)
                if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
                if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 7, value.stun_info)
                if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.inst_id)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.version)
                if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 10, value.feature_flag)
                // These three fields have no default check here, unlike the fields around them, so
                // a 0 value is passed on rather than dropped.
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.next_hop_peer_id_latency_first)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.cost_latency_first)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.path_latency_latency_first)
                if (value.ipv6_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 15, value.ipv6_addr)
                if (value.public_ipv6_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 16, value.public_ipv6_addr)
                if (value.ipv6_public_addr_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 17, value.ipv6_public_addr_prefix)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are emitted in the exact
            // reverse of the forward overload. The finished bytes then come out in the same order
            // as the forward overload. Any field added to one overload needs its mirror here,
            // placed in the reversed position.
            override fun encode(writer: ReverseProtoWriter, value: Route) {
                // Written first here because, in the final byte order, the unknown bytes come
                // last.
                writer.writeBytes(value.unknownFields)
                if (value.ipv6_public_addr_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 17, value.ipv6_public_addr_prefix)
                if (value.public_ipv6_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 16, value.public_ipv6_addr)
                if (value.ipv6_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 15, value.ipv6_addr)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.path_latency_latency_first)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.cost_latency_first)
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.next_hop_peer_id_latency_first)
                if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 10, value.feature_flag)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.version)
                if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.inst_id)
                if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 7, value.stun_info)
                if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.proxy_cidrs)
                if (value.path_latency != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.path_latency)
                if (value.cost != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cost)
                if (value.next_hop_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.next_hop_peer_id)
                if (value.ipv4_addr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4_addr)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
            }

            // Each local starts at the value the constructor would default to, so a tag absent
            // from the input leaves that field at its default. When a scalar or message tag
            // appears more than once, the last occurrence wins, because each assignment overwrites
            // the previous one.
            override fun decode(reader: ProtoReader): Route {
                var peer_id: Int = 0
                var ipv4_addr: Ipv4Inet? = null
                var next_hop_peer_id: Int = 0
                var cost: Int = 0
                var path_latency: Int = 0
                var hostname: String = ""
                var stun_info: StunInfo? = null
                var inst_id: String = ""
                var version: String = ""
                var feature_flag: PeerFeatureFlag? = null
                // These start as null, not 0, so after decoding a missing tag can be told apart
                // from an explicit zero.
                var next_hop_peer_id_latency_first: Int? = null
                var cost_latency_first: Int? = null
                var path_latency_latency_first: Int? = null
                var ipv6_addr: Ipv6Inet? = null
                var public_ipv6_addr: Ipv6Inet? = null
                var ipv6_public_addr_prefix: Ipv6Inet? = null
                // A mutable list collects tag-5 entries; the constructor then turns it into an
                // immutable copy.
                val proxy_cidrs = mutableListOf<String>()
                // forEachTag visits every tag in the input and returns the bytes of the tags that
                // readUnknownField kept, so unrecognised tags end up in unknownFields rather than
                // being lost.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> ipv4_addr = Ipv4Inet.ADAPTER.decode(reader)
                        3 -> next_hop_peer_id = ProtoAdapter.UINT32.decode(reader)
                        4 -> cost = ProtoAdapter.INT32.decode(reader)
                        11 -> path_latency = ProtoAdapter.INT32.decode(reader)
                        // Appends instead of assigning, so repeated tag-5 entries keep every value
                        // in the order received.
                        5 -> proxy_cidrs.add(ProtoAdapter.STRING.decode(reader))
                        6 -> hostname = ProtoAdapter.STRING.decode(reader)
                        7 -> stun_info = StunInfo.ADAPTER.decode(reader)
                        8 -> inst_id = ProtoAdapter.STRING.decode(reader)
                        9 -> version = ProtoAdapter.STRING.decode(reader)
                        10 -> feature_flag = PeerFeatureFlag.ADAPTER.decode(reader)
                        12 -> next_hop_peer_id_latency_first = ProtoAdapter.UINT32.decode(reader)
                        13 -> cost_latency_first = ProtoAdapter.INT32.decode(reader)
                        14 -> path_latency_latency_first = ProtoAdapter.INT32.decode(reader)
                        15 -> ipv6_addr = Ipv6Inet.ADAPTER.decode(reader)
                        16 -> public_ipv6_addr = Ipv6Inet.ADAPTER.decode(reader)
                        17 -> ipv6_public_addr_prefix = Ipv6Inet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the Route only after the whole input has been read, so a read that fails
                // partway through never yields a partially filled Route.
                return Route(
                    peer_id = peer_id,
                    ipv4_addr = ipv4_addr,
                    next_hop_peer_id = next_hop_peer_id,
                    cost = cost,
                    path_latency = path_latency,
                    proxy_cidrs = proxy_cidrs,
                    hostname = hostname,
                    stun_info = stun_info,
                    inst_id = inst_id,
                    version = version,
                    feature_flag = feature_flag,
                    next_hop_peer_id_latency_first = next_hop_peer_id_latency_first,
                    cost_latency_first = cost_latency_first,
                    path_latency_latency_first = path_latency_latency_first,
                    ipv6_addr = ipv6_addr,
                    public_ipv6_addr = public_ipv6_addr,
                    ipv6_public_addr_prefix = ipv6_public_addr_prefix,
                    unknownFields = unknownFields
                )
            }

            // Only the nested message fields are passed through their own adapters' redact. Int
            // and String fields, proxy_cidrs included, are copied through unchanged. Unknown bytes
            // are dropped entirely, since their contents cannot be inspected.
            override fun redact(value: Route): Route = value.copy(
                ipv4_addr = value.ipv4_addr?.let(Ipv4Inet.ADAPTER::redact),
                stun_info = value.stun_info?.let(StunInfo.ADAPTER::redact),
                feature_flag = value.feature_flag?.let(PeerFeatureFlag.ADAPTER::redact),
                ipv6_addr = value.ipv6_addr?.let(Ipv6Inet.ADAPTER::redact),
                public_ipv6_addr = value.public_ipv6_addr?.let(Ipv6Inet.ADAPTER::redact),
                ipv6_public_addr_prefix = value.ipv6_public_addr_prefix?.let(Ipv6Inet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization version id at 0 for Java serialization of Route.
         */
        private const val serialVersionUID: Long = 0L
    }
}
