/*
 * Defines a protobuf message for the Wire runtime that carries one optional InstanceIdentifier
 * under tag 1 and keeps unrecognized fields as raw bytes. The companion ADAPTER does all the wire
 * work: decode builds a new immutable instance, encodedSize and the two encode overloads serialize
 * it, and redact strips it for logging.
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

class DumpRouteRequest(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DumpRouteRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws, so copy is the only way to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString = this.unknownFields):
      DumpRouteRequest = DumpRouteRequest(instance, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DumpRouteRequest) return false
    // Unknown bytes count toward equality, so two requests with the same instance but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  override fun hashCode(): Int {
    // The base Message holds the cached hash, and 0 means not yet computed, so a hash that truly
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null instance contributes 0, so with unknown bytes hashing to h the result is h * 37.
      result = result * 37 + (instance?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (instance != null) result += """instance=$instance"""
    return result.joinToString(prefix = "DumpRouteRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DumpRouteRequest> = object : ProtoAdapter<DumpRouteRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DumpRouteRequest::class, 
      "type.googleapis.com/api.instance.DumpRouteRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: DumpRouteRequest): Int {
        var size = value.unknownFields.size
        if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DumpRouteRequest) {
        // The field is written only when non-null, and ahead of the unknown bytes.
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DumpRouteRequest) {
        // ReverseProtoWriter builds its output from the end backwards, so these steps run in the
        // reverse order of the forward encode and yield the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
      }

      override fun decode(reader: ProtoReader): DumpRouteRequest {
        var instance: InstanceIdentifier? = null
        // forEachTag visits each field and returns whatever readUnknownField collected for tags
        // other than 1.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each later occurrence replaces the earlier value.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DumpRouteRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested identifier through its own adapter and drops the unknown bytes; a null
      // instance stays null.
      override fun redact(`value`: DumpRouteRequest): DumpRouteRequest = value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
