/*
 * Holds one tracked connection record as an immutable proto3 message: source and destination
 * addresses, protocol, state, two UINT64 timestamps, packet and byte counters, and any wire bytes
 * it did not recognise. The companion ADAPTER does all the binary work. encodedSize and both
 * encode overloads skip every field that equals its default and append the unknown bytes. decode
 * rebuilds the defaults for absent tags, so a default value and a missing field look the same.
 * Changed entries come from copy, since newBuilder only throws, and redact strips address details
 * and unknown bytes while keeping counters and state.
 */
package acl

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
 * Every field carries OMIT_IDENTITY, so null addresses, Protocol.Unspecified, ConnState.New and 0L
 * are never written. The four UINT64 fields are held in a signed Long, so a wire value at or above
 * 2^63 reads back as a negative number.
 */
class ConnTrackEntry(
   @field:WireField(
      tag = 1,
      adapter = "common.SocketAddr#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "srcAddr",
      schemaIndex = 0
   )
   val src_addr: SocketAddr? = null,
   @field:WireField(
      tag = 2,
      adapter = "common.SocketAddr#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "dstAddr",
      schemaIndex = 1
   )
   val dst_addr: SocketAddr? = null,
   @field:WireField(
      tag = 3,
      adapter = "acl.Protocol#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
   )
   val protocol: Protocol = Protocol.Unspecified,
   @field:WireField(
      tag = 4,
      adapter = "acl.ConnState#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
   )
   val state: ConnState = ConnState.New,
   @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "createdAt",
      schemaIndex = 4
   )
   val created_at: Long = 0L,
   @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "lastSeen",
      schemaIndex = 5
   )
   val last_seen: Long = 0L,
   @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "packetCount",
      schemaIndex = 6
   )
   val packet_count: Long = 0L,
   @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "byteCount",
      schemaIndex = 7
   )
   val byte_count: Long = 0L,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnTrackEntry, Nothing>(ADAPTER, unknownFields) {
   // Always throws AssertionError; build modified entries with copy instead.
   @Deprecated("Builders are only available in a javaInterop build")
   override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

   // Unknown bytes take part in equality, so two entries with identical fields but different
   // unrecognised tags are not equal.
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnTrackEntry) return false
      if (unknownFields != other.unknownFields) return false
      if (src_addr != other.src_addr) return false
      if (dst_addr != other.dst_addr) return false
      if (protocol != other.protocol) return false
      if (state != other.state) return false
      if (created_at != other.created_at) return false
      if (last_seen != other.last_seen) return false
      if (packet_count != other.packet_count) return false
      if (byte_count != other.byte_count) return false
      return true
   }

   // Caches the result in the inherited hashCode field and uses 0 to mean not yet computed, so a
   // hash that really comes out as 0 is recomputed on each call. Each step multiplies by 37 and
   // adds the next field, with a null address counting as 0.
   override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + (src_addr?.hashCode() ?: 0)
         result = result * 37 + (dst_addr?.hashCode() ?: 0)
         result = result * 37 + protocol.hashCode()
         result = result * 37 + state.hashCode()
         result = result * 37 + created_at.hashCode()
         result = result * 37 + last_seen.hashCode()
         result = result * 37 + packet_count.hashCode()
         result = result * 37 + byte_count.hashCode()
         hashCode = result
      }
      return result
   }

   // Null addresses are left out, but protocol, state and the four counters are always printed,
   // even at their default values.
   override fun toString(): String {
      val result = mutableListOf<String>()
      if (src_addr != null) result += """src_addr=$src_addr"""
      if (dst_addr != null) result += """dst_addr=$dst_addr"""
      result += """protocol=$protocol"""
      result += """state=$state"""
      result += """created_at=$created_at"""
      result += """last_seen=$last_seen"""
      result += """packet_count=$packet_count"""
      result += """byte_count=$byte_count"""
      return result.joinToString(prefix = "ConnTrackEntry{", separator = ", ", postfix = "}")
   }

   // Arguments that are not given keep this entry's values, including its unknown bytes, so a copy
   // re-encodes any unrecognised tags the original carried.
   fun copy(
      src_addr: SocketAddr? = this.src_addr,
      dst_addr: SocketAddr? = this.dst_addr,
      protocol: Protocol = this.protocol,
      state: ConnState = this.state,
      created_at: Long = this.created_at,
      last_seen: Long = this.last_seen,
      packet_count: Long = this.packet_count,
      byte_count: Long = this.byte_count,
      unknownFields: ByteString = this.unknownFields
   ): ConnTrackEntry = ConnTrackEntry(src_addr, dst_addr, protocol, state, created_at, last_seen,
       packet_count, byte_count, unknownFields)

   companion object {
      // JvmField exposes ADAPTER as a static field to Java callers. The constructor arguments
      // declare length-delimited encoding, the type URL used when packing into Any, proto3 syntax
      // and acl.proto as the source file.
      @JvmField
      val ADAPTER: ProtoAdapter<ConnTrackEntry> = object : ProtoAdapter<ConnTrackEntry>(
         FieldEncoding.LENGTH_DELIMITED, 
         ConnTrackEntry::class, 
         "type.googleapis.com/acl.ConnTrackEntry", 
         Syntax.PROTO_3, 
         null, 
         "acl.proto"
      ) {
         // Must count exactly the bytes that encode writes, so any change to the skip conditions
         // there has to be mirrored here. For example, an entry with only packet_count = 3 costs 2
         // bytes: one tag byte for field 7 as a varint and one byte for the value, plus the size
         // of the unknown bytes.
         override fun encodedSize(value: ConnTrackEntry): Int {
            var size = value.unknownFields.size
            size += if (value.src_addr != null) SocketAddr.ADAPTER.encodedSizeWithTag(1, value.src_addr) else 0
            size += if (value.dst_addr != null) SocketAddr.ADAPTER.encodedSizeWithTag(2, value.dst_addr) else 0
            size += if (value.protocol != Protocol.Unspecified) Protocol.ADAPTER.encodedSizeWithTag(3, value.protocol) else 0
            size += if (value.state != ConnState.New) ConnState.ADAPTER.encodedSizeWithTag(4, value.state) else 0
            size += if (value.created_at != 0L) ProtoAdapter.UINT64.encodedSizeWithTag(5, value.created_at) else 0
            size += if (value.last_seen != 0L) ProtoAdapter.UINT64.encodedSizeWithTag(6, value.last_seen) else 0
            size += if (value.packet_count != 0L) ProtoAdapter.UINT64.encodedSizeWithTag(7, value.packet_count) else 0
            size += if (value.byte_count != 0L) ProtoAdapter.UINT64.encodedSizeWithTag(8, value.byte_count) else 0
            return size
         }

         // Writes the known fields in tag order 1 to 8, then the unknown bytes verbatim at the
         // end.
         override fun encode(writer: ProtoWriter, `value`: ConnTrackEntry) {
            if (value.src_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src_addr)
            if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst_addr)
            if (value.protocol != Protocol.Unspecified) Protocol.ADAPTER.encodeWithTag(writer, 3, value.protocol)
            if (value.state != ConnState.New) ConnState.ADAPTER.encodeWithTag(writer, 4, value.state)
            if (value.created_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.created_at)
            if (value.last_seen != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.last_seen)
            if (value.packet_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.packet_count)
            if (value.byte_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.byte_count)
            writer.writeBytes(value.unknownFields)
         }

         // The reverse writer builds its output from back to front. Unknown bytes therefore go
         // first and the tags run 8 down to 1, so the resulting bytes match the forward encode.
         override fun encode(writer: ReverseProtoWriter, `value`: ConnTrackEntry) {
            writer.writeBytes(value.unknownFields)
            if (value.byte_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.byte_count)
            if (value.packet_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.packet_count)
            if (value.last_seen != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.last_seen)
            if (value.created_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.created_at)
            if (value.state != ConnState.New) ConnState.ADAPTER.encodeWithTag(writer, 4, value.state)
            if (value.protocol != Protocol.Unspecified) Protocol.ADAPTER.encodeWithTag(writer, 3, value.protocol)
            if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst_addr)
            if (value.src_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src_addr)
         }

         // Each local starts at its field's default, so absent tags decode to the same values that
         // encode left out. forEachTag returns the bytes it collected from unknown tags.
         override fun decode(reader: ProtoReader): ConnTrackEntry {
            var src_addr: SocketAddr? = null
            var dst_addr: SocketAddr? = null
            var protocol: Protocol = Protocol.Unspecified
            var state: ConnState = ConnState.New
            var created_at: Long = 0L
            var last_seen: Long = 0L
            var packet_count: Long = 0L
            var byte_count: Long = 0L
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  // A repeated tag replaces the earlier value, for the address messages as well as
                  // for the scalars, because each branch assigns rather than merges.
                  1 -> src_addr = SocketAddr.ADAPTER.decode(reader)
                  2 -> dst_addr = SocketAddr.ADAPTER.decode(reader)
                  // Unrecognised enum values are kept as unknown fields
                  3 -> try {
                       protocol = Protocol.ADAPTER.decode(reader)
                      } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                       // On this path the protocol keeps whatever it held before, Unspecified
                       // unless an earlier tag 3 set it. The raw number is stored as a varint and
                       // written again after the known fields on encode.
                       reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                  4 -> try {
                       state = ConnState.ADAPTER.decode(reader)
                      } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                       // The same holds for state: it stays at its prior value, New by default,
                       // and the unknown number travels in unknownFields.
                       reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                  5 -> created_at = ProtoAdapter.UINT64.decode(reader)
                  6 -> last_seen = ProtoAdapter.UINT64.decode(reader)
                  7 -> packet_count = ProtoAdapter.UINT64.decode(reader)
                  8 -> byte_count = ProtoAdapter.UINT64.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return ConnTrackEntry(
               src_addr = src_addr,
               dst_addr = dst_addr,
               protocol = protocol,
               state = state,
               created_at = created_at,
               last_seen = last_seen,
               packet_count = packet_count,
               byte_count = byte_count,
               unknownFields = unknownFields
            )
         }

         // Keeps protocol, state, timestamps and counters. Each non-null address goes through
         // SocketAddr's own redact, and all unknown bytes are dropped.
         override fun redact(`value`: ConnTrackEntry): ConnTrackEntry = value.copy(
            src_addr = value.src_addr?.let(SocketAddr.ADAPTER::redact),
            dst_addr = value.dst_addr?.let(SocketAddr.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
         )
      }

      private const val serialVersionUID: Long = 0L
   }
}
