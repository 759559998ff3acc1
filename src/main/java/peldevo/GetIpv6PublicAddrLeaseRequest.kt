/*
 * Holds a proto3 request made of a uint32 peer id, stored in a Kotlin Int, and an optional UUID
 * instance id. The companion ADAPTER converts it to and from protobuf bytes. A peer id of 0 and a
 * null instance id are never written, so they also come back as the defaults when those fields are
 * absent. Unrecognised fields are kept as raw bytes, written back on encode and counted in
 * equality.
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
import common.UUID
import okio.ByteString

class GetIpv6PublicAddrLeaseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0,
  )
  public val peer_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId",
    schemaIndex = 1,
  )
  public val inst_id: UUID? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetIpv6PublicAddrLeaseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIpv6PublicAddrLeaseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (inst_id != other.inst_id) return false
    return true
  }

  /**
   * Computed once and cached in the base class; a null inst_id contributes 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + inst_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // peer_id is printed even when 0, unlike inst_id, so a default message prints
    // "GetIpv6PublicAddrLeaseRequest{peer_id=0}".
    result += """peer_id=$peer_id"""
    if (inst_id != null) result += """inst_id=$inst_id"""
    return result.joinToString(prefix = "GetIpv6PublicAddrLeaseRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    peer_id: Int = this.peer_id,
    inst_id: UUID? = this.inst_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetIpv6PublicAddrLeaseRequest = GetIpv6PublicAddrLeaseRequest(peer_id, inst_id, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetIpv6PublicAddrLeaseRequest> = object :
        ProtoAdapter<GetIpv6PublicAddrLeaseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIpv6PublicAddrLeaseRequest::class, 
      "type.googleapis.com/peldevo.GetIpv6PublicAddrLeaseRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: GetIpv6PublicAddrLeaseRequest): Int {
        var size = value.unknownFields.size
        // A zero peer_id costs nothing. For example, peer_id 5 adds 2 bytes: one key byte, (1 shl
        // 3) or 0 = 8, plus one varint byte for 5.
        size += if (value.peer_id != 0) ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id) else
            0
        size += if (value.inst_id != null) UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id) else 0
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetIpv6PublicAddrLeaseRequest): Unit {
        // Zero and null values are skipped, matching encodedSize, so the two methods agree on
        // length.
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetIpv6PublicAddrLeaseRequest): Unit {
        // Writes in the reverse of the forward order, because this writer builds its output from
        // the end backward.
        writer.writeBytes(value.unknownFields)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      public override fun decode(reader: ProtoReader): GetIpv6PublicAddrLeaseRequest {
        // Fields missing from the input keep these defaults.
        var peer_id: Int = 0
        var inst_id: UUID? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the last value read wins.
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> inst_id = UUID.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetIpv6PublicAddrLeaseRequest(
          peer_id = peer_id,
          inst_id = inst_id,
          unknownFields = unknownFields
        )
      }

      // peer_id passes through unchanged, inst_id is redacted by the UUID adapter, and the unknown
      // bytes are dropped.
      public override fun redact(`value`: GetIpv6PublicAddrLeaseRequest): GetIpv6PublicAddrLeaseRequest = value.copy(
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
