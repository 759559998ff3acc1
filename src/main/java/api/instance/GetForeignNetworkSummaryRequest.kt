/*
 * Wraps an optional InstanceIdentifier in a proto3 request message and serializes it through the
 * companion ADAPTER. Its encode, size, decode and redact steps mirror each other: field 1 holds
 * the identifier, and any unrecognised tags read during decode are kept as raw bytes. Those bytes
 * are written back unchanged on encode. Equality, hashing and copy all take both the identifier
 * and those unknown bytes into account.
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

public class GetForeignNetworkSummaryRequest(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetForeignNetworkSummaryRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so this message offers no builder path; use copy to change the identifier or
   * the unknown bytes.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetForeignNetworkSummaryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Computed only once per object while the cached value is non-zero. Two requests that differ
      // only in unknown fields hash differently, matching equals, which also compares
      // unknownFields.
      result = result * 37 + (instance?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (instance != null) result += """instance=$instance"""
    // Only non-null fields appear, so a request with an identifier prints as
    // GetForeignNetworkSummaryRequest{instance=...} and one without prints empty braces.
    return result.joinToString(prefix = "GetForeignNetworkSummaryRequest{", separator = ", ", postfix
        = "}")
  }

  public fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString =
      this.unknownFields): GetForeignNetworkSummaryRequest =
      GetForeignNetworkSummaryRequest(instance, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetForeignNetworkSummaryRequest> = object :
        ProtoAdapter<GetForeignNetworkSummaryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetForeignNetworkSummaryRequest::class, 
      "type.googleapis.com/api.instance.GetForeignNetworkSummaryRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      public override fun encodedSize(value: GetForeignNetworkSummaryRequest): Int {
        var size = value.unknownFields.size
        // The tagged size includes the tag and length prefix for field 1. A null instance adds 0,
        // so only the unknown bytes count.
        size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetForeignNetworkSummaryRequest) {
        InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer builds output from the end, the unknown bytes are emitted first so
      // they land after field 1 in the final buffer.
      public override fun encode(writer: ReverseProtoWriter, value: GetForeignNetworkSummaryRequest) {
        writer.writeBytes(value.unknownFields)
        InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
      }

      public override fun decode(reader: ProtoReader): GetForeignNetworkSummaryRequest {
        var instance: InstanceIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 overwrites the local variable, so only the last identifier
            // read is kept. Other tags are skipped into the unknown-field buffer.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetForeignNetworkSummaryRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      // Returns a new request whose identifier is redacted by its own adapter when non-null, with
      // all unknown bytes removed; the input object is not changed.
      public override fun redact(value: GetForeignNetworkSummaryRequest): GetForeignNetworkSummaryRequest
          = value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
