/*
 * Represents a proto3 request with one optional UUID field, inst_id, and uses the Wire runtime for
 * its encoding. A null inst_id is the absent state: it adds nothing to the encoded size, neither
 * encoder writes it, toString leaves it out and it adds 0 to hashCode. The companion ADAPTER
 * decodes tag 1 into inst_id, keeps every other tag as unknown bytes, and writes those bytes after
 * the field when encoding.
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
import common.UUID
import okio.ByteString

public class GetNetworkInstanceConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId",
    schemaIndex = 0,
  )
  public val inst_id: UUID? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNetworkInstanceConfigRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The ids are compared with !=, so two requests with null ids are equal as long as their unknown
   * bytes also match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNetworkInstanceConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (inst_id != other.inst_id) return false
    return true
  }

  /**
   * Cached in the inherited field, with 0 meaning not yet computed. A null inst_id adds 0, so a
   * request with no id and no unknown bytes hashes to ByteString.EMPTY.hashCode() * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inst_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For example, GetNetworkInstanceConfigRequest() prints as GetNetworkInstanceConfigRequest{}
    // because a null id is skipped.
    if (inst_id != null) result += """inst_id=$inst_id"""
    return result.joinToString(prefix = "GetNetworkInstanceConfigRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    inst_id: UUID? = this.inst_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetNetworkInstanceConfigRequest = GetNetworkInstanceConfigRequest(inst_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNetworkInstanceConfigRequest> = object :
        ProtoAdapter<GetNetworkInstanceConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNetworkInstanceConfigRequest::class, 
      "type.googleapis.com/api.manage.GetNetworkInstanceConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(value: GetNetworkInstanceConfigRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, which is why no explicit null check is
        // needed here or in the encoders.
        size += UUID.ADAPTER.encodedSizeWithTag(1, value.inst_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetNetworkInstanceConfigRequest) {
        UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so unknown bytes written first land after
      // tag 1 in the result.
      override fun encode(writer: ReverseProtoWriter, value: GetNetworkInstanceConfigRequest) {
        writer.writeBytes(value.unknownFields)
        UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
      }

      override fun decode(reader: ProtoReader): GetNetworkInstanceConfigRequest {
        var inst_id: UUID? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites inst_id and the last one
            // wins. When tag 1 is missing, inst_id stays null.
            1 -> inst_id = UUID.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetNetworkInstanceConfigRequest(
          inst_id = inst_id,
          unknownFields = unknownFields
        )
      }

      // A present inst_id is replaced by UUID.ADAPTER's redacted form, a null id stays null, and
      // unknown bytes are emptied.
      override fun redact(value: GetNetworkInstanceConfigRequest): GetNetworkInstanceConfigRequest =
          value.copy(
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
