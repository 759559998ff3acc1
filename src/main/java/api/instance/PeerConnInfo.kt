/*
 * Holds one peer connection's details as an immutable protobuf message and converts it to and from
 * the proto3 wire format. The companion ADAPTER does all the encoding, decoding, sizing and
 * redaction, and each field's WireField annotation gives its tag and wire type. Fields still at
 * their proto3 default (empty string, zero, false, empty bytes, null, or the enum values None and
 * Admin) are left out when encoding. Decoding fills in those same defaults when a field is
 * missing. Tags the code does not know, and enum numbers it cannot map, are kept in unknownFields
 * so they are written back out on re-encode.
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
import common.TunnelInfo
import okio.ByteString
import peldevo.PeerIdentityType
import peldevo.SecureAuthLevel

/**
 * Every constructor parameter defaults to the value the adapter treats as absent, so
 * PeerConnInfo() encodes to zero bytes. Passing unknownFields keeps bytes from tags this class
 * does not model.
 */
public class PeerConnInfo(
  conn_id: String = "",
  my_peer_id: Int = 0,
  peer_id: Int = 0,
  features: List<String> = emptyList(),
  tunnel: TunnelInfo? = null,
  stats: PeerConnStats? = null,
  loss_rate: Float = 0.0f,
  is_client: Boolean = false,
  network_name: String = "",
  is_closed: Boolean = false,
  noise_local_static_pubkey: ByteString = ByteString.EMPTY,
  noise_remote_static_pubkey: ByteString = ByteString.EMPTY,
  secure_auth_level: SecureAuthLevel = SecureAuthLevel.None,
  peer_identity_type: PeerIdentityType = PeerIdentityType.Admin,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerConnInfo, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connId",
    schemaIndex = 0,
  )
  public val conn_id: String = conn_id

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "myPeerId",
    schemaIndex = 1,
  )
  /**
   * UINT32 on the wire is held in a signed Int, so wire values above Int.MAX_VALUE read back as
   * negative numbers; for example 4294967295 decodes as -1 and encodes back to the same bytes.
   */
  public val my_peer_id: Int = my_peer_id

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 2,
  )
  public val peer_id: Int = peer_id

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The decoder passes in its own mutable list, and it is wrapped here with immutableCopyOf under
   * the field name "features". REPEATED has no identity value to skip, so an empty list simply
   * contributes no entries.
   */
  public val features: List<String> = immutableCopyOf("features", features)

  @WireField(
    tag = 5,
    adapter = "common.TunnelInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  /**
   * Null means the tunnel field is absent; a non-null TunnelInfo is always written, even when all
   * of its own fields are at their defaults.
   */
  public val tunnel: TunnelInfo? = tunnel

  @WireField(
    tag = 6,
    adapter = "api.instance.PeerConnStats#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val stats: PeerConnStats? = stats

  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lossRate",
    schemaIndex = 6,
  )
  /**
   * Omission is tested with Float.equals, not ==, so -0.0f counts as a value that differs from
   * 0.0f and is written, while only +0.0f is skipped.
   */
  public val loss_rate: Float = loss_rate

  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isClient",
    schemaIndex = 7,
  )
  public val is_client: Boolean = is_client

  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkName",
    schemaIndex = 8,
  )
  public val network_name: String = network_name

  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isClosed",
    schemaIndex = 9,
  )
  public val is_closed: Boolean = is_closed

  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "noiseLocalStaticPubkey",
    schemaIndex = 10,
  )
  public val noise_local_static_pubkey: ByteString = noise_local_static_pubkey

  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "noiseRemoteStaticPubkey",
    schemaIndex = 11,
  )
  public val noise_remote_static_pubkey: ByteString = noise_remote_static_pubkey

  @WireField(
    tag = 13,
    adapter = "peldevo.SecureAuthLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "secureAuthLevel",
    schemaIndex = 12,
  )
  /**
   * None is this field's identity value, so a message carrying None and a message with tag 13
   * missing encode to the same bytes.
   */
  public val secure_auth_level: SecureAuthLevel = secure_auth_level

  @WireField(
    tag = 14,
    adapter = "peldevo.PeerIdentityType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerIdentityType",
    schemaIndex = 13,
  )
  /**
   * Admin is the identity value here, so Admin is never written and a missing tag 14 decodes as
   * Admin.
   */
  public val peer_identity_type: PeerIdentityType = peer_identity_type

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError; use copy to derive a changed message instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with identical known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerConnInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (conn_id != other.conn_id) return false
    if (my_peer_id != other.my_peer_id) return false
    if (peer_id != other.peer_id) return false
    if (features != other.features) return false
    if (tunnel != other.tunnel) return false
    if (stats != other.stats) return false
    if (loss_rate != other.loss_rate) return false
    if (is_client != other.is_client) return false
    if (network_name != other.network_name) return false
    if (is_closed != other.is_closed) return false
    if (noise_local_static_pubkey != other.noise_local_static_pubkey) return false
    if (noise_remote_static_pubkey != other.noise_remote_static_pubkey) return false
    if (secure_auth_level != other.secure_auth_level) return false
    if (peer_identity_type != other.peer_identity_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
   * hash that really works out to 0 is therefore recomputed on every call. Each field is folded in
   * with multiplier 37, in the same order that equals checks them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conn_id.hashCode()
      result = result * 37 + my_peer_id.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + features.hashCode()
      result = result * 37 + (tunnel?.hashCode() ?: 0)
      result = result * 37 + (stats?.hashCode() ?: 0)
      result = result * 37 + loss_rate.hashCode()
      result = result * 37 + is_client.hashCode()
      result = result * 37 + network_name.hashCode()
      result = result * 37 + is_closed.hashCode()
      result = result * 37 + noise_local_static_pubkey.hashCode()
      result = result * 37 + noise_remote_static_pubkey.hashCode()
      result = result * 37 + secure_auth_level.hashCode()
      result = result * 37 + peer_identity_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * features appears only when it is non-empty, and tunnel and stats only when non-null; every
   * other field is always printed, even at its default. String fields are passed through sanitize,
   * and byte strings use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """conn_id=${sanitize(conn_id)}"""
    result += """my_peer_id=$my_peer_id"""
    result += """peer_id=$peer_id"""
    if (features.isNotEmpty()) result += """features=${sanitize(features)}"""
    if (tunnel != null) result += """tunnel=$tunnel"""
    if (stats != null) result += """stats=$stats"""
    result += """loss_rate=$loss_rate"""
    result += """is_client=$is_client"""
    result += """network_name=${sanitize(network_name)}"""
    result += """is_closed=$is_closed"""
    result += """noise_local_static_pubkey=$noise_local_static_pubkey"""
    result += """noise_remote_static_pubkey=$noise_remote_static_pubkey"""
    result += """secure_auth_level=$secure_auth_level"""
    result += """peer_identity_type=$peer_identity_type"""
    return result.joinToString(prefix = "PeerConnInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change. The result goes
   * back through the constructor, so features is wrapped again.
   */
  public fun copy(
    conn_id: String = this.conn_id,
    my_peer_id: Int = this.my_peer_id,
    peer_id: Int = this.peer_id,
    features: List<String> = this.features,
    tunnel: TunnelInfo? = this.tunnel,
    stats: PeerConnStats? = this.stats,
    loss_rate: Float = this.loss_rate,
    is_client: Boolean = this.is_client,
    network_name: String = this.network_name,
    is_closed: Boolean = this.is_closed,
    noise_local_static_pubkey: ByteString = this.noise_local_static_pubkey,
    noise_remote_static_pubkey: ByteString = this.noise_remote_static_pubkey,
    secure_auth_level: SecureAuthLevel = this.secure_auth_level,
    peer_identity_type: PeerIdentityType = this.peer_identity_type,
    unknownFields: ByteString = this.unknownFields,
  ): PeerConnInfo = PeerConnInfo(conn_id, my_peer_id, peer_id, features, tunnel, stats, loss_rate,
      is_client, network_name, is_closed, noise_local_static_pubkey, noise_remote_static_pubkey,
      secure_auth_level, peer_identity_type, unknownFields)

  public companion object {
    // Declared as LENGTH_DELIMITED because this message is embedded in a parent message as a
    // length-prefixed blob. The type URL, PROTO_3 syntax and source file name travel with the
    // adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerConnInfo> = object : ProtoAdapter<PeerConnInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerConnInfo::class, 
      "type.googleapis.com/api.instance.PeerConnInfo", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      // Must skip exactly the fields that both encode methods skip; if it disagrees with them, the
      // length prefix written for this message inside a parent will not match its bytes. Example:
      // with only conn_id = "ab" set, the size is 1 key byte plus 1 length byte plus 2 data bytes,
      // 4 in total.
      override fun encodedSize(`value`: PeerConnInfo): Int {
        var size = value.unknownFields.size
        if (value.conn_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conn_id)
        if (value.my_peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.my_peer_id)
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.peer_id)
        // Called even for an empty list; an empty list adds 0 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.features)
        if (value.tunnel != null) size += TunnelInfo.ADAPTER.encodedSizeWithTag(5, value.tunnel)
        if (value.stats != null) size += PeerConnStats.ADAPTER.encodedSizeWithTag(6, value.stats)
        // Same -0.0f rule as the property: a loss_rate of -0.0f adds 5 bytes (1 key byte plus a
        // 4-byte float), while 0.0f adds nothing.
        if (!value.loss_rate.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.loss_rate)
        if (value.is_client != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_client)
        if (value.network_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.network_name)
        if (value.is_closed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_closed)
        if (value.noise_local_static_pubkey != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(11, value.noise_local_static_pubkey)
        if (value.noise_remote_static_pubkey != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(12, value.noise_remote_static_pubkey)
        if (value.secure_auth_level != SecureAuthLevel.None) size +=
            SecureAuthLevel.ADAPTER.encodedSizeWithTag(13, value.secure_auth_level)
        if (value.peer_identity_type != PeerIdentityType.Admin) size +=
            PeerIdentityType.ADAPTER.encodedSizeWithTag(14, value.peer_identity_type)
        return size
      }

      // Writes the fields in ascending tag order and appends unknownFields last, so re-encoding a
      // decoded message places preserved unknown tags after all the known ones.
      override fun encode(writer: ProtoWriter, `value`: PeerConnInfo) {
        if (value.conn_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conn_id)
        if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.my_peer_id)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.peer_id)
        // Called with no emptiness check, because an empty list writes nothing on its own.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.features)
        if (value.tunnel != null) TunnelInfo.ADAPTER.encodeWithTag(writer, 5, value.tunnel)
        if (value.stats != null) PeerConnStats.ADAPTER.encodeWithTag(writer, 6, value.stats)
        if (!value.loss_rate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.loss_rate)
        if (value.is_client != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_client)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.network_name)
        if (value.is_closed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_closed)
        if (value.noise_local_static_pubkey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.noise_local_static_pubkey)
        if (value.noise_remote_static_pubkey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.noise_remote_static_pubkey)
        if (value.secure_auth_level != SecureAuthLevel.None)
            SecureAuthLevel.ADAPTER.encodeWithTag(writer, 13, value.secure_auth_level)
        if (value.peer_identity_type != PeerIdentityType.Admin)
            PeerIdentityType.ADAPTER.encodeWithTag(writer, 14, value.peer_identity_type)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the calls run in exact
      // reverse. unknownFields goes first here so that it ends up last, matching the forward
      // encoder byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: PeerConnInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.peer_identity_type != PeerIdentityType.Admin)
            PeerIdentityType.ADAPTER.encodeWithTag(writer, 14, value.peer_identity_type)
        if (value.secure_auth_level != SecureAuthLevel.None)
            SecureAuthLevel.ADAPTER.encodeWithTag(writer, 13, value.secure_auth_level)
        if (value.noise_remote_static_pubkey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.noise_remote_static_pubkey)
        if (value.noise_local_static_pubkey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.noise_local_static_pubkey)
        if (value.is_closed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_closed)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.network_name)
        if (value.is_client != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_client)
        if (!value.loss_rate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.loss_rate)
        if (value.stats != null) PeerConnStats.ADAPTER.encodeWithTag(writer, 6, value.stats)
        if (value.tunnel != null) TunnelInfo.ADAPTER.encodeWithTag(writer, 5, value.tunnel)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.features)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.peer_id)
        if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.my_peer_id)
        if (value.conn_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conn_id)
      }

      // Each local starts at its default, so any field absent from the input keeps that default.
      override fun decode(reader: ProtoReader): PeerConnInfo {
        var conn_id: String = ""
        var my_peer_id: Int = 0
        var peer_id: Int = 0
        val features = mutableListOf<String>()
        var tunnel: TunnelInfo? = null
        var stats: PeerConnStats? = null
        var loss_rate: Float = 0.0f
        var is_client: Boolean = false
        var network_name: String = ""
        var is_closed: Boolean = false
        var noise_local_static_pubkey: ByteString = ByteString.EMPTY
        var noise_remote_static_pubkey: ByteString = ByteString.EMPTY
        var secure_auth_level: SecureAuthLevel = SecureAuthLevel.None
        var peer_identity_type: PeerIdentityType = PeerIdentityType.Admin
        // forEachTag calls the block once per tag it reads and returns the bytes of every field
        // routed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, the last occurrence wins for scalar fields.
            1 -> conn_id = ProtoAdapter.STRING.decode(reader)
            2 -> my_peer_id = ProtoAdapter.UINT32.decode(reader)
            3 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            // Each occurrence of tag 4 appends one element, so the list order follows the order of
            // the input.
            4 -> features.add(ProtoAdapter.STRING.decode(reader))
            // A repeated tag 5 replaces the earlier TunnelInfo rather than merging with it; the
            // same holds for stats on tag 6.
            5 -> tunnel = TunnelInfo.ADAPTER.decode(reader)
            6 -> stats = PeerConnStats.ADAPTER.decode(reader)
            7 -> loss_rate = ProtoAdapter.FLOAT.decode(reader)
            8 -> is_client = ProtoAdapter.BOOL.decode(reader)
            9 -> network_name = ProtoAdapter.STRING.decode(reader)
            10 -> is_closed = ProtoAdapter.BOOL.decode(reader)
            11 -> noise_local_static_pubkey = ProtoAdapter.BYTES.decode(reader)
            12 -> noise_remote_static_pubkey = ProtoAdapter.BYTES.decode(reader)
            // An enum number that SecureAuthLevel does not define is saved as a tag-13 varint in
            // unknownFields, and secure_auth_level keeps its earlier value. Example: a wire value
            // of 99 leaves the field at None and re-encodes as tag 13 with 99.
            13 -> try {
                secure_auth_level = SecureAuthLevel.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // Same handling as tag 13: an unmapped PeerIdentityType number stays Admin (or the
            // last mapped value read), and the raw number is kept as an unknown tag-14 varint.
            14 -> try {
                peer_identity_type = PeerIdentityType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            else -> reader.readUnknownField(tag)
          }
        }
        // Built from the collected locals and the unknown bytes that forEachTag returned.
        return PeerConnInfo(
          conn_id = conn_id,
          my_peer_id = my_peer_id,
          peer_id = peer_id,
          features = features,
          tunnel = tunnel,
          stats = stats,
          loss_rate = loss_rate,
          is_client = is_client,
          network_name = network_name,
          is_closed = is_closed,
          noise_local_static_pubkey = noise_local_static_pubkey,
          noise_remote_static_pubkey = noise_remote_static_pubkey,
          secure_auth_level = secure_auth_level,
          peer_identity_type = peer_identity_type,
          unknownFields = unknownFields
        )
      }

      // Replaces tunnel and stats with their own adapters' redacted forms, keeping null as null,
      // and drops every unknown field. The other fields are copied unchanged, since none of their
      // annotations is marked as redacted.
      override fun redact(`value`: PeerConnInfo): PeerConnInfo = value.copy(
        tunnel = value.tunnel?.let(TunnelInfo.ADAPTER::redact),
        stats = value.stats?.let(PeerConnStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 as the Java serialization version of this class.
    private const val serialVersionUID: Long = 0L
  }
}
