/*
 * Carries a patch action and an optional Url as a proto3 message, and supplies a Wire ProtoAdapter
 * that sizes, encodes, decodes and redacts it. Action ADD and a null url are omitted on encode and
 * become the defaults on decode, so they round-trip without any bytes. During decode, unknown tags
 * and action numbers with no matching enum constant are kept in unknownFields, and encode writes
 * them back after the known fields. equals and hashCode cover action, url and unknownFields, and
 * the hash is cached once computed.
 */
package api.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import common.Url
import okio.ByteString

/**
 * url is null when absent; ADD and null are the identity values the adapter never writes.
 */
class UrlPatch(
  @field:WireField(
    tag = 1,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @field:WireField(
    tag = 2,
    adapter = "common.Url#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val url: Url? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlPatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlPatch) return false
    // Unknown fields take part in equality, so differing preserved bytes make otherwise equal
    // patches unequal.
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (url != other.url) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed; if the combined value is 0 it is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      // A null url contributes 0, so the result is r*37 after the action step.
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """action=$action"""
    // A null url is left out of the text, while action always appears.
    if (url != null) result += """url=$url"""
    return result.joinToString(prefix = "UrlPatch{", separator = ", ", postfix = "}")
  }

  public fun copy(
    action: ConfigPatchAction = this.action,
    url: Url? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): UrlPatch = UrlPatch(action, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlPatch> = object : ProtoAdapter<UrlPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlPatch::class, 
      "type.googleapis.com/api.config.UrlPatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      public override fun encodedSize(`value`: UrlPatch): Int {
        // Unknown bytes are counted first because both encode paths write them verbatim; any field
        // skipped by encode must also be skipped here to keep sizes equal.
        var size = value.unknownFields.size
        if (value.action != ConfigPatchAction.ADD) size +=
            ConfigPatchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.url != null) size += Url.ADAPTER.encodedSizeWithTag(2, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UrlPatch): Unit {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
        // The url is written only when present, after tag 1 and before the unknown bytes.
        if (value.url != null) Url.ADAPTER.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UrlPatch): Unit {
        // Written back to front, unknown bytes first, so the finished bytes read tag 1, tag 2,
        // then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.url != null) Url.ADAPTER.encodeWithTag(writer, 2, value.url)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
      }

      public override fun decode(reader: ProtoReader): UrlPatch {
        var action: ConfigPatchAction = ConfigPatchAction.ADD
        var url: Url? = null
        // forEachTag visits each tag and returns the bytes collected for tags that were not
        // consumed.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An action number with no enum constant is preserved as a varint unknown field
              // under tag 1, and action stays at its previous value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A later tag 2 overwrites an earlier url.
            2 -> url = Url.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlPatch(
          action = action,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields and redacts url through Url.ADAPTER when it is present; a null url
      // stays null.
      public override fun redact(`value`: UrlPatch): UrlPatch = value.copy(
        url = value.url?.let(Url.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
