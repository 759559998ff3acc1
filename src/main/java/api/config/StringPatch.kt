/*
 * Pairs a patch action with a plain string value as a proto3 message, and supplies a Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. The action is field 1 and the string is
 * field 2, declared in the schema as value. An empty string and action ADD are skipped on encode
 * and restored as defaults on decode. Unrecognized tags, and action numbers with no enum constant,
 * are kept in unknownFields and written back after the known fields. equals, hashCode and toString
 * all read the same three properties, and the hash is cached after its first computation.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class StringPatch(
  @field:WireField(
    tag = 2 - 1,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringPatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringPatch) return false
    // Unknown fields are compared first, so preserved bytes alone can make two patches unequal.
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached base-class value of 0 marks an uncomputed hash; a true result of 0 is simply
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """action=$action"""
    // value_ is passed through sanitize before printing, and being non-null it is printed even
    // when empty.
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "StringPatch{", separator = ", ", postfix = "}")
  }

  public fun copy(
    action: ConfigPatchAction = this.action,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): StringPatch = StringPatch(action, value_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StringPatch> = object : ProtoAdapter<StringPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringPatch::class, 
      "type.googleapis.com/api.config.StringPatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      public override fun encodedSize(`value`: StringPatch): Int {
        // Unknown bytes are counted as they are, and an empty string adds nothing because encode
        // skips it, so the size matches the written bytes.
        var size = value.unknownFields.size
        if (value.action != ConfigPatchAction.ADD) size +=
            ConfigPatchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StringPatch): Unit {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
        // Tag 2 is written only for a non-empty string, after tag 1 and before the preserved
        // unknown bytes.
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StringPatch): Unit {
        // Reverse order (unknown bytes, tag 2, tag 1) because this writer prepends, so the final
        // bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
      }

      public override fun decode(reader: ProtoReader): StringPatch {
        var action: ConfigPatchAction = ConfigPatchAction.ADD
        var value_: String = ""
        // Each tag is handled in turn; forEachTag returns what readUnknownField and
        // addUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unmatched action number is stored as a varint unknown field rather than failing
              // the decode, and action keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The length-prefixed bytes are read as a String; a repeated tag 2 keeps only the last
            // one.
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StringPatch(
          action = action,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; action and value_ are returned unchanged.
      public override fun redact(`value`: StringPatch): StringPatch = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
