/*
 * Models a request carrying one optional socket address in tag 1, with the companion ADAPTER as
 * its only codec. encodedSize and the two encode methods write tag 1 only when the address is
 * non-null and always put unknown bytes last. decode reverses this and keeps tags it does not know
 * in unknownFields. Instances never change, so copy builds variants and redact returns a stripped
 * copy.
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
 * For a message-typed field, OMIT_IDENTITY makes null the identity: a null address is never
 * written and decodes back as null.
 */
public class TcpHolePunchRequest(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    jsonName = "connectorMappedAddr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val connector_mapped_addr: SocketAddr? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TcpHolePunchRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; copy is the way to change a
   * field.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TcpHolePunchRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (connector_mapped_addr != other.connector_mapped_addr) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in super.hashCode, where 0 marks not yet computed, so a true hash of 0
    // is worked out again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (connector_mapped_addr?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With a null address the output is just TcpHolePunchRequest{}.
    if (connector_mapped_addr != null) result += """connector_mapped_addr=$connector_mapped_addr"""
    return result.joinToString(prefix = "TcpHolePunchRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    connector_mapped_addr: SocketAddr? = this.connector_mapped_addr,
    unknownFields: ByteString = this.unknownFields,
  ): TcpHolePunchRequest = TcpHolePunchRequest(connector_mapped_addr, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TcpHolePunchRequest> = object :
        ProtoAdapter<TcpHolePunchRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TcpHolePunchRequest::class, 
      "type.googleapis.com/peldevo.TcpHolePunchRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: TcpHolePunchRequest): Int {
        var size = value.unknownFields.size
        // The nested size counts the tag key, the length prefix and SocketAddr's own bytes, so it
        // must agree with what encode writes.
        if (value.connector_mapped_addr != null) size +=
            SocketAddr.ADAPTER.encodedSizeWithTag(1, value.connector_mapped_addr)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TcpHolePunchRequest): Unit {
        if (value.connector_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.connector_mapped_addr)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TcpHolePunchRequest): Unit {
        // This runs in reverse order of the forward encode because the reverse writer builds from
        // the end; both yield tag 1 followed by unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.connector_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.connector_mapped_addr)
      }

      public override fun decode(reader: ProtoReader): TcpHolePunchRequest {
        var connector_mapped_addr: SocketAddr? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later address replaces the earlier one.
            1 -> connector_mapped_addr = SocketAddr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TcpHolePunchRequest(
          connector_mapped_addr = connector_mapped_addr,
          unknownFields = unknownFields
        )
      }

      // The nested address goes through SocketAddr.ADAPTER.redact, and null stays null.
      public override fun redact(`value`: TcpHolePunchRequest): TcpHolePunchRequest = value.copy(
        connector_mapped_addr = value.connector_mapped_addr?.let(SocketAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
