/*
 * Holds a proto3 message pairing a ConfigPatchAction under tag 1 with an optional IpAddr node
 * under tag 2, plus leftover unknown bytes. The companion ADAPTER sizes, encodes, decodes and
 * redacts it. Fields at their default, ADD for action and null for node, are never written, and
 * decoding a message without them restores those same defaults. An action number that fromValue
 * does not recognize survives a decode and re-encode as an unknown field rather than failing.
 */
package api.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import common.IpAddr
import okio.ByteString

class ExitNodePatch constructor(
  @WireField(
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    schemaIndex = 0
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @WireField(
    tag = 2,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "common.IpAddr#ADAPTER",
    schemaIndex = 1
  )
  val node: IpAddr? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitNodePatch, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    action: ConfigPatchAction = this.action,
    node: IpAddr? = this.node,
    unknownFields: ByteString = this.unknownFields
  ): ExitNodePatch = ExitNodePatch(action, node, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitNodePatch) return false
    // Unknown fields count toward equality, so an unrecognized action number kept from decoding
    // makes two otherwise equal patches differ.
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (node != other.node) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached 0 means not yet computed; a null node contributes 0 after the multiply by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + (node?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // action is always printed, even at ADD, while node is skipped when null.
    result += """action=$action"""
    if (node != null) result += """node=$node"""
    return result.joinToString(prefix = "ExitNodePatch{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExitNodePatch> = object : ProtoAdapter<ExitNodePatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitNodePatch::class, 
      "type.googleapis.com/api.config.ExitNodePatch", 
      PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      override fun encodedSize(value: ExitNodePatch): Int {
        var size = value.unknownFields.size
        // ADD is the proto3 default, so it is neither counted nor written; a decoder that reads no
        // tag 1 falls back to ADD and gets the same value.
        if (value.action != ConfigPatchAction.ADD) size += ConfigPatchAction.ADAPTER.encodedSizeWithTag(1,
            value.action)
        if (value.node != null) size += IpAddr.ADAPTER.encodedSizeWithTag(2, value.node)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExitNodePatch) {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1,
            value.action)
        if (value.node != null) IpAddr.ADAPTER.encodeWithTag(writer, 2, value.node)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExitNodePatch) {
        // Written in reverse, so in the finished bytes tag 1 comes before tag 2 and unknown fields
        // come last.
        writer.writeBytes(value.unknownFields)
        if (value.node != null) IpAddr.ADAPTER.encodeWithTag(writer, 2, value.node)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1,
            value.action)
      }

      override fun decode(reader: ProtoReader): ExitNodePatch {
        var action = ConfigPatchAction.ADD
        var node: IpAddr? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Example: a tag 1 varint of 7 matches no constant, so the exception is caught and 7
            // is kept as unknown field 1. action keeps its prior value, ADD if no earlier tag 1
            // came. Encoding later writes the 7 back from unknownFields.
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> node = IpAddr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitNodePatch(
          action = action,
          node = node,
          unknownFields = unknownFields
        )
      }

      // action is kept unchanged, node is redacted by its own adapter and unknown fields are
      // emptied.
      override fun redact(value: ExitNodePatch): ExitNodePatch = value.copy(
        node = value.node?.let(IpAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
