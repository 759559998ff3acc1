/*
 * Wraps one proto3 string field, url at tag 1, and converts it to and from the common.Url wire
 * format through the companion ADAPTER. An empty string is the default: it is never written, and
 * decode returns it when the tag is missing. Unknown tags read during decode are carried in
 * unknownFields and written back after the url.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Url(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Url, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Url) return false
    // Retained unknown bytes count toward equality as well as the url.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The url is passed through sanitize before printing instead of being inserted raw.
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "Url{", separator = ", ", postfix = "}")
  }

  public fun copy(url: String = this.url, unknownFields: ByteString = this.unknownFields): Url =
      Url(url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Url> = object : ProtoAdapter<Url>(
      FieldEncoding.LENGTH_DELIMITED, 
      Url::class, 
      "type.googleapis.com/common.Url", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // For example, url "ab" costs one tag byte, one length byte and two UTF-8 bytes, 4 in total,
      // while an empty url adds nothing beyond the unknown bytes.
      public override fun encodedSize(`value`: Url): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Url) {
        if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Url) {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): Url {
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier string, so the last one wins.
            1 -> url = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Url(
          url = url,
          unknownFields = unknownFields
        )
      }

      // Keeps the url and drops only the unknown field bytes.
      public override fun redact(`value`: Url): Url = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
