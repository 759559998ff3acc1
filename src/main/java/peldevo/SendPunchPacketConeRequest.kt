/*
 * Models a proto3 message, peldevo.SendPunchPacketConeRequest, and converts it to and from the
 * protobuf wire format. The message carries two optional socket addresses and four unsigned 32-bit
 * counters. Instances are immutable: copy builds changed versions and redact builds a reduced one.
 * All byte-level work goes through the companion's ADAPTER. encodedSize sizes the output, either
 * encode overload writes it, and decode rebuilds an instance. Tags that decode does not recognise
 * are kept in unknownFields and written back unchanged, while nested addresses are handed to
 * SocketAddr.ADAPTER.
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
 * Any field left at its default (a null address or a 0 counter) is left out of the encoded bytes,
 * so after decoding an explicit 0 looks the same as an absent field. The four counters are UINT32
 * on the wire but Int here. For example, 4294967295 on the wire reads back as -1, and -1 encodes
 * back to those same bytes.
 */
public class SendPunchPacketConeRequest(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "listenerMappedAddr",
    schemaIndex = 0,
  )
  public val listener_mapped_addr: SocketAddr? = null,
  @field:WireField(
    tag = 2,
    adapter = "common.SocketAddr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "destAddr",
    schemaIndex = 1,
  )
  public val dest_addr: SocketAddr? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "transactionId",
    schemaIndex = 2,
  )
  public val transaction_id: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packetCountPerBatch",
    schemaIndex = 3,
  )
  public val packet_count_per_batch: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packetBatchCount",
    schemaIndex = 4,
  )
  public val packet_batch_count: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packetIntervalMs",
    schemaIndex = 5,
  )
  public val packet_interval_ms: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendPunchPacketConeRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers and always throws AssertionError; use copy to build changed
  // instances.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown fields must also match byte for byte. So a message decoded from bytes with an extra
  // tag differs from one built in code with the same known values.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendPunchPacketConeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (listener_mapped_addr != other.listener_mapped_addr) return false
    if (dest_addr != other.dest_addr) return false
    if (transaction_id != other.transaction_id) return false
    if (packet_count_per_batch != other.packet_count_per_batch) return false
    if (packet_batch_count != other.packet_batch_count) return false
    if (packet_interval_ms != other.packet_interval_ms) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. If the combined hash
    // itself comes out as 0, it is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null address adds 0 here, through Kotlin's hashCode on a nullable value.
      result = result * 37 + listener_mapped_addr.hashCode()
      result = result * 37 + dest_addr.hashCode()
      result = result * 37 + transaction_id.hashCode()
      result = result * 37 + packet_count_per_batch.hashCode()
      result = result * 37 + packet_batch_count.hashCode()
      result = result * 37 + packet_interval_ms.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null addresses are left out, but the counters are always shown, even when 0, and unknown
    // fields never appear. For example, a message with only transaction_id 7 prints
    // SendPunchPacketConeRequest{transaction_id=7, packet_count_per_batch=0, packet_batch_count=0,
    // packet_interval_ms=0}.
    val result = mutableListOf<String>()
    if (listener_mapped_addr != null) result += """listener_mapped_addr=$listener_mapped_addr"""
    if (dest_addr != null) result += """dest_addr=$dest_addr"""
    result += """transaction_id=$transaction_id"""
    result += """packet_count_per_batch=$packet_count_per_batch"""
    result += """packet_batch_count=$packet_batch_count"""
    result += """packet_interval_ms=$packet_interval_ms"""
    return result.joinToString(prefix = "SendPunchPacketConeRequest{", separator = ", ", postfix =
        "}")
  }

  // Each argument that is not passed keeps this instance's value, unknownFields included.
  public fun copy(
    listener_mapped_addr: SocketAddr? = this.listener_mapped_addr,
    dest_addr: SocketAddr? = this.dest_addr,
    transaction_id: Int = this.transaction_id,
    packet_count_per_batch: Int = this.packet_count_per_batch,
    packet_batch_count: Int = this.packet_batch_count,
    packet_interval_ms: Int = this.packet_interval_ms,
    unknownFields: ByteString = this.unknownFields,
  ): SendPunchPacketConeRequest = SendPunchPacketConeRequest(listener_mapped_addr, dest_addr,
      transaction_id, packet_count_per_batch, packet_batch_count, packet_interval_ms, unknownFields)

  public companion object {
    // @JvmField exposes the adapter to Java as a static field. The type URL and the proto file
    // name given to the constructor identify this message type.
    @JvmField
    public val ADAPTER: ProtoAdapter<SendPunchPacketConeRequest> = object :
        ProtoAdapter<SendPunchPacketConeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendPunchPacketConeRequest::class, 
      "type.googleapis.com/peldevo.SendPunchPacketConeRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Must agree with both encode overloads. It starts from the length of the unknown fields,
      // then adds tag and value bytes for each field, skipping exactly the same null and 0 values
      // that encode skips.
      public override fun encodedSize(value: SendPunchPacketConeRequest): Int {
        var size = value.unknownFields.size
        if (value.listener_mapped_addr != null) size +=
            SocketAddr.ADAPTER.encodedSizeWithTag(1, value.listener_mapped_addr)
        if (value.dest_addr != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(2, value.dest_addr)
        if (value.transaction_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.transaction_id)
        if (value.packet_count_per_batch != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.packet_count_per_batch)
        if (value.packet_batch_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.packet_batch_count)
        if (value.packet_interval_ms != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6,
            value.packet_interval_ms)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SendPunchPacketConeRequest): Unit {
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
        if (value.dest_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dest_addr)
        if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.transaction_id)
        if (value.packet_count_per_batch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.packet_count_per_batch)
        if (value.packet_batch_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.packet_batch_count)
        if (value.packet_interval_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.packet_interval_ms)
        // Unknown fields come last, after the known tags in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SendPunchPacketConeRequest):
          Unit {
        // ReverseProtoWriter fills its output from the end. It therefore writes unknown fields
        // first and tags in descending order, which gives the same byte order as the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        if (value.packet_interval_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.packet_interval_ms)
        if (value.packet_batch_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.packet_batch_count)
        if (value.packet_count_per_batch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.packet_count_per_batch)
        if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.transaction_id)
        if (value.dest_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dest_addr)
        if (value.listener_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1,
            value.listener_mapped_addr)
      }

      public override fun decode(reader: ProtoReader): SendPunchPacketConeRequest {
        var listener_mapped_addr: SocketAddr? = null
        var dest_addr: SocketAddr? = null
        var transaction_id: Int = 0
        var packet_count_per_batch: Int = 0
        var packet_batch_count: Int = 0
        var packet_interval_ms: Int = 0
        // forEachTag runs the block once per tag read and returns the bytes of every field passed
        // to readUnknownField. If a tag repeats, the later value overwrites the earlier one, and
        // this holds for the two address fields as well. Fields that never appear keep the
        // defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listener_mapped_addr = SocketAddr.ADAPTER.decode(reader)
            2 -> dest_addr = SocketAddr.ADAPTER.decode(reader)
            3 -> transaction_id = ProtoAdapter.UINT32.decode(reader)
            4 -> packet_count_per_batch = ProtoAdapter.UINT32.decode(reader)
            5 -> packet_batch_count = ProtoAdapter.UINT32.decode(reader)
            6 -> packet_interval_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendPunchPacketConeRequest(
          listener_mapped_addr = listener_mapped_addr,
          dest_addr = dest_addr,
          transaction_id = transaction_id,
          packet_count_per_batch = packet_count_per_batch,
          packet_batch_count = packet_batch_count,
          packet_interval_ms = packet_interval_ms,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and runs each present address through SocketAddr.ADAPTER.redact, while
      // the four counters are kept unchanged.
      public override fun redact(value: SendPunchPacketConeRequest): SendPunchPacketConeRequest =
          value.copy(
        listener_mapped_addr = value.listener_mapped_addr?.let(SocketAddr.ADAPTER::redact),
        dest_addr = value.dest_addr?.let(SocketAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
