/*
 * Holds one reply to a request for a public IPv6 address lease and converts it to and from the
 * protobuf wire format. The immutable class carries the provider's identity, its prefix, the
 * leased address, an expiry instant, a reused flag and an error message. The companion ADAPTER
 * does all encoding, decoding, sizing and redaction. Bytes go from ProtoReader through decode into
 * the constructor, and come back out through encodedSize and one of the two encode paths. The
 * field conditions in encodedSize and in both encode methods must stay identical, or the computed
 * length will disagree with the bytes written.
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
import com.squareup.wire.internal.sanitize
import common.Ipv6Inet
import common.UUID
import java.time.Instant
import okio.ByteString

/** A lease of public ipv6 addr from a provider */
class Ipv6PublicAddrLeaseReply(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "providerPeerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val provider_peer_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "common.UUID#ADAPTER",
    jsonName = "providerInstId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val provider_inst_id: UUID? = null,
  @field:WireField(
    tag = 3,
    adapter = "common.Ipv6Inet#ADAPTER",
    jsonName = "providerPrefix",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val provider_prefix: Ipv6Inet? = null,
  @field:WireField(
    tag = 4,
    adapter = "common.Ipv6Inet#ADAPTER",
    jsonName = "leasedAddr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val leased_addr: Ipv6Inet? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "validUntil",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val valid_until: Instant? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val reused: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "errorMsg",
    schemaIndex = 6,
  )
  val error_msg: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ipv6PublicAddrLeaseReply, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so callers must build changed instances with copy instead of a builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two replies are equal only if every field and the preserved unknown bytes match, so a message
  // decoded with extra tags never equals one built in code with the same known values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipv6PublicAddrLeaseReply) return false
    if (unknownFields != other.unknownFields) return false
    if (provider_peer_id != other.provider_peer_id) return false
    if (provider_inst_id != other.provider_inst_id) return false
    if (provider_prefix != other.provider_prefix) return false
    if (leased_addr != other.leased_addr) return false
    if (valid_until != other.valid_until) return false
    if (reused != other.reused) return false
    if (error_msg != other.error_msg) return false
    return true
  }

  // Caches the hash in the inherited hashCode property, where 0 means not yet computed; each field
  // folds in as result * 37 + field hash, with null counting as 0. A message whose mixed hash is
  // exactly 0 is recomputed on every call, giving the same answer each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + provider_peer_id.hashCode()
      result = result * 37 + (provider_inst_id?.hashCode() ?: 0)
      result = result * 37 + (provider_prefix?.hashCode() ?: 0)
      result = result * 37 + (leased_addr?.hashCode() ?: 0)
      result = result * 37 + (valid_until?.hashCode() ?: 0)
      result = result * 37 + reused.hashCode()
      result = result * 37 + (error_msg?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // provider_peer_id and reused are listed even at their defaults, while nullable fields appear
    // only when set, so an empty reply prints as Ipv6PublicAddrLeaseReply{provider_peer_id=0,
    // reused=false}.
    result += """provider_peer_id=${provider_peer_id}"""
    if (provider_inst_id != null) result += """provider_inst_id=$provider_inst_id"""
    if (provider_prefix != null) result += """provider_prefix=$provider_prefix"""
    if (leased_addr != null) result += """leased_addr=$leased_addr"""
    if (valid_until != null) result += """valid_until=$valid_until"""
    result += """reused=${reused}"""
    // error_msg is free text, so it goes through sanitize before joining, while the other fields
    // print through their own toString.
    if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
    return result.joinToString(prefix = "Ipv6PublicAddrLeaseReply{", separator = ", ", postfix =
        "}")
  }

  // Returns a new instance with only the named arguments changed; redact relies on this to carry
  // provider_peer_id, reused and error_msg over untouched.
  fun copy(
    provider_peer_id: Int = this.provider_peer_id,
    provider_inst_id: UUID? = this.provider_inst_id,
    provider_prefix: Ipv6Inet? = this.provider_prefix,
    leased_addr: Ipv6Inet? = this.leased_addr,
    valid_until: Instant? = this.valid_until,
    reused: Boolean = this.reused,
    error_msg: String? = this.error_msg,
    unknownFields: ByteString = this.unknownFields,
  ): Ipv6PublicAddrLeaseReply = Ipv6PublicAddrLeaseReply(provider_peer_id, provider_inst_id,
      provider_prefix, leased_addr, valid_until, reused, error_msg, unknownFields)

  companion object {
    // The single adapter instance handed to the Message constructor; JvmField exposes it to Java
    // callers as a plain static field.
    @JvmField
    val ADAPTER: ProtoAdapter<Ipv6PublicAddrLeaseReply> = object :
        ProtoAdapter<Ipv6PublicAddrLeaseReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ipv6PublicAddrLeaseReply::class, 
      "type.googleapis.com/peldevo.Ipv6PublicAddrLeaseReply",
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Starts from the preserved unknown bytes and adds each tagged field, leaving out proto3
      // identity values (0, null, false) just as encode does, so a default reply with no unknown
      // fields sizes to 0.
      override fun encodedSize(value: Ipv6PublicAddrLeaseReply): Int {
        var size = value.unknownFields.size
        // provider_peer_id is unsigned 32-bit on the wire but held in a signed Int, so values
        // above Int.MAX_VALUE appear negative here; only 0 is skipped.
        if (value.provider_peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.provider_peer_id)
        if (value.provider_inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2,
            value.provider_inst_id)
        if (value.provider_prefix != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(3,
            value.provider_prefix)
        if (value.leased_addr != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(4,
            value.leased_addr)
        if (value.valid_until != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
            value.valid_until)
        if (value.reused != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.reused)
        // error_msg has no identity check: the tagged helper adds nothing for null, but an empty
        // string still costs 2 bytes, one tag byte and one zero length, unlike the
        // identity-omitted fields.
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_msg)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so re-encoding a
      // decoded message keeps its unrecognized bytes after the known ones.
      override fun encode(writer: ProtoWriter, value: Ipv6PublicAddrLeaseReply) {
        if (value.provider_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.provider_peer_id)
        if (value.provider_inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2,
            value.provider_inst_id)
        if (value.provider_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3,
            value.provider_prefix)
        if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 4,
            value.leased_addr)
        if (value.valid_until != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.valid_until)
        if (value.reused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.reused)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_msg)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards, so the steps run opposite to
      // the forward encode, unknown bytes first and then tags 7 down to 1, yielding the same byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, value: Ipv6PublicAddrLeaseReply) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_msg)
        if (value.reused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.reused)
        if (value.valid_until != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.valid_until)
        if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 4,
            value.leased_addr)
        if (value.provider_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3,
            value.provider_prefix)
        if (value.provider_inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2,
            value.provider_inst_id)
        if (value.provider_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.provider_peer_id)
      }

      // Every field starts at its proto3 default, so an absent tag decodes to 0, null or false; a
      // tag seen twice keeps its last value because each branch simply reassigns.
      override fun decode(reader: ProtoReader): Ipv6PublicAddrLeaseReply {
        var provider_peer_id: Int = 0
        var provider_inst_id: UUID? = null
        var provider_prefix: Ipv6Inet? = null
        var leased_addr: Ipv6Inet? = null
        var valid_until: Instant? = null
        var reused: Boolean = false
        var error_msg: String? = null
        // forEachTag drives the loop to the end of the message and returns the bytes gathered by
        // readUnknownField, which keeps tags this schema does not name.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> provider_peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> provider_inst_id = UUID.ADAPTER.decode(reader)
            3 -> provider_prefix = Ipv6Inet.ADAPTER.decode(reader)
            4 -> leased_addr = Ipv6Inet.ADAPTER.decode(reader)
            5 -> valid_until = ProtoAdapter.INSTANT.decode(reader)
            6 -> reused = ProtoAdapter.BOOL.decode(reader)
            7 -> error_msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipv6PublicAddrLeaseReply(
          provider_peer_id = provider_peer_id,
          provider_inst_id = provider_inst_id,
          provider_prefix = provider_prefix,
          leased_addr = leased_addr,
          valid_until = valid_until,
          reused = reused,
          error_msg = error_msg,
          unknownFields = unknownFields
        )
      }

      // Passes each nested message and the instant through its own adapter's redact and drops
      // unknownFields, while provider_peer_id, reused and error_msg pass through unchanged.
      override fun redact(value: Ipv6PublicAddrLeaseReply): Ipv6PublicAddrLeaseReply =
          value.copy(
        provider_inst_id = value.provider_inst_id?.let(UUID.ADAPTER::redact),
        provider_prefix = value.provider_prefix?.let(Ipv6Inet.ADAPTER::redact),
        leased_addr = value.leased_addr?.let(Ipv6Inet.ADAPTER::redact),
        valid_until = value.valid_until?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
