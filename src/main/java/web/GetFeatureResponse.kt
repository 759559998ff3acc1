/*
 * Models a proto3 message with one boolean field and converts it to and from the protobuf wire
 * format. The companion ADAPTER does sizing, encoding, decoding and redaction. The class holds the
 * value, keeps unrecognized bytes in unknownFields, and gives value equality, a cached hash and
 * copy. Because the field is OMIT_IDENTITY, false is never written, and decoding treats a missing
 * tag 1 as false.
 */
package web

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetFeatureResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "supportEncryption"
  )
  public val support_encryption: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFeatureResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so callers must derive changed instances with copy or the
   * constructor instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFeatureResponse) return false
    // Unknown field bytes take part in equality, so two messages with the same support_encryption
    // but different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (support_encryption != other.support_encryption) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in the inherited field, but a computed value of 0 looks
    // uncached and is recomputed on each call. For example, with unknown bytes hashing to h and
    // support_encryption true, the result is h * 37 + 1231.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + support_encryption.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """support_encryption=$support_encryption"""
    return result.joinToString(prefix = "GetFeatureResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    support_encryption: Boolean = this.support_encryption,
    unknownFields: ByteString = this.unknownFields
  ): GetFeatureResponse = GetFeatureResponse(support_encryption, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFeatureResponse> = object :
        ProtoAdapter<GetFeatureResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFeatureResponse::class, 
      "type.googleapis.com/web.GetFeatureResponse", 
      Syntax.PROTO_3, 
      null, 
      "web.proto"
    ) {
      override fun encodedSize(`value`: GetFeatureResponse): Int {
        var size = value.unknownFields.size
        // This must skip the same default value that encode skips, or the reported size would not
        // match the bytes written.
        if (value.support_encryption != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.support_encryption)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetFeatureResponse) {
        if (value.support_encryption != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.support_encryption)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // in order to come out last, matching the forward encode order.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFeatureResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.support_encryption != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.support_encryption)
      }

      override fun decode(reader: ProtoReader): GetFeatureResponse {
        var support_encryption: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins. Any other tag is kept in
            // the unknown bytes that forEachTag returns.
            1 -> support_encryption = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFeatureResponse(
          support_encryption = support_encryption,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and support_encryption is kept unchanged.
      override fun redact(`value`: GetFeatureResponse): GetFeatureResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
