/*
 * Holds five unsigned 64-bit counters for one peer connection (received and sent bytes and
 * packets, plus a latency figure) and converts them to and from protobuf bytes through the Wire
 * library. Each field is left out of the encoding when it is 0, so an all-zero instance encodes to
 * nothing but its unknownFields. The companion ADAPTER handles sizing, encoding and decoding.
 * Bytes for tags other than 1 to 5 are kept in unknownFields and written back out after the known
 * fields in a forward encode.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/** PeerConnStats contains traffic and latency statistics for a peer connection. */
class PeerConnStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "rxBytes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val rx_bytes: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "txBytes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val tx_bytes: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "rxPackets",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val rx_packets: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "txPackets",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val tx_packets: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "latencyUs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val latency_us: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PeerConnStats, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are changed only through copy.
     */
    @Deprecated(message = "Builders are not supported for this message")
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Any argument left out keeps this instance's value. For example, copy(latency_us = 0) leaves
     * the four traffic counters as they are and drops latency from the encoding.
     */
    fun copy(
        rx_bytes: Long = this.rx_bytes,
        tx_bytes: Long = this.tx_bytes,
        rx_packets: Long = this.rx_packets,
        tx_packets: Long = this.tx_packets,
        latency_us: Long = this.latency_us,
        unknownFields: ByteString = this.unknownFields
    ): PeerConnStats = PeerConnStats(rx_bytes, tx_bytes, rx_packets, tx_packets, latency_us, unknownFields)

    /**
     * Besides the five counters, unknownFields must match, so an instance decoded with extra tags
     * never equals one built directly with the same counters.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PeerConnStats) return false
      if (unknownFields != other.unknownFields) return false
      if (rx_bytes != other.rx_bytes) return false
      if (tx_bytes != other.tx_bytes) return false
      if (rx_packets != other.rx_packets) return false
      if (tx_packets != other.tx_packets) return false
      if (latency_us != other.latency_us) return false
      return true
    }

    /**
     * The hash is cached in the base class, with 0 meaning not yet computed. Counters that happen
     * to hash to 0 are rehashed on every call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + rx_bytes.hashCode()
        result = result * 37 + tx_bytes.hashCode()
        result = result * 37 + rx_packets.hashCode()
        result = result * 37 + tx_packets.hashCode()
        result = result * 37 + latency_us.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All five counters are printed even when 0, and unknownFields never appear. Two unequal
     * instances can therefore print the same text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """rx_bytes=$rx_bytes"""
      result += """tx_bytes=$tx_bytes"""
      result += """rx_packets=$rx_packets"""
      result += """tx_packets=$tx_packets"""
      result += """latency_us=$latency_us"""
      return result.joinToString(prefix = "PeerConnStats{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * LENGTH_DELIMITED means a PeerConnStats nested in another message is written with a length
       * prefix, which encodedSize supplies.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PeerConnStats> = object : ProtoAdapter<PeerConnStats>(
        FieldEncoding.LENGTH_DELIMITED, 
        PeerConnStats::class, 
        "type.googleapis.com/api.instance.PeerConnStats", 
        Syntax.PROTO_3, 
        null, 
        "api_instance.proto"
      ) {
        // With latency_us=1500 and every other counter 0, the size is one tag byte plus a two-byte
        // varint, which is 3. A counter held as a negative Long stands for 2^63 or more and costs
        // 11 bytes with its tag.
        override fun encodedSize(value: PeerConnStats): Int {
          var size = value.unknownFields.size
          if (value.rx_bytes != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rx_bytes)
          if (value.tx_bytes != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.tx_bytes)
          if (value.rx_packets != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.rx_packets)
          if (value.tx_packets != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tx_packets)
          if (value.latency_us != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.latency_us)
          return size
        }

        // The zero checks here must stay identical to those in encodedSize. Otherwise the length
        // prefix written for a nested PeerConnStats would not match its bytes.
        override fun encode(writer: ProtoWriter, value: PeerConnStats) {
          if (value.rx_bytes != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rx_bytes)
          if (value.tx_bytes != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.tx_bytes)
          if (value.rx_packets != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.rx_packets)
          if (value.tx_packets != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tx_packets)
          if (value.latency_us != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.latency_us)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end, so the fields go in from tag 5 down to
        // tag 1, after unknownFields. The finished bytes then match the forward order.
        override fun encode(writer: ReverseProtoWriter, value: PeerConnStats) {
          writer.writeBytes(value.unknownFields)
          if (value.latency_us != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.latency_us)
          if (value.tx_packets != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tx_packets)
          if (value.rx_packets != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.rx_packets)
          if (value.tx_bytes != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.tx_bytes)
          if (value.rx_bytes != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rx_bytes)
        }

        // A counter missing from the input stays 0. That is indistinguishable from an explicit 0,
        // because encode never writes zeros. If a tag repeats, its last value wins.
        override fun decode(reader: ProtoReader): PeerConnStats {
          var rx_bytes: Long = 0L
          var tx_bytes: Long = 0L
          var rx_packets: Long = 0L
          var tx_packets: Long = 0L
          var latency_us: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT64 decodes into a signed Long, so counts above Long.MAX_VALUE show up negative
              // here and must be compared as unsigned.
              1 -> rx_bytes = ProtoAdapter.UINT64.decode(reader)
              2 -> tx_bytes = ProtoAdapter.UINT64.decode(reader)
              3 -> rx_packets = ProtoAdapter.UINT64.decode(reader)
              4 -> tx_packets = ProtoAdapter.UINT64.decode(reader)
              5 -> latency_us = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PeerConnStats(
            rx_bytes = rx_bytes,
            tx_bytes = tx_bytes,
            rx_packets = rx_packets,
            tx_packets = tx_packets,
            latency_us = latency_us,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared, and all five counters are kept unchanged.
        override fun redact(value: PeerConnStats): PeerConnStats = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
}
