/*
 * Holds a list of UUIDs as a protobuf message and turns it into wire bytes and back. Callers build
 * an instance with the constructor or copy, and the companion ADAPTER sizes, writes, reads and
 * redacts it. equals, hashCode and toString all use the same two fields, inst_ids and
 * unknownFields. Field numbers the reader does not know are kept as raw bytes in unknownFields and
 * written back out unchanged on the next encode.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import common.UUID
import okio.ByteString

class CollectNetworkInfoRequest(
  inst_ids: List<UUID> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectNetworkInfoRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "instIds",
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the passed list, so later changes to the caller's list do not
   * reach this message; Wire's immutableCopyOf also rejects null elements.
   */
  val inst_ids: List<UUID> = immutableCopyOf("inst_ids", inst_ids)

  /**
   * Always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectNetworkInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (inst_ids != other.inst_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means it has not been computed yet, so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash of 5 and a list hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + inst_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so an empty request prints as CollectNetworkInfoRequest{}.
    if (inst_ids.isNotEmpty()) result += """inst_ids=$inst_ids"""
    return result.joinToString(prefix = "CollectNetworkInfoRequest{", separator = ", ", postfix = "}")
  }

  fun copy(inst_ids: List<UUID> = this.inst_ids, unknownFields: ByteString = this.unknownFields):
      CollectNetworkInfoRequest = CollectNetworkInfoRequest(inst_ids, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectNetworkInfoRequest> = object :
        ProtoAdapter<CollectNetworkInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectNetworkInfoRequest::class, 
      "type.googleapis.com/api.manage.CollectNetworkInfoRequest", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(value: CollectNetworkInfoRequest): Int {
        var size = value.unknownFields.size
        size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inst_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectNetworkInfoRequest) {
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CollectNetworkInfoRequest) {
        // The reverse writer fills its buffer from the end, so writing unknownFields first puts
        // them after tag 1, which is the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
      }

      override fun decode(reader: ProtoReader): CollectNetworkInfoRequest {
        val inst_ids = mutableListOf<UUID>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one UUID, so the entries keep the order they had on
            // the wire.
            1 -> inst_ids.add(UUID.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectNetworkInfoRequest(
          inst_ids = inst_ids,
          unknownFields = unknownFields
        )
      }

      // Redacts each UUID through its own adapter and drops every unknown field.
      override fun redact(value: CollectNetworkInfoRequest): CollectNetworkInfoRequest = value.copy(
        inst_ids = value.inst_ids.redactElements(UUID.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
