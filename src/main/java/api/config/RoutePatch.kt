/*
 * Holds a patch action together with an optional Ipv4Inet cidr as a proto3 message, and supplies a
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Action ADD and a null cidr are
 * the identity values: the adapter writes neither and decode falls back to them, so a default
 * patch encodes to nothing but its unknown fields. Decoding walks every tag through
 * reader.forEachTag and keeps tags it does not know in unknownFields, so they are written back on
 * re-encode. The hash is computed once and cached in the base class.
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
import common.Ipv4Inet
import okio.ByteString

/**
 * Immutable value whose defaults, ADD and null, are exactly the values the adapter leaves off the
 * wire.
 */
class RoutePatch(
  @field:WireField(
    tag = 1,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Inet#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val cidr: Ipv4Inet? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RoutePatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; the HIDDEN deprecation keeps Kotlin callers from reaching it, and copy is the
   * way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoutePatch) return false
    // Preserved unknown bytes count toward equality, so patches with equal action and cidr but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (cidr != other.cidr) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero means not yet computed; if the combined hash is itself 0, it is recomputed on each call
    // with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so r becomes r*37+a, then (r*37+a)*37+c, and
      // field order changes the result.
      result = result * 37 + action.hashCode()
      result = result * 37 + (cidr?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """action=$action"""
    // action is always printed, even at ADD, while a null cidr is left out of the text.
    if (cidr != null) result += """cidr=$cidr"""
    return result.joinToString(prefix = "RoutePatch{", separator = ", ", postfix = "}")
  }

  public fun copy(
    action: ConfigPatchAction = this.action,
    cidr: Ipv4Inet? = this.cidr,
    unknownFields: ByteString = this.unknownFields
  ): RoutePatch = RoutePatch(action, cidr, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoutePatch> = object : ProtoAdapter<RoutePatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoutePatch::class, 
      "type.googleapis.com/api.config.RoutePatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      public override fun encodedSize(`value`: RoutePatch): Int {
        // Starts from the raw unknown byte count because encode appends those bytes verbatim; this
        // total must match what encode writes, or an enclosing length prefix would be wrong.
        var size = value.unknownFields.size
        if (value.action != ConfigPatchAction.ADD) size +=
            ConfigPatchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.cidr != null) size += Ipv4Inet.ADAPTER.encodedSizeWithTag(2, value.cidr)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RoutePatch): Unit {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
        if (value.cidr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.cidr)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RoutePatch): Unit {
        // ReverseProtoWriter fills its output from the back, so fields go in reverse order:
        // unknown bytes, then tag 2, then tag 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.cidr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.cidr)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer,
            1, value.action)
      }

      public override fun decode(reader: ProtoReader): RoutePatch {
        var action: ConfigPatchAction = ConfigPatchAction.ADD
        var cidr: Ipv4Inet? = null
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField, which
        // become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An action number with no enum constant is kept as a varint unknown field under tag
              // 1 instead of failing, and action keeps its prior value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 occurs more than once, the last decoded value replaces the earlier one.
            2 -> cidr = Ipv4Inet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoutePatch(
          action = action,
          cidr = cidr,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and passes cidr through its own adapter's redact; action is kept
      // unchanged.
      public override fun redact(`value`: RoutePatch): RoutePatch = value.copy(
        cidr = value.cidr?.let(Ipv4Inet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
