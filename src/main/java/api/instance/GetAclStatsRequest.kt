/*
 * Wraps one optional InstanceIdentifier in a proto3 message and converts it to and from protobuf
 * bytes. All serialization runs through the companion ADAPTER. encodedSize and encode write field
 * 1 followed by any unknown fields kept from an earlier decode. decode rebuilds the object from a
 * ProtoReader, and redact strips unknown fields and redacts the nested identifier. Objects are
 * immutable, so changed values come from copy.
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
import okio.ByteString

public class GetAclStatsRequest(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAclStatsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws AssertionError, so a modified request must be made with copy or the
   * constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAclStatsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base-class field, where zero means not yet computed. A result that
    // happens to be zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (instance?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null instance is left out, so an empty request prints as GetAclStatsRequest{}.
    if (instance != null) result += """instance=$instance"""
    return result.joinToString(prefix = "GetAclStatsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString =
      this.unknownFields): GetAclStatsRequest = GetAclStatsRequest(instance, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAclStatsRequest> = object :
        ProtoAdapter<GetAclStatsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAclStatsRequest::class, 
      "type.googleapis.com/api.instance.GetAclStatsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      public override fun encodedSize(value: GetAclStatsRequest): Int {
        var size = value.unknownFields.size
        size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAclStatsRequest) {
        InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown bytes
      // first places them after field 1, giving the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetAclStatsRequest) {
        writer.writeBytes(value.unknownFields)
        InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
      }

      public override fun decode(reader: ProtoReader): GetAclStatsRequest {
        var instance: InstanceIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 appears more than once, each decode overwrites the previous value, so the
            // last one wins. Every other tag is collected into the unknown bytes that forEachTag
            // returns.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAclStatsRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: GetAclStatsRequest): GetAclStatsRequest = 
          value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
