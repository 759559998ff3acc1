/*
 * Carries a single optional Url. The companion ADAPTER measures, writes, reads and redacts it,
 * leaving the nested bytes to Url.ADAPTER and adding only the tag 1 framing and the carried-along
 * unknown fields. New values come from the constructor or copy, since instances never change.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import common.Url
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * One mapped listener of an instance: the URL it is reached at (tag 1). Null means absent.
 */
public class MappedListener(
  @field:WireField(
    tag = 1,
    adapter = "common.Url#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: Url? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MappedListener, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always fails; Kotlin code builds values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MappedListener) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // Stores the computed hash back on Message so later calls skip the arithmetic.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null url is listed, so a value without one prints as MappedListener{}.
    if (url != null) result += """url=$url"""
    return result.joinToString(prefix = "MappedListener{", separator = ", ", postfix = "}")
  }

  public fun copy(url: Url? = this.url, unknownFields: ByteString = this.unknownFields):
      MappedListener = MappedListener(url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MappedListener> = object : ProtoAdapter<MappedListener>(
      FieldEncoding.LENGTH_DELIMITED, 
      MappedListener::class, 
      "type.googleapis.com/api.instance.MappedListener", 
      PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: MappedListener): Int {
        var size = value.unknownFields.size
        // Under proto3 identity omission a null url costs zero bytes and decodes back as null, the
        // same as a message that never set it.
        if (value.url != null) size += Url.ADAPTER.encodedSizeWithTag(1, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MappedListener) {
        if (value.url != null) Url.ADAPTER.encodeWithTag(writer, 1, value.url)
        // Unknown bytes follow the known field, the same order the reverse encoder produces.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MappedListener) {
        writer.writeBytes(value.unknownFields)
        if (value.url != null) Url.ADAPTER.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): MappedListener {
        var url: Url? = null
        // forEachTag hands each tag to the block and returns the bytes that readUnknownField
        // recorded for tags other than 1.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = Url.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MappedListener(
          url = url,
          unknownFields = unknownFields
        )
      }

      // The url keeps only Url.ADAPTER's redacted form and unknown bytes are cleared, so the
      // result can differ from the input under equals.
      override fun redact(`value`: MappedListener): MappedListener = value.copy(
        url = value.url?.let(Url.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this Serializable message type.
    private const val serialVersionUID: Long = 0L
  }
}
