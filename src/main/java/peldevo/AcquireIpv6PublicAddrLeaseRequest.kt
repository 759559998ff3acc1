/*
 * Wire-generated proto3 message that asks for an IPv6 public address lease, carrying a peer number
 * and an optional instance UUID. ADAPTER does all the sizing, encoding, decoding and redaction,
 * and every construction path goes through the constructor or copy. Fields left at their default
 * (0 or null) are never written, and tags the decoder does not recognise are kept in unknownFields
 * so that re-encoding preserves them.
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

import common.UUID

import okio.ByteString

/**
 * peer_id is unsigned 32-bit on the wire but held in an Int, so values above Int.MAX_VALUE read
 * back as negative numbers.
 */
public class AcquireIpv6PublicAddrLeaseRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      jsonName = "peerId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val peer_id: Int = 0,
  @field:WireField(tag = 2, adapter = "common.UUID#ADAPTER", jsonName = "instId",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val inst_id: UUID? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AcquireIpv6PublicAddrLeaseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  /**
   * Builders are unavailable in this build, so any call fails with AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcquireIpv6PublicAddrLeaseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (inst_id != other.inst_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      // A null inst_id contributes 0 through the nullable hashCode extension.
      result = result * 37 + inst_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_id=$peer_id"""
    // peer_id is always printed, even at 0, while a null inst_id is left out.
    if (inst_id != null) result += """inst_id=$inst_id"""
    return result.joinToString(prefix = "AcquireIpv6PublicAddrLeaseRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    peer_id: Int = this.peer_id,
    inst_id: UUID? = this.inst_id,
    unknownFields: ByteString = this.unknownFields,
  ): AcquireIpv6PublicAddrLeaseRequest = AcquireIpv6PublicAddrLeaseRequest(peer_id, inst_id, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AcquireIpv6PublicAddrLeaseRequest> = object :
        ProtoAdapter<AcquireIpv6PublicAddrLeaseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AcquireIpv6PublicAddrLeaseRequest::class, 
      "type.googleapis.com/peldevo.AcquireIpv6PublicAddrLeaseRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: AcquireIpv6PublicAddrLeaseRequest): Int {
        var size = value.unknownFields.size
        // Must mirror encode exactly; for example, peer_id 300 adds one tag byte plus a two-byte
        // varint, giving 3 bytes.
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AcquireIpv6PublicAddrLeaseRequest): Unit {
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AcquireIpv6PublicAddrLeaseRequest): Unit {
        // The reverse writer fills from the end, so the fields go in backwards to produce the same
        // byte order as the forward encode: field 1, field 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      public override fun decode(reader: ProtoReader): AcquireIpv6PublicAddrLeaseRequest {
        var peer_id: Int = 0
        var inst_id: UUID? = null
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 signals the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            // When a tag repeats, the last value read wins.
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> inst_id = UUID.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return AcquireIpv6PublicAddrLeaseRequest(
          peer_id = peer_id,
          inst_id = inst_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps peer_id, passes inst_id through the UUID adapter's own redact, and drops
      // all unknown bytes.
      public override fun redact(`value`: AcquireIpv6PublicAddrLeaseRequest): AcquireIpv6PublicAddrLeaseRequest = value.copy(
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
