/*
 * Holds one peer's routing record as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the ADAPTER in its companion object. Repeated fields are frozen at
 * construction. copy rebuilds an instance with chosen fields replaced. equals, hashCode and
 * toString cover every field, plus the retained unknown bytes in equals and hashCode.
 * ADAPTER.encodedSize must agree field for field with the two encode overloads, which apply the
 * same default-skipping rules: one writes fields in ascending tag order and the other in
 * descending order for a writer that fills its buffer from the end. decode starts every field at
 * its default, overwrites or appends as tags arrive, and gathers unrecognised tags into
 * unknownFields so they are written back on the next encode.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import common.Ipv4Addr
import common.Ipv6Inet
import common.NatType
import common.PeerFeatureFlag
import common.UUID
import okio.ByteString
import java.time.Instant

/**
 * Proto3 message peldevo.RoutePeerInfo. Fields labelled OMIT_IDENTITY are never written while
 * they hold their default (0, null, NatType.Unknown, "", ByteString.EMPTY), so a reader cannot tell a default
 * from an absent field. Fields with no label are written whenever they are non-null, so they keep
 * explicit presence.
 */
class RoutePeerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0,
  )
  val peer_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId",
    schemaIndex = 1,
  )
  val inst_id: UUID? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val cost: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "common.Ipv4Addr#ADAPTER",
    jsonName = "ipv4Addr",
    schemaIndex = 3,
  )
  val ipv4_addr: Ipv4Addr? = null,
  proxy_cidrs: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  val hostname: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "common.NatType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "udpNatType",
    schemaIndex = 6,
  )
  val udp_nat_type: NatType = NatType.Unknown,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUpdate",
    schemaIndex = 7,
  )
  val last_update: Instant? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val version: Int = 0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "quavatiaVersion",
    schemaIndex = 9,
  )
  val quavatia_version: String = "",
  @field:WireField(
    tag = 11,
    adapter = "common.PeerFeatureFlag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "featureFlag",
    schemaIndex = 10,
  )
  val feature_flag: PeerFeatureFlag? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerRouteId",
    schemaIndex = 11,
  )
  val peer_route_id: Long = 0L,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkLength",
    schemaIndex = 12,
  )
  val network_length: Int = 0,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "quicPort",
    schemaIndex = 13,
  )
  @Deprecated(message = "quic_port is deprecated")
  val quic_port: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "common.Ipv6Inet#ADAPTER",
    jsonName = "ipv6Addr",
    schemaIndex = 14,
  )
  val ipv6_addr: Ipv6Inet? = null,
  groups: List<PeerGroupInfo> = emptyList(),
  @field:WireField(
    tag = 17,
    adapter = "common.NatType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tcpNatType",
    schemaIndex = 16,
  )
  val tcp_nat_type: NatType = NatType.Unknown,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "noiseStaticPubkey",
    schemaIndex = 17,
  )
  val noise_static_pubkey: ByteString = ByteString.EMPTY,
  trusted_credential_pubkeys: List<TrustedCredentialPubkeyProof> = emptyList(),
  @field:WireField(
    tag = 22,
    adapter = "common.Ipv6Inet#ADAPTER",
    jsonName = "ipv6PublicAddrPrefix",
    schemaIndex = 19,
  )
  val ipv6_public_addr_prefix: Ipv6Inet? = null,
  @field:WireField(
    tag = 24,
    adapter = "common.Ipv6Inet#ADAPTER",
    jsonName = "ipv6PublicAddrLease",
    schemaIndex = 20,
  )
  val ipv6_public_addr_lease: Ipv6Inet? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoutePeerInfo, Nothing>(ADAPTER, unknownFields) {
  // Tag 5 is repeated, so each string travels as its own tag 5 record, and an empty list adds no
  // bytes at all; a receiver cannot tell an empty list from one never sent.
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "proxyCidrs",
    schemaIndex = 4,
  )
  // The constructor parameter of the same name is shadowed by this property, which holds the
  // immutableCopyOf result; every other member, including encode, equals and copy, reads this
  // property rather than the argument.
  val proxy_cidrs: List<String> = immutableCopyOf("proxy_cidrs", proxy_cidrs)

  // Each PeerGroupInfo element is written as its own length-delimited tag 16 record through
  // PeerGroupInfo.ADAPTER, and decode appends them in arrival order.
  @WireField(
    tag = 16,
    adapter = "peldevo.PeerGroupInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 15,
  )
  // Held through immutableCopyOf like proxy_cidrs, so the list decode fills is not kept as is.
  val groups: List<PeerGroupInfo> = immutableCopyOf("groups", groups)

  // schemaIndex 18 is followed by tags 22 and 24 at schemaIndex 19 and 20, so tags 20, 21 and 23
  // belong to no field here and decode sends them to unknownFields.
  @WireField(
    tag = 19,
    adapter = "peldevo.TrustedCredentialPubkeyProof#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "trustedCredentialPubkeys",
    schemaIndex = 18,
  )
  // Stored through immutableCopyOf in the same way as the other two lists.
  val trusted_credential_pubkeys: List<TrustedCredentialPubkeyProof> =
      immutableCopyOf("trusted_credential_pubkeys", trusted_credential_pubkeys)

  // Every parameter defaults to the current value, so copy(cost = 5) changes only cost and keeps
  // everything else, unknownFields included. The result goes back through the primary constructor,
  // so list arguments pass through immutableCopyOf again and the new instance works out its own
  // cached hash.
  fun copy(
    peer_id: Int = this.peer_id,
    inst_id: UUID? = this.inst_id,
    cost: Int = this.cost,
    ipv4_addr: Ipv4Addr? = this.ipv4_addr,
    proxy_cidrs: List<String> = this.proxy_cidrs,
    hostname: String? = this.hostname,
    udp_nat_type: NatType = this.udp_nat_type,
    last_update: Instant? = this.last_update,
    version: Int = this.version,
    quavatia_version: String = this.quavatia_version,
    feature_flag: PeerFeatureFlag? = this.feature_flag,
    peer_route_id: Long = this.peer_route_id,
    network_length: Int = this.network_length,
    quic_port: Int? = this.quic_port,
    ipv6_addr: Ipv6Inet? = this.ipv6_addr,
    groups: List<PeerGroupInfo> = this.groups,
    tcp_nat_type: NatType = this.tcp_nat_type,
    noise_static_pubkey: ByteString = this.noise_static_pubkey,
    trusted_credential_pubkeys: List<TrustedCredentialPubkeyProof> =
        this.trusted_credential_pubkeys,
    ipv6_public_addr_prefix: Ipv6Inet? = this.ipv6_public_addr_prefix,
    ipv6_public_addr_lease: Ipv6Inet? = this.ipv6_public_addr_lease,
    unknownFields: ByteString = this.unknownFields,
  ): RoutePeerInfo = RoutePeerInfo(peer_id, inst_id, cost, ipv4_addr, proxy_cidrs, hostname,
      udp_nat_type, last_update, version, quavatia_version, feature_flag, peer_route_id,
      network_length, quic_port, ipv6_addr, groups, tcp_nat_type, noise_static_pubkey,
      trusted_credential_pubkeys, ipv6_public_addr_prefix, ipv6_public_addr_lease, unknownFields)

  // Compares unknownFields first and then every field in declaration order, returning false at the
  // first difference. Two messages decoded from bytes that differ only in unrecognised tags are
  // therefore unequal.
  public override fun equals(other: Any?): Boolean {
    // Identity shortcut so comparing an instance with itself skips the field walk.
    if (other === this) return true
    // The class is final, so this check accepts only RoutePeerInfo instances, and the casts below
    // are smart casts.
    if (other !is RoutePeerInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (inst_id != other.inst_id) return false
    if (cost != other.cost) return false
    if (ipv4_addr != other.ipv4_addr) return false
    // List equality is element by element and order-sensitive: ["a","b"] and ["b","a"] are unequal
    // even though both carry the same CIDR strings.
    if (proxy_cidrs != other.proxy_cidrs) return false
    if (hostname != other.hostname) return false
    if (udp_nat_type != other.udp_nat_type) return false
    if (last_update != other.last_update) return false
    if (version != other.version) return false
    if (quavatia_version != other.quavatia_version) return false
    if (feature_flag != other.feature_flag) return false
    if (peer_route_id != other.peer_route_id) return false
    if (network_length != other.network_length) return false
    if (quic_port != other.quic_port) return false
    if (ipv6_addr != other.ipv6_addr) return false
    if (groups != other.groups) return false
    if (tcp_nat_type != other.tcp_nat_type) return false
    // ByteString equality compares content, so two separately decoded keys with the same bytes are
    // equal.
    if (noise_static_pubkey != other.noise_static_pubkey) return false
    if (trusted_credential_pubkeys != other.trusted_credential_pubkeys) return false
    if (ipv6_public_addr_prefix != other.ipv6_public_addr_prefix) return false
    if (ipv6_public_addr_lease != other.ipv6_public_addr_lease) return false
    return true
  }

  // Caches the hash in the base class's hashCode field, with 0 meaning not yet computed. It seeds
  // with the unknownFields hash and folds in each field in declaration order as result * 37 +
  // fieldHash, counting null as 0. For example, seed h and peer_id 7 give h * 37 + 7 before
  // inst_id is added. Int arithmetic wraps on overflow.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // A hash that happens to come out as exactly 0 leaves the cache at 0, so it is recomputed on
    // each call, with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + (inst_id?.hashCode() ?: 0)
      result = result * 37 + cost.hashCode()
      result = result * 37 + (ipv4_addr?.hashCode() ?: 0)
      result = result * 37 + proxy_cidrs.hashCode()
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + udp_nat_type.hashCode()
      result = result * 37 + (last_update?.hashCode() ?: 0)
      result = result * 37 + version.hashCode()
      result = result * 37 + quavatia_version.hashCode()
      result = result * 37 + (feature_flag?.hashCode() ?: 0)
      result = result * 37 + peer_route_id.hashCode()
      result = result * 37 + network_length.hashCode()
      result = result * 37 + (quic_port?.hashCode() ?: 0)
      result = result * 37 + (ipv6_addr?.hashCode() ?: 0)
      result = result * 37 + groups.hashCode()
      result = result * 37 + tcp_nat_type.hashCode()
      result = result * 37 + noise_static_pubkey.hashCode()
      result = result * 37 + trusted_credential_pubkeys.hashCode()
      result = result * 37 + (ipv6_public_addr_prefix?.hashCode() ?: 0)
      result = result * 37 + (ipv6_public_addr_lease?.hashCode() ?: 0)
      // Every property is a val, so the stored value is reused for the life of this instance; the
      // hash must fold the same fields that equals compares, or equal messages could hash apart.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields worth showing. Nullable fields appear when non-null and lists when
  // non-empty, while scalars, enums, quavatia_version and noise_static_pubkey are always printed,
  // even at their defaults. A default instance therefore starts RoutePeerInfo{peer_id=0, cost=0,
  // ...}. unknownFields never appear.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_id=$peer_id"""
    if (inst_id != null) result += """inst_id=$inst_id"""
    result += """cost=$cost"""
    if (ipv4_addr != null) result += """ipv4_addr=$ipv4_addr"""
    // String values pass through sanitize before joining, while the other fields rely on their own
    // toString.
    if (proxy_cidrs.isNotEmpty()) result += """proxy_cidrs=${sanitize(proxy_cidrs)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    result += """udp_nat_type=$udp_nat_type"""
    if (last_update != null) result += """last_update=$last_update"""
    result += """version=$version"""
    result += """quavatia_version=${sanitize(quavatia_version)}"""
    if (feature_flag != null) result += """feature_flag=$feature_flag"""
    result += """peer_route_id=$peer_route_id"""
    result += """network_length=$network_length"""
    if (quic_port != null) result += """quic_port=$quic_port"""
    if (ipv6_addr != null) result += """ipv6_addr=$ipv6_addr"""
    if (groups.isNotEmpty()) result += """groups=$groups"""
    result += """tcp_nat_type=$tcp_nat_type"""
    // Printed even when the key is ByteString.EMPTY, using ByteString's own toString form.
    result += """noise_static_pubkey=$noise_static_pubkey"""
    if (trusted_credential_pubkeys.isNotEmpty()) result +=
        """trusted_credential_pubkeys=$trusted_credential_pubkeys"""
    if (ipv6_public_addr_prefix != null) result +=
        """ipv6_public_addr_prefix=$ipv6_public_addr_prefix"""
    if (ipv6_public_addr_lease != null) result +=
        """ipv6_public_addr_lease=$ipv6_public_addr_lease"""
    // Joins the parts with ", " inside RoutePeerInfo{ and }, so an instance with no printed
    // optional fields still lists the always-present scalars.
    return result.joinToString(prefix = "RoutePeerInfo{", separator = ", ", postfix = "}")
  }

  // Hidden from Kotlin callers; instances are built with the constructor or copy instead.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing {
    // Always throws, so a Java caller that reaches newBuilder fails at once instead of getting a
    // builder.
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Holds the single shared ADAPTER used by the Message base class and by other messages that
  // embed this one.
  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoutePeerInfo> = object : ProtoAdapter<RoutePeerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoutePeerInfo::class, 
      "type.googleapis.com/peldevo.RoutePeerInfo", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Must return exactly the number of bytes encode writes, so it uses the same fields and the
      // same skip conditions in the same order; any mismatch would corrupt the length prefix when
      // this message is nested. It starts from the raw unknownFields length. For example, peer_id
      // 5 alone costs 2 bytes (one key byte for tag 1 and one varint byte), and peer_id 300 costs
      // 3.
      override fun encodedSize(value: RoutePeerInfo): Int {
        var size = value.unknownFields.size
        // Zero is skipped, which matches encode at 366, so peer_id 0 and a missing peer_id decode
        // identically.
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id)
        if (value.cost != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cost)
        // Has no default check, unlike the labelled fields above, so presence alone decides what
        // is counted.
        size += Ipv4Addr.ADAPTER.encodedSizeWithTag(4, value.ipv4_addr)
        // Each string is sized as its own tag 5 record, not packed.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.proxy_cidrs)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hostname)
        if (value.udp_nat_type != NatType.Unknown) size +=
            NatType.ADAPTER.encodedSizeWithTag(7, value.udp_nat_type)
        if (value.last_update != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(8,
            value.last_update)
        if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.version)
        if (value.quavatia_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.quavatia_version)
        if (value.feature_flag != null) size += PeerFeatureFlag.ADAPTER.encodedSizeWithTag(11,
            value.feature_flag)
        // UINT64 treats the Long as unsigned, so a negative value such as -1L takes the full 10
        // varint bytes plus one key byte, 11 in all.
        if (value.peer_route_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(12,
            value.peer_route_id)
        if (value.network_length != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(13,
            value.network_length)
        // quic_port is deprecated but is still sized and written whenever it is non-null,
        // including an explicit 0.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.quic_port)
        size += Ipv6Inet.ADAPTER.encodedSizeWithTag(15, value.ipv6_addr)
        size += PeerGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(16, value.groups)
        if (value.tcp_nat_type != NatType.Unknown) size +=
            NatType.ADAPTER.encodedSizeWithTag(17, value.tcp_nat_type)
        // The pubkey is skipped only when it equals the default ByteString.EMPTY. Any other value, of any
        // length, is sized and written.
        if (value.noise_static_pubkey != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(18, value.noise_static_pubkey)
        // Each proof element is sized as its own tag 19 record, with its own length prefix.
        size += TrustedCredentialPubkeyProof.ADAPTER.asRepeated().encodedSizeWithTag(19,
            value.trusted_credential_pubkeys)
        // The two address fields use tags 22 and 24 and, like the other unlabelled fields, have no
        // default check.
        size += Ipv6Inet.ADAPTER.encodedSizeWithTag(22, value.ipv6_public_addr_prefix)
        size += Ipv6Inet.ADAPTER.encodedSizeWithTag(24, value.ipv6_public_addr_lease)
        // The total is the sum of the unknown bytes and every field counted above.
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknownFields last, so a
      // decoded message re-encodes with its unrecognised tags after the known ones.
      override fun encode(writer: ProtoWriter, value: RoutePeerInfo) {
        // Skips 0 in the same way as 331; sizing and writing must keep these conditions identical.
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        if (value.cost != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cost)
        Ipv4Addr.ADAPTER.encodeWithTag(writer, 4, value.ipv4_addr)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.proxy_cidrs)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
        // NatType.Unknown is the default and is never written; any other constant is written as
        // tag 7.
        if (value.udp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 7,
            value.udp_nat_type)
        if (value.last_update != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
            value.last_update)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.version)
        // An empty quavatia_version is not written, so "" and an absent string decode to the same
        // value.
        if (value.quavatia_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.quavatia_version)
        if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 11,
            value.feature_flag)
        if (value.peer_route_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12,
            value.peer_route_id)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 13,
            value.network_length)
        // Written even though quic_port is deprecated, as long as it is non-null.
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.quic_port)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 15, value.ipv6_addr)
        PeerGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups)
        if (value.tcp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 17,
            value.tcp_nat_type)
        if (value.noise_static_pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            18, value.noise_static_pubkey)
        TrustedCredentialPubkeyProof.ADAPTER.asRepeated().encodeWithTag(writer, 19,
            value.trusted_credential_pubkeys)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 22, value.ipv6_public_addr_prefix)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 24, value.ipv6_public_addr_lease)
        // Raw unknown bytes go out unchanged, with no re-tagging.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the exact reverse of
      // the forward encode, with unknownFields first and tag 1 last, to produce the same byte
      // layout. A field added to one encode must be mirrored at the matching position here.
      override fun encode(writer: ReverseProtoWriter, value: RoutePeerInfo) {
        // Written first here so that it lands last in the output, matching 396.
        writer.writeBytes(value.unknownFields)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 24, value.ipv6_public_addr_lease)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 22, value.ipv6_public_addr_prefix)
        TrustedCredentialPubkeyProof.ADAPTER.asRepeated().encodeWithTag(writer, 19,
            value.trusted_credential_pubkeys)
        if (value.noise_static_pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            18, value.noise_static_pubkey)
        if (value.tcp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 17,
            value.tcp_nat_type)
        PeerGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 15, value.ipv6_addr)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.quic_port)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 13,
            value.network_length)
        if (value.peer_route_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12,
            value.peer_route_id)
        if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 11,
            value.feature_flag)
        if (value.quavatia_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.quavatia_version)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.version)
        if (value.last_update != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
            value.last_update)
        if (value.udp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 7,
            value.udp_nat_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.proxy_cidrs)
        Ipv4Addr.ADAPTER.encodeWithTag(writer, 4, value.ipv4_addr)
        if (value.cost != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cost)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        // Written last so that tag 1 ends up first in the output bytes.
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      // Every local starts at the field's default, so a tag absent from the input leaves the
      // default in place. For a singular tag seen more than once, the last occurrence overwrites
      // the earlier ones, while a repeated tag appends to its list. The constructor call at the
      // end then freezes the lists.
      override fun decode(reader: ProtoReader): RoutePeerInfo {
        var peer_id: Int = 0
        var inst_id: UUID? = null
        var cost: Int = 0
        var ipv4_addr: Ipv4Addr? = null
        val proxy_cidrs = mutableListOf<String>()
        var hostname: String? = null
        var udp_nat_type: NatType = NatType.Unknown
        var last_update: Instant? = null
        var version: Int = 0
        var quavatia_version: String = ""
        var feature_flag: PeerFeatureFlag? = null
        var peer_route_id: Long = 0L
        var network_length: Int = 0
        var quic_port: Int? = null
        var ipv6_addr: Ipv6Inet? = null
        val groups = mutableListOf<PeerGroupInfo>()
        var tcp_nat_type: NatType = NatType.Unknown
        var noise_static_pubkey: ByteString = ByteString.EMPTY
        val trusted_credential_pubkeys = mutableListOf<TrustedCredentialPubkeyProof>()
        var ipv6_public_addr_prefix: Ipv6Inet? = null
        var ipv6_public_addr_lease: Ipv6Inet? = null
        // forEachTag runs the block once per field in the input and returns the bytes recorded for
        // tags sent to readUnknownField or addUnknownField, which become this message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 is read into a signed Int, so a wire value above Int.MAX_VALUE comes back
            // negative; for example, 4294967295 reads as -1.
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> inst_id = UUID.ADAPTER.decode(reader)
            3 -> cost = ProtoAdapter.UINT32.decode(reader)
            4 -> ipv4_addr = Ipv4Addr.ADAPTER.decode(reader)
            // Each tag 5 record adds one string, so the list keeps the order in which the records
            // arrived.
            5 -> proxy_cidrs.add(ProtoAdapter.STRING.decode(reader))
            6 -> hostname = ProtoAdapter.STRING.decode(reader)
            // A number that is not a NatType constant leaves udp_nat_type at Unknown and is kept
            // as a varint unknown field. For example, a wire value of 99 becomes (tag 7, varint
            // 99) in unknownFields, and because encode skips Unknown, tag 7 is written back
            // exactly once, from the unknown bytes.
            7 -> try {
              udp_nat_type = NatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> last_update = ProtoAdapter.INSTANT.decode(reader)
            9 -> version = ProtoAdapter.UINT32.decode(reader)
            10 -> quavatia_version = ProtoAdapter.STRING.decode(reader)
            // A second tag 11 replaces the earlier value rather than combining with it, as with
            // the other singular message fields here.
            11 -> feature_flag = PeerFeatureFlag.ADAPTER.decode(reader)
            12 -> peer_route_id = ProtoAdapter.UINT64.decode(reader)
            13 -> network_length = ProtoAdapter.UINT32.decode(reader)
            // Any decoded value makes quic_port non-null, so a received 0 stays distinct from an
            // absent field.
            14 -> quic_port = ProtoAdapter.UINT32.decode(reader)
            15 -> ipv6_addr = Ipv6Inet.ADAPTER.decode(reader)
            16 -> groups.add(PeerGroupInfo.ADAPTER.decode(reader))
            // Unknown TCP NAT numbers are preserved in the same way as tag 7 above.
            17 -> try {
              tcp_nat_type = NatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A zero-length value decodes to empty bytes, which encode then skips, so it is not
            // written back.
            18 -> noise_static_pubkey = ProtoAdapter.BYTES.decode(reader)
            // Each tag 19 record is decoded as a full TrustedCredentialPubkeyProof and appended.
            19 -> trusted_credential_pubkeys.add(TrustedCredentialPubkeyProof.ADAPTER.decode(reader))
            22 -> ipv6_public_addr_prefix = Ipv6Inet.ADAPTER.decode(reader)
            24 -> ipv6_public_addr_lease = Ipv6Inet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result through the primary constructor, so the mutable lists filled above go
        // through immutableCopyOf.
        return RoutePeerInfo(
          peer_id = peer_id,
          inst_id = inst_id,
          cost = cost,
          ipv4_addr = ipv4_addr,
          proxy_cidrs = proxy_cidrs,
          hostname = hostname,
          udp_nat_type = udp_nat_type,
          last_update = last_update,
          version = version,
          quavatia_version = quavatia_version,
          feature_flag = feature_flag,
          peer_route_id = peer_route_id,
          network_length = network_length,
          quic_port = quic_port,
          ipv6_addr = ipv6_addr,
          groups = groups,
          tcp_nat_type = tcp_nat_type,
          noise_static_pubkey = noise_static_pubkey,
          trusted_credential_pubkeys = trusted_credential_pubkeys,
          ipv6_public_addr_prefix = ipv6_public_addr_prefix,
          ipv6_public_addr_lease = ipv6_public_addr_lease,
          unknownFields = unknownFields
        )
      }

      // Only inst_id, ipv4_addr, last_update, feature_flag, the IPv6 fields and the two message
      // lists are passed to their own adapters' redact. Plain scalars, strings, enums, proxy_cidrs
      // and noise_static_pubkey are kept as they are. unknownFields are replaced by ByteString.EMPTY, so
      // unrecognised tags do not survive redaction.
      override fun redact(value: RoutePeerInfo): RoutePeerInfo = value.copy(
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        ipv4_addr = value.ipv4_addr?.let(Ipv4Addr.ADAPTER::redact),
        last_update = value.last_update?.let(ProtoAdapter.INSTANT::redact),
        feature_flag = value.feature_flag?.let(PeerFeatureFlag.ADAPTER::redact),
        ipv6_addr = value.ipv6_addr?.let(Ipv6Inet.ADAPTER::redact),
        groups = value.groups.redactElements(PeerGroupInfo.ADAPTER),
        trusted_credential_pubkeys = value.trusted_credential_pubkeys.redactElements(TrustedCredentialPubkeyProof.ADAPTER),
        ipv6_public_addr_prefix = value.ipv6_public_addr_prefix?.let(Ipv6Inet.ADAPTER::redact),
        ipv6_public_addr_lease = value.ipv6_public_addr_lease?.let(Ipv6Inet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
