/*
 * Models a response carrying one optional socket address, listener_mapped_addr, in tag 1, and
 * converts it through the companion ADAPTER. encodedSize and both encode methods emit tag 1 only
 * for a non-null address and place unknown bytes after it. decode reads them back and parks
 * unrecognised tags in unknownFields. Since the fields are vals, copy produces variants and redact
 * returns a stripped one.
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
 * Null counts as the identity here: nothing is written for it, and input without tag 1 decodes to
 * null.
 */
public class TcpHolePunchResponse(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    jsonName = "listenerMappedAddr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val listener_mapped_addr: SocketAddr? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TcpHolePunchResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Any call ends in AssertionError, and the HIDDEN level keeps it out of Kotlin code.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TcpHolePunchResponse) return false
    // unknownFields are compared too, so equal addresses with different leftover bytes make
    // unequal responses.
    if (unknownFields != other.unknownFields) return false
    if (listener_mapped_addr != other.listener_mapped_addr) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode stores the computed value; because 0 means empty, a hash equal to 0 is
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listener_mapped_addr?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null address prints as TcpHolePunchResponse{}.
    if (listener_mapped_addr != null) result += """listener_mapped_addr=$listener_mapped_addr"""
    return result.joinToString(prefix = "TcpHolePunchResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    listener_mapped_addr: SocketAddr? = this.listener_mapped_addr,
    unknownFields: ByteString = this.unknownFields,
  ): TcpHolePunchResponse = TcpHolePunchResponse(listener_mapped_addr, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TcpHolePunchResponse> = object :
        ProtoAdapter<TcpHolePunchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TcpHolePunchResponse::class, 
      "type.googleapis.com/peldevo.TcpHolePunchResponse", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: TcpHolePunchResponse): Int {
        // Example: no address and 4 unknown bytes give a size of 4; this total must match the
        // bytes that encode writes.
        var size = value.unknownFields.size
        if (value.listener_mapped_addr != null) size +=
            SocketAddr.ADAPTER.encodedSizeWithTag(1, value.listener_mapped_addr)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TcpHolePunchResponse): Unit {
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TcpHolePunchResponse): Unit {
        // Unknown bytes go in first because the reverse writer builds the output back to front,
        // which leaves them after tag 1, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
      }

      public override fun decode(reader: ProtoReader): TcpHolePunchResponse {
        var listener_mapped_addr: SocketAddr? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 overwrites the first decoded address.
            1 -> listener_mapped_addr = SocketAddr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TcpHolePunchResponse(
          listener_mapped_addr = listener_mapped_addr,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: TcpHolePunchResponse): TcpHolePunchResponse =
          value.copy(
        listener_mapped_addr = value.listener_mapped_addr?.let(SocketAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
