/*
 * Holds eleven boolean peer flags as an immutable proto3 message and converts them to and from
 * protobuf bytes with the Wire library. The companion ADAPTER handles sizing, encoding, decoding
 * and redaction. The class itself supplies value equality, a cached hash, a readable string and
 * copy. A false flag is never written, and decoding starts every flag at false, so a flag set to
 * false and a missing flag read back the same. Tags the decoder does not know are kept in
 * unknownFields and written out again on encode.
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
 * Each property is bound to the tag in its WireField annotation, and decode and both encode
 * methods match on those same numbers 1 to 11, so a tag must not be changed or reused in one place
 * only. OMIT_IDENTITY means the default false is left off the wire, and jsonName gives the
 * camelCase key used for JSON.
 */
class PeerFeatureFlag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isPublicServer",
    schemaIndex = 0,
  )
  val is_public_server: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avoidRelayData",
    schemaIndex = 1,
  )
  val avoid_relay_data: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "kcpInput",
    schemaIndex = 2,
  )
  val kcp_input: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "noRelayKcp",
    schemaIndex = 3,
  )
  val no_relay_kcp: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "supportConnListSync",
    schemaIndex = 4,
  )
  val support_conn_list_sync: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "quicInput",
    schemaIndex = 5,
  )
  val quic_input: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "noRelayQuic",
    schemaIndex = 6,
  )
  val no_relay_quic: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isCredentialPeer",
    schemaIndex = 7,
  )
  val is_credential_peer: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "needP2p",
    schemaIndex = 8,
  )
  val need_p2p: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableP2p",
    schemaIndex = 9,
  )
  val disable_p2p: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ipv6PublicAddrProvider",
    schemaIndex = 10,
  )
  val ipv6_public_addr_provider: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerFeatureFlag, Nothing>(ADAPTER, unknownFields) {

  // Hidden from Kotlin callers, but any call still throws AssertionError; build values through the
  // constructor or copy instead.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields take part in the comparison, so two messages with identical flags but different
  // retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerFeatureFlag) return false
    if (unknownFields != other.unknownFields) return false
    if (is_public_server != other.is_public_server) return false
    if (avoid_relay_data != other.avoid_relay_data) return false
    if (kcp_input != other.kcp_input) return false
    if (no_relay_kcp != other.no_relay_kcp) return false
    if (support_conn_list_sync != other.support_conn_list_sync) return false
    if (quic_input != other.quic_input) return false
    if (no_relay_quic != other.no_relay_quic) return false
    if (is_credential_peer != other.is_credential_peer) return false
    if (need_p2p != other.need_p2p) return false
    if (disable_p2p != other.disable_p2p) return false
    return ipv6_public_addr_provider == other.ipv6_public_addr_provider
  }

  // Cached in Message.hashCode; 0 means not yet computed.
  override fun hashCode(): Int {
    // The superclass field is the cache, and 0 marks it as empty; a message whose computed hash
    // happens to be 0 is recomputed on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so field order matters. For example,
      // Boolean.hashCode is 1231 for true and 1237 for false, so a true is_public_server adds 1231
      // to 37 times the unknownFields hash. Int overflow simply wraps.
      result = result * 37 + is_public_server.hashCode()
      result = result * 37 + avoid_relay_data.hashCode()
      result = result * 37 + kcp_input.hashCode()
      result = result * 37 + no_relay_kcp.hashCode()
      result = result * 37 + support_conn_list_sync.hashCode()
      result = result * 37 + quic_input.hashCode()
      result = result * 37 + no_relay_quic.hashCode()
      result = result * 37 + is_credential_peer.hashCode()
      result = result * 37 + need_p2p.hashCode()
      result = result * 37 + disable_p2p.hashCode()
      result = result * 37 + ipv6_public_addr_provider.hashCode()
      // Written only after every field is folded in, so another thread can never observe a partial
      // hash in the cache.
      super.hashCode = result
    }
    return result
  }

  // Every flag is printed, false ones included, but unknownFields are not, so two unequal messages
  // can print the same text.
  override fun toString(): String {
    val result = ArrayList<String>()
    result += "is_public_server=$is_public_server"
    result += "avoid_relay_data=$avoid_relay_data"
    result += "kcp_input=$kcp_input"
    result += "no_relay_kcp=$no_relay_kcp"
    result += "support_conn_list_sync=$support_conn_list_sync"
    result += "quic_input=$quic_input"
    result += "no_relay_quic=$no_relay_quic"
    result += "is_credential_peer=$is_credential_peer"
    result += "need_p2p=$need_p2p"
    result += "disable_p2p=$disable_p2p"
    result += "ipv6_public_addr_provider=$ipv6_public_addr_provider"
    // Gives, for example, "PeerFeatureFlag{is_public_server=true, avoid_relay_data=false, ...}"
    // with all eleven entries in tag order.
    return result.joinToString(prefix = "PeerFeatureFlag{", separator = ", ", postfix = "}")
  }

  // Returns a new instance and leaves this one unchanged. Omitted arguments carry over the current
  // values, unknownFields included. redact relies on this to replace only that one argument.
  fun copy(
    is_public_server: Boolean = this.is_public_server,
    avoid_relay_data: Boolean = this.avoid_relay_data,
    kcp_input: Boolean = this.kcp_input,
    no_relay_kcp: Boolean = this.no_relay_kcp,
    support_conn_list_sync: Boolean = this.support_conn_list_sync,
    quic_input: Boolean = this.quic_input,
    no_relay_quic: Boolean = this.no_relay_quic,
    is_credential_peer: Boolean = this.is_credential_peer,
    need_p2p: Boolean = this.need_p2p,
    disable_p2p: Boolean = this.disable_p2p,
    ipv6_public_addr_provider: Boolean = this.ipv6_public_addr_provider,
    unknownFields: ByteString = this.unknownFields,
  ): PeerFeatureFlag = PeerFeatureFlag(is_public_server, avoid_relay_data, kcp_input, no_relay_kcp,
      support_conn_list_sync, quic_input, no_relay_quic, is_credential_peer, need_p2p, disable_p2p,
      ipv6_public_addr_provider, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a plain static field for Java callers. The same object is
    // handed to the Message superclass, so every instance encodes through it. LENGTH_DELIMITED
    // means that, when nested inside another message, this message is written as a length prefix
    // followed by its bytes.
    @JvmField
    val ADAPTER: ProtoAdapter<PeerFeatureFlag> = object : ProtoAdapter<PeerFeatureFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerFeatureFlag::class, 
      "type.googleapis.com/common.PeerFeatureFlag", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // Must equal the exact byte count that encode produces, because a writer uses it for the
      // length prefix when this message is nested. Each tag from 1 to 11 fits in a one-byte key,
      // and true encodes as a one-byte varint, so every true flag costs 2 bytes. With all flags
      // true and no unknown fields the size is 22; with all false it is 0.
      override fun encodedSize(value: PeerFeatureFlag): Int {
        var size = value.unknownFields.size
        if (value.is_public_server != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_public_server)
        if (value.avoid_relay_data != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.avoid_relay_data)
        if (value.kcp_input != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.kcp_input)
        if (value.no_relay_kcp != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.no_relay_kcp)
        if (value.support_conn_list_sync != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.support_conn_list_sync)
        if (value.quic_input != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.quic_input)
        if (value.no_relay_quic != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.no_relay_quic)
        if (value.is_credential_peer != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_credential_peer)
        if (value.need_p2p != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.need_p2p)
        if (value.disable_p2p != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.disable_p2p)
        if (value.ipv6_public_addr_provider != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ipv6_public_addr_provider)
        return size
      }
      
      // Writes known fields in ascending tag order, then appends the retained unknown bytes
      // unchanged after them.
      override fun encode(writer: ProtoWriter, value: PeerFeatureFlag) {
        if (value.is_public_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_public_server)
        if (value.avoid_relay_data != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.avoid_relay_data)
        if (value.kcp_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.kcp_input)
        if (value.no_relay_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.no_relay_kcp)
        if (value.support_conn_list_sync != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.support_conn_list_sync)
        if (value.quic_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.quic_input)
        if (value.no_relay_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.no_relay_quic)
        if (value.is_credential_peer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_credential_peer)
        if (value.need_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.need_p2p)
        if (value.disable_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.disable_p2p)
        if (value.ipv6_public_addr_provider != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ipv6_public_addr_provider)
        writer.writeBytes(value.unknownFields)
      }
      
      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the mirror
      // order of the forward encode: unknown bytes first, then tags 11 down to 1. The finished
      // bytes then match the forward encoding. Changing the order here would change the byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, value: PeerFeatureFlag) {
        writer.writeBytes(value.unknownFields)
        if (value.ipv6_public_addr_provider != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ipv6_public_addr_provider)
        if (value.disable_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.disable_p2p)
        if (value.need_p2p != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.need_p2p)
        if (value.is_credential_peer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_credential_peer)
        if (value.no_relay_quic != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.no_relay_quic)
        if (value.quic_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.quic_input)
        if (value.support_conn_list_sync != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.support_conn_list_sync)
        if (value.no_relay_kcp != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.no_relay_kcp)
        if (value.kcp_input != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.kcp_input)
        if (value.avoid_relay_data != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.avoid_relay_data)
        if (value.is_public_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_public_server)
      }
      
      // Locals start at false, so any tag missing from the input keeps the proto3 default.
      override fun decode(reader: ProtoReader): PeerFeatureFlag {
        // The token returned here must be passed to endMessageAndGetUnknownFields once the loop
        // ends, so the reader can close this message's bounds and return what it skipped.
        val beginMessage = reader.beginMessage()
        var is_public_server: Boolean = false
        var avoid_relay_data: Boolean = false
        var kcp_input: Boolean = false
        var no_relay_kcp: Boolean = false
        var support_conn_list_sync: Boolean = false
        var quic_input: Boolean = false
        var no_relay_quic: Boolean = false
        var is_credential_peer: Boolean = false
        var need_p2p: Boolean = false
        var disable_p2p: Boolean = false
        var ipv6_public_addr_provider: Boolean = false
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 when the message's bytes run out, which is the only way out of the
          // loop.
          if (tag == -1) break
          when (tag) {
            // If a tag appears more than once, each match overwrites the local, so the last
            // occurrence wins.
            1 -> is_public_server = ProtoAdapter.BOOL.decode(reader)
            2 -> avoid_relay_data = ProtoAdapter.BOOL.decode(reader)
            3 -> kcp_input = ProtoAdapter.BOOL.decode(reader)
            4 -> no_relay_kcp = ProtoAdapter.BOOL.decode(reader)
            5 -> support_conn_list_sync = ProtoAdapter.BOOL.decode(reader)
            6 -> quic_input = ProtoAdapter.BOOL.decode(reader)
            7 -> no_relay_quic = ProtoAdapter.BOOL.decode(reader)
            8 -> is_credential_peer = ProtoAdapter.BOOL.decode(reader)
            9 -> need_p2p = ProtoAdapter.BOOL.decode(reader)
            10 -> disable_p2p = ProtoAdapter.BOOL.decode(reader)
            11 -> ipv6_public_addr_provider = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of every tag that went to readUnknownField, so they are carried on
        // the new message and re-emitted by encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return PeerFeatureFlag(
          is_public_server = is_public_server,
          avoid_relay_data = avoid_relay_data,
          kcp_input = kcp_input,
          no_relay_kcp = no_relay_kcp,
          support_conn_list_sync = support_conn_list_sync,
          quic_input = quic_input,
          no_relay_quic = no_relay_quic,
          is_credential_peer = is_credential_peer,
          need_p2p = need_p2p,
          disable_p2p = disable_p2p,
          ipv6_public_addr_provider = ipv6_public_addr_provider,
          unknownFields = unknownFields
        )
      }
      
      // No field is marked as redacted, so only unknownFields are dropped and all eleven flags are
      // returned unchanged.
      override fun redact(value: PeerFeatureFlag): PeerFeatureFlag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    // Version id for Java serialization of this class; changing it breaks reading previously
    // serialized instances.
    private const val serialVersionUID: Long = 0L
  }
}
