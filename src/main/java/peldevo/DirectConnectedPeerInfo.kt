/*
 * Wire-generated proto3 message that reports a directly connected peer's latency in milliseconds
 * as a single signed 32-bit field. ADAPTER turns instances into bytes and back, while equals,
 * hashCode and toString treat the latency and any preserved unknown bytes as the message's value.
 * A latency of 0 is the default and is never written, so it decodes identically to an absent
 * field.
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

public class DirectConnectedPeerInfo(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32",
      jsonName = "latencyMs", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val latency_ms: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DirectConnectedPeerInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirectConnectedPeerInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (latency_ms != other.latency_ms) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The cached hash lives in the base class, and 0 means it has not yet been computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + latency_ms.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike optional message fields, the latency is always printed, including 0.
    result += """latency_ms=$latency_ms"""
    return result.joinToString(prefix = "DirectConnectedPeerInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    latency_ms: Int = this.latency_ms,
    unknownFields: ByteString = this.unknownFields,
  ): DirectConnectedPeerInfo = DirectConnectedPeerInfo(latency_ms, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DirectConnectedPeerInfo> = object :
        ProtoAdapter<DirectConnectedPeerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      DirectConnectedPeerInfo::class, 
      "type.googleapis.com/peldevo.DirectConnectedPeerInfo", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: DirectConnectedPeerInfo): Int {
        // Unknown bytes are counted first; for example, latency_ms 5 adds one tag byte plus one
        // value byte, for a total of 2.
        var size = value.unknownFields.size
        if (value.latency_ms != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.latency_ms)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DirectConnectedPeerInfo): Unit {
        if (value.latency_ms != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.latency_ms)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DirectConnectedPeerInfo): Unit {
        // Written in reverse of the forward encode because the reverse writer prepends each write.
        writer.writeBytes(value.unknownFields)
        if (value.latency_ms != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.latency_ms)
      }

      public override fun decode(reader: ProtoReader): DirectConnectedPeerInfo {
        var latency_ms: Int = 0
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // The reader returns -1 once the length-delimited body is exhausted.
          if (tag == -1) break
          when (tag) {
            1 -> latency_ms = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag other than 1 was skipped into this buffer, so newer senders' fields survive a
        // decode and re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return DirectConnectedPeerInfo(
          latency_ms = latency_ms,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared; the latency is not treated as sensitive and stays.
      public override fun redact(`value`: DirectConnectedPeerInfo): DirectConnectedPeerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
