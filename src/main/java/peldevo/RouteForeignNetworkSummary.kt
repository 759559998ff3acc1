/*
 * Defines a protobuf message holding a map from UINT32 keys to Info records, each carrying three
 * UINT32 counters, plus the adapters that size, encode, decode and redact them. Instances are
 * immutable, and changes go through copy(), because newBuilder() only throws. Encoding runs
 * through the companion ADAPTER, which hands the map to a map adapter built over Info.ADAPTER, so
 * both adapters must agree on Info's tags 1 to 3. Bytes with unrecognised tags are kept in
 * unknownFields on decode and written back on encode, and they count in equals and hashCode.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class RouteForeignNetworkSummary(
  info_map: Map<Int, Info> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RouteForeignNetworkSummary, Nothing>(ADAPTER, unknownFields) {
  /**
   * Keys and counters are protobuf uint32 held in a Kotlin Int, so values above 2147483647 appear
   * as negative numbers.
   */
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
    adapter = "peldevo.RouteForeignNetworkSummary${'$'}Info#ADAPTER",
    jsonName = "infoMap",
    schemaIndex = 0,
  )
  val info_map: Map<Int, Info> = immutableCopyOf("info_map", info_map)

  /**
   * Always throws AssertionError; use copy() to derive a changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  fun copy(info_map: Map<Int, Info> = this.info_map, unknownFields: ByteString = this.unknownFields):
      RouteForeignNetworkSummary = RouteForeignNetworkSummary(info_map, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteForeignNetworkSummary) return false
    // unknownFields is compared too, so two messages with the same map but different unrecognised
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (info_map != other.info_map) return false
    return true
  }

  // Computed once and cached in the inherited hashCode field.
  override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + info_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty message prints as RouteForeignNetworkSummary{}.
    if (info_map.isNotEmpty()) result += """info_map=$info_map"""
    return result.joinToString(prefix = "RouteForeignNetworkSummary{", separator = ", ", postfix = "}")
  }

  /**
   * One map value with three counters. Each counter is left off the wire when it is 0 and is read
   * back as 0 when absent, so zero and missing cannot be told apart.
   */
  class Info(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "peerId",
      schemaIndex = 0,
    )
    val peer_id: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "networkCount",
      schemaIndex = 1,
    )
    val network_count: Int = 0,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "peerCount",
      schemaIndex = 2,
    )
    val peer_count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Info, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    fun copy(
      peer_id: Int = this.peer_id,
      network_count: Int = this.network_count,
      peer_count: Int = this.peer_count,
      unknownFields: ByteString = this.unknownFields,
    ): Info = Info(peer_id, network_count, peer_count, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Info) return false
      if (unknownFields != other.unknownFields) return false
      if (peer_id != other.peer_id) return false
      if (network_count != other.network_count) return false
      if (peer_count != other.peer_count) return false
      return true
    }

    // Computed once and cached in the inherited hashCode field.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + peer_id.hashCode()
        result = result * 37 + network_count.hashCode()
        result = result * 37 + peer_count.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer message, all three counters are printed even when 0, e.g. Info{peer_id=0,
      // network_count=0, peer_count=0}.
      result += """peer_id=$peer_id"""
      result += """network_count=$network_count"""
      result += """peer_count=$peer_count"""
      return result.joinToString(prefix = "Info{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Info> = object : ProtoAdapter<Info>(
        FieldEncoding.LENGTH_DELIMITED, 
        Info::class, 
        "type.googleapis.com/peldevo.RouteForeignNetworkSummary.Info", 
        PROTO_3, 
        null, 
        "peldevo.proto"
      ) {
        // Sums only the non-zero fields. For example, peer_id=5, network_count=0, peer_count=2
        // costs one key byte plus one varint byte for each of tags 1 and 3, which gives 4 bytes
        // plus unknownFields.size.
        override fun encodedSize(`value`: Info): Int {
          var size = value.unknownFields.size
          if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
          if (value.network_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.network_count)
          if (value.peer_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.peer_count)
          return size
        }

        // Writes tags in ascending order and appends unknownFields last. The zero checks here must
        // match encodedSize, or the length prefix the enclosing writer takes from it will be
        // wrong.
        override fun encode(writer: ProtoWriter, `value`: Info) {
          if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
          if (value.network_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.network_count)
          if (value.peer_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.peer_count)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // to give the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Info) {
          writer.writeBytes(value.unknownFields)
          if (value.peer_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.peer_count)
          if (value.network_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.network_count)
          if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        }

        // Fields start at 0, so absent tags keep the proto3 default. A tag seen twice keeps its
        // last value, and forEachTag collects unrecognised tags into the returned unknownFields.
        override fun decode(reader: ProtoReader): Info {
          var peer_id: Int = 0
          var network_count: Int = 0
          var peer_count: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
              2 -> network_count = ProtoAdapter.UINT32.decode(reader)
              3 -> peer_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Info(
            peer_id = peer_id,
            network_count = network_count,
            peer_count = peer_count,
            unknownFields = unknownFields
          )
        }

        // Zeroes every counter and drops the unrecognised bytes, so a redacted Info has an encoded
        // size of 0.
        override fun redact(`value`: Info): Info = value.copy(
          peer_id = 0,
          network_count = 0,
          peer_count = 0,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version for this Serializable message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RouteForeignNetworkSummary> = object :
        ProtoAdapter<RouteForeignNetworkSummary>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteForeignNetworkSummary::class, 
      "type.googleapis.com/peldevo.RouteForeignNetworkSummary", 
      PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Built on first use by the lazy delegate. Keys use UINT32 and values reuse Info.ADAPTER, so
      // Info's zero-omission rules apply inside each map entry.
      private val info_mapAdapter: ProtoAdapter<Map<Int, Info>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Info.ADAPTER)
      }

      // An empty map adds no bytes, so an empty message with no unknown fields has size 0.
      override fun encodedSize(`value`: RouteForeignNetworkSummary): Int {
        var size = value.unknownFields.size
        size += info_mapAdapter.encodedSizeWithTag(1, value.info_map)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RouteForeignNetworkSummary) {
        // Each map entry is written as its own tag-1 record, and the unrecognised bytes follow
        // them.
        info_mapAdapter.encodeWithTag(writer, 1, value.info_map)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RouteForeignNetworkSummary) {
        writer.writeBytes(value.unknownFields)
        info_mapAdapter.encodeWithTag(writer, 1, value.info_map)
      }

      override fun decode(reader: ProtoReader): RouteForeignNetworkSummary {
        val info_map = mutableMapOf<Int, Info>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a map that putAll merges in, so when a key occurs twice
            // the later entry wins.
            1 -> info_map.putAll(info_mapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteForeignNetworkSummary(
          info_map = info_map,
          unknownFields = unknownFields
        )
      }

      // Keys are kept, and Info.ADAPTER redacts each value, which zeroes its counters.
      override fun redact(`value`: RouteForeignNetworkSummary): RouteForeignNetworkSummary =
          value.copy(
        info_map = value.info_map.redactElements(Info.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
