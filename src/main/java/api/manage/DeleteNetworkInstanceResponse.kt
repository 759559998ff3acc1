/*
 * Represents a proto3 message with a single repeated UUID field, remain_inst_ids, and uses the
 * Wire runtime for its encoding. Instances are immutable. The companion ADAPTER handles all
 * conversion to and from bytes: each UUID becomes its own tag-1 record, and any unrecognised input
 * bytes are kept in unknownFields and written back after the list. equals and hashCode cover both
 * the list and those unknown bytes.
 */
package api.manage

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
import common.UUID
import okio.ByteString

public class DeleteNetworkInstanceResponse(
  remain_inst_ids: List<UUID> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteNetworkInstanceResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "remainInstIds",
    schemaIndex = 0,
  )
  /**
   * An empty list is the proto3 default. It adds nothing to the encoded size, writes no bytes and
   * is left out of toString, so an empty response prints as DeleteNetworkInstanceResponse{}.
   */
  public val remain_inst_ids: List<UUID> = immutableCopyOf("remain_inst_ids", remain_inst_ids)

  /**
   * Builders are not supported here because this always throws AssertionError, so make new values
   * through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteNetworkInstanceResponse) return false
    // Unknown bytes take part in equality, so two responses with the same UUIDs but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (remain_inst_ids != other.remain_inst_ids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 gets recomputed on every call. For example, unknown bytes hashing to u
    // and a list hashing to l give u * 37 + l.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + remain_inst_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (remain_inst_ids.isNotEmpty()) result += """remain_inst_ids=$remain_inst_ids"""
    return result.joinToString(prefix = "DeleteNetworkInstanceResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    remain_inst_ids: List<UUID> = this.remain_inst_ids,
    unknownFields: ByteString = this.unknownFields,
  ): DeleteNetworkInstanceResponse = DeleteNetworkInstanceResponse(remain_inst_ids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteNetworkInstanceResponse> = object :
        ProtoAdapter<DeleteNetworkInstanceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteNetworkInstanceResponse::class, 
      "type.googleapis.com/api.manage.DeleteNetworkInstanceResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(value: DeleteNetworkInstanceResponse): Int {
        var size = value.unknownFields.size
        size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.remain_inst_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeleteNetworkInstanceResponse) {
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.remain_inst_ids)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Writing the unknown bytes
      // first puts them after the UUID records, which gives the same layout as the forward encoder
      // above.
      override fun encode(writer: ReverseProtoWriter, value: DeleteNetworkInstanceResponse) {
        writer.writeBytes(value.unknownFields)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.remain_inst_ids)
      }

      // Every tag-1 record appends one UUID in wire order. Any other tag is kept by
      // readUnknownField and returned by forEachTag as the unknownFields bytes. Input with no tag
      // 1 yields an empty list.
      override fun decode(reader: ProtoReader): DeleteNetworkInstanceResponse {
        val remain_inst_ids = mutableListOf<UUID>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> remain_inst_ids.add(UUID.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteNetworkInstanceResponse(
          remain_inst_ids = remain_inst_ids,
          unknownFields = unknownFields
        )
      }

      // Each UUID is run through UUID.ADAPTER's redact, and all unknown bytes are dropped because
      // their contents cannot be inspected.
      override fun redact(value: DeleteNetworkInstanceResponse): DeleteNetworkInstanceResponse =
          value.copy(
        remain_inst_ids = value.remain_inst_ids.redactElements(UUID.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
