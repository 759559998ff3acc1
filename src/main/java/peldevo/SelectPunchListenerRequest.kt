/*
 * Holds an immutable proto3 request message carrying two boolean flags, both false by default, and
 * the ProtoAdapter that sizes, writes, reads and redacts it. The message passes ADAPTER to its
 * Message superclass, so Wire's encode and decode calls go through the companion object's adapter.
 * Flags that are false are never written, and a decoder treats a missing tag as false, so the two
 * cases cannot be told apart on the wire. Bytes under tags the decoder does not know are kept in
 * unknownFields and written back out on re-encoding.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class SelectPunchListenerRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "forceNew",
    schemaIndex = 0,
  )
  public val force_new: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "preferPortMapping",
    schemaIndex = 1,
  )
  public val prefer_port_mapping: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SelectPunchListenerRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a new instance rather than changing this one; any argument left out keeps the current
   * value, including the stored unknown bytes.
   */
  public fun copy(
    force_new: Boolean = this.force_new,
    prefer_port_mapping: Boolean = this.prefer_port_mapping,
    unknownFields: ByteString = this.unknownFields,
  ): SelectPunchListenerRequest = SelectPunchListenerRequest(force_new, prefer_port_mapping,
      unknownFields)

  /**
   * unknownFields takes part in the comparison, so two requests with equal flags but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPunchListenerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (force_new != other.force_new) return false
    if (prefer_port_mapping != other.prefer_port_mapping) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A result
   * that really is 0 is recomputed on every call. Example: with U as the unknownFields hash,
   * force_new=true and prefer_port_mapping=false give (U*37 + 1231)*37 + 1237.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + force_new.hashCode()
      result = result * 37 + prefer_port_mapping.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false, while unknownFields is left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """force_new=$force_new"""
    result += """prefer_port_mapping=$prefer_port_mapping"""
    return result.joinToString(prefix = "SelectPunchListenerRequest{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Throws on every call; the ERROR deprecation level already rejects Kotlin calls at compile
   * time.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // @JvmField exposes this as a static field for Java callers. The type URL is the name used
    // when the message is packed into an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<SelectPunchListenerRequest> = object :
        ProtoAdapter<SelectPunchListenerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectPunchListenerRequest::class, 
      "type.googleapis.com/peldevo.SelectPunchListenerRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Must agree byte for byte with encode. Each true flag costs 2 bytes, one for the tag and
      // one for the varint, so true/true with no unknown bytes gives 4.
      override fun encodedSize(`value`: SelectPunchListenerRequest): Int {
        var size = value.unknownFields.size
        if (value.force_new != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.force_new)
        if (value.prefer_port_mapping != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.prefer_port_mapping)
        return size
      }

      // Writes fields in ascending tag order, then appends the stored unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: SelectPunchListenerRequest) {
        if (value.force_new != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.force_new)
        if (value.prefer_port_mapping != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.prefer_port_mapping)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse order to
      // yield the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SelectPunchListenerRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.prefer_port_mapping != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.prefer_port_mapping)
        if (value.force_new != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.force_new)
      }

      // A tag that appears more than once overwrites the earlier value, so the last one wins.
      // forEachTag returns the bytes of every tag passed to readUnknownField.
      override fun decode(reader: ProtoReader): SelectPunchListenerRequest {
        var force_new: Boolean = false
        var prefer_port_mapping: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> force_new = ProtoAdapter.BOOL.decode(reader)
            2 -> prefer_port_mapping = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectPunchListenerRequest(
          force_new = force_new,
          prefer_port_mapping = prefer_port_mapping,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because neither flag is marked as redacted.
      override fun redact(`value`: SelectPunchListenerRequest): SelectPunchListenerRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
