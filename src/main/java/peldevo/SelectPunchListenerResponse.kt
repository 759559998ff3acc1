/*
 * Holds an immutable proto3 response message with one optional field, a SocketAddr, and the
 * ProtoAdapter that converts it to and from bytes. A null address means the field is absent:
 * encoding skips it, and decoding leaves it null when tag 1 is missing. Encoding and decoding
 * delegate the nested address to SocketAddr.ADAPTER, and unrecognised tags are carried in
 * unknownFields so that re-encoding keeps them.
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
import common.SocketAddr
import okio.ByteString

/**
 * null stands for "not set". OMIT_IDENTITY means a null value produces no bytes at all.
 */
public class SelectPunchListenerResponse(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "listenerMappedAddr",
    schemaIndex = 0,
  )
  public val listener_mapped_addr: SocketAddr? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SelectPunchListenerResponse, Nothing>(ADAPTER, unknownFields) {
  public fun copy(listener_mapped_addr: SocketAddr? = this.listener_mapped_addr,
      unknownFields: ByteString = this.unknownFields):
      SelectPunchListenerResponse = SelectPunchListenerResponse(listener_mapped_addr, unknownFields)

  /**
   * Equality of the address is delegated to SocketAddr's own equals, and differing unknown bytes
   * also make two responses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPunchListenerResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (listener_mapped_addr != other.listener_mapped_addr) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed; a null address
   * contributes 0 to the sum.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listener_mapped_addr?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A response with no address prints as SelectPunchListenerResponse{}, and unknown bytes are
   * never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listener_mapped_addr != null) result += """listener_mapped_addr=$listener_mapped_addr"""
    return result.joinToString(prefix = "SelectPunchListenerResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SelectPunchListenerResponse> = object :
        ProtoAdapter<SelectPunchListenerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectPunchListenerResponse::class, 
      "type.googleapis.com/peldevo.SelectPunchListenerResponse", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // For a nested message, encodedSizeWithTag counts the tag, the length prefix and the address
      // bytes. It must match what encode writes.
      override fun encodedSize(`value`: SelectPunchListenerResponse): Int {
        var size = value.unknownFields.size
        if (value.listener_mapped_addr != null) size +=
            SocketAddr.ADAPTER.encodedSizeWithTag(1, value.listener_mapped_addr)
        return size
      }

      // The address, if present, is written first, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SelectPunchListenerResponse) {
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse order because ReverseProtoWriter builds the output from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: SelectPunchListenerResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
      }

      // SocketAddr.ADAPTER reads one length-delimited nested message. If tag 1 occurs twice, the
      // second address replaces the first instead of being merged into it.
      override fun decode(reader: ProtoReader): SelectPunchListenerResponse {
        var listener_mapped_addr: SocketAddr? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listener_mapped_addr = SocketAddr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectPunchListenerResponse(
          listener_mapped_addr = listener_mapped_addr,
          unknownFields = unknownFields
        )
      }

      // The nested address is passed through SocketAddr's own redact, so any fields it marks
      // sensitive are cleared. The response's unknown bytes are dropped, and a null address stays
      // null.
      override fun redact(`value`: SelectPunchListenerResponse): SelectPunchListenerResponse =
          value.copy(
        listener_mapped_addr = value.listener_mapped_addr?.let(SocketAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
