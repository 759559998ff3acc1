/*
 * Represents one peer as a protobuf message and converts it to and from the wire format through
 * the companion ADAPTER. The class keeps the four declared fields plus any unrecognized bytes, and
 * equality, hashing and redaction all take those bytes into account. Encoding goes through
 * encodedSize and either encode overload, while decode rebuilds an instance from a ProtoReader.
 * The list fields are exposed as immutable lists, so changes go through copy rather than mutation.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import common.UUID

import okio.ByteString

/**
 * peer_id and default_conn_id are constructor properties, while the two lists are plain parameters
 * that are turned into immutable properties in the class body; unknownFields carries the bytes of
 * tags that decode did not recognize.
 */
public class PeerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0,
  )
  public val peer_id: Int = 0,
  conns: List<PeerConnInfo> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "defaultConnId",
    schemaIndex = 2,
  )
  public val default_conn_id: UUID? = null,
  directly_connected_conns: List<UUID> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "api.instance.PeerConnInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Exposes the conns argument through immutableCopyOf, so the list cannot be modified through
   * this property; the name string labels the field.
   */
  public val conns: List<PeerConnInfo> = immutableCopyOf("conns", conns)

  @field:WireField(
    tag = 4,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "directlyConnectedConns",
    schemaIndex = 3,
  )
  public val directly_connected_conns: List<UUID> = immutableCopyOf("directly_connected_conns",
      directly_connected_conns)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so code that needs a changed instance must call copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerInfo) return false
    // Unknown bytes take part in equality, so two peers whose declared fields match but whose
    // unrecognized tags differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (conns != other.conns) return false
    if (default_conn_id != other.default_conn_id) return false
    if (directly_connected_conns != other.directly_connected_conns) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose real hash is zero is recomputed on every call. For example, empty
    // unknownFields with hash h and peer_id 5 gives h*37+5 before the next field is mixed in.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + conns.hashCode()
      result = result * 37 + (default_conn_id?.hashCode() ?: 0)
      result = result * 37 + directly_connected_conns.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_id=$peer_id"""
    // peer_id is printed even when it is 0, but empty lists and a null default_conn_id are left
    // out.
    if (conns.isNotEmpty()) result += """conns=$conns"""
    if (default_conn_id != null) result += """default_conn_id=$default_conn_id"""
    if (directly_connected_conns.isNotEmpty()) result +=
        """directly_connected_conns=$directly_connected_conns"""
    return result.joinToString(prefix = "PeerInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    peer_id: Int = this.peer_id,
    conns: List<PeerConnInfo> = this.conns,
    default_conn_id: UUID? = this.default_conn_id,
    directly_connected_conns: List<UUID> = this.directly_connected_conns,
    unknownFields: ByteString = this.unknownFields,
  ): PeerInfo = PeerInfo(peer_id, conns, default_conn_id, directly_connected_conns, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerInfo> = object :
        ProtoAdapter<PeerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerInfo::class, 
      "type.googleapis.com/api.instance.PeerInfo", 
      PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: PeerInfo): Int {
        var size = value.unknownFields.size
        // A peer_id of 0 adds no bytes, matching encode, which also skips it; decode restores 0
        // when tag 1 is absent, so the value survives a round trip.
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        // With an empty conns list this adds nothing, because the repeated adapter sizes one
        // tagged entry per element.
        size += PeerConnInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conns)
        if (value.default_conn_id != null) size += UUID.ADAPTER.encodedSizeWithTag(3,
            value.default_conn_id)
        size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(4, value.directly_connected_conns)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PeerInfo) {
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        PeerConnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conns)
        if (value.default_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 3,
            value.default_conn_id)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.directly_connected_conns)
        // Unknown bytes go after all known fields, and encodedSize counts them first so the total
        // matches.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PeerInfo) {
        // The reverse writer builds output from the end backwards, so fields are written here in
        // the opposite order to the forward encode: unknown bytes first and tag 1 last, which
        // gives the same byte layout.
        writer.writeBytes(value.unknownFields)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.directly_connected_conns)
        if (value.default_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 3,
            value.default_conn_id)
        PeerConnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conns)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      override fun decode(reader: ProtoReader): PeerInfo {
        var peer_id: Int = 0
        val conns = mutableListOf<PeerConnInfo>()
        var default_conn_id: UUID? = null
        val directly_connected_conns = mutableListOf<UUID>()
        // forEachTag returns the bytes collected by readUnknownField for unrecognized tags, and
        // they become unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or 3 appears more than once, the last value read wins, while tags 2 and 4
            // append entries in wire order.
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> conns.add(PeerConnInfo.ADAPTER.decode(reader))
            3 -> default_conn_id = UUID.ADAPTER.decode(reader)
            4 -> directly_connected_conns.add(UUID.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PeerInfo(
          peer_id = peer_id,
          conns = conns,
          default_conn_id = default_conn_id,
          directly_connected_conns = directly_connected_conns,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps peer_id, redacts each nested connection and UUID through their own
      // adapters, and drops all unknown bytes.
      override fun redact(`value`: PeerInfo): PeerInfo = value.copy(
        conns = value.conns.redactElements(PeerConnInfo.ADAPTER),
        default_conn_id = value.default_conn_id?.let(UUID.ADAPTER::redact),
        directly_connected_conns = value.directly_connected_conns.redactElements(UUID.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the companion.
    private const val serialVersionUID: Long = 0L
  }
}
