/*
 * Wraps a single optional InstanceIdentifier under tag 1 as a proto3 message, along with any
 * unrecognized bytes from decoding. The companion ADAPTER is the only route to and from bytes. It
 * skips the instance when null, rebuilds it on decode while keeping other tags as unknown fields,
 * and redact clears sensitive parts. copy, equals, hashCode and toString all work off the same two
 * values, instance and unknownFields.
 */
package api.config

import api.instance.InstanceIdentifier
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class GetConfigRequest constructor(
  @WireField(
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    schemaIndex = 0
  )
  val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetConfigRequest, Nothing>(ADAPTER, unknownFields) {
  fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString =
      this.unknownFields): GetConfigRequest = GetConfigRequest(instance, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConfigRequest) return false
    // Unknown fields take part in equality as well as instance.
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an uncomputed cache. Example: an unknownFields hash of 5 and a null instance give
    // 5*37+0 = 185, which is stored for later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (instance?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A request without an instance prints as GetConfigRequest{}.
    if (instance != null) result += """instance=$instance"""
    return result.joinToString(prefix = "GetConfigRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetConfigRequest> = object : ProtoAdapter<GetConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConfigRequest::class, 
      "type.googleapis.com/api.config.GetConfigRequest", 
      PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      override fun encodedSize(value: GetConfigRequest): Int {
        var size = value.unknownFields.size
        // A null instance adds no bytes, matching encode, which then writes only the unknown
        // fields.
        if (value.instance != null) size +=
            InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetConfigRequest) {
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetConfigRequest) {
        // Unknown fields go in first because the reverse writer builds the output from its end,
        // leaving them after tag 1 in the final bytes.
        writer.writeBytes(value.unknownFields)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
      }

      override fun decode(reader: ProtoReader): GetConfigRequest {
        var instance: InstanceIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last InstanceIdentifier read is kept.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConfigRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      // The instance is redacted by its own adapter, a null one stays null, and unknown fields are
      // emptied.
      override fun redact(value: GetConfigRequest): GetConfigRequest = value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
