/*
 * Holds a proto3 response and converts it to and from bytes with the Wire runtime. The response
 * maps unsigned 32-bit keys to groups of network records, and each record has a name, peer ids, a
 * last-updated string and a version. Each of the three message classes keeps its fields in
 * immutable form, plus any unrecognised bytes as unknownFields. Its companion ADAPTER computes
 * size, encodes forward and in reverse, decodes and redacts. Decoding nests: the top map adapter
 * passes each value to ForeignNetworks.ADAPTER, which decodes every OneForeignNetwork record in
 * its list through OneForeignNetwork.ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Top-level message whose only known field is the key-to-group map; unknownFields keeps bytes for
 * tags this class does not recognise, so they can be written back out.
 */
public class ListGlobalForeignNetworkResponse(
  foreign_networks: Map<Int, ForeignNetworks> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListGlobalForeignNetworkResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Map field under tag 1 with UINT32 keys; keys are held in a Kotlin Int, so an unsigned key
   * above Int.MAX_VALUE shows up as a negative number.
   */
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
    adapter = "api.instance.ListGlobalForeignNetworkResponse${'$'}ForeignNetworks#ADAPTER",
    jsonName = "foreignNetworks",
    schemaIndex = 0,
  )
  /**
   * The map given to the constructor is stored as an immutable copy, so later changes to the
   * caller's map do not reach this message.
   */
  public val foreign_networks: Map<Int, ForeignNetworks> =
      immutableCopyOf("foreign_networks", foreign_networks)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; to derive a changed message,
   * call copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two responses with equal maps but different
   * unrecognised fields are not equal; map comparison ignores entry order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListGlobalForeignNetworkResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (foreign_networks != other.foreign_networks) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; if the
   * real hash happens to be 0, it is recomputed on every call but stays correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + foreign_networks.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty map is left out, so a default instance prints as ListGlobalForeignNetworkResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (foreign_networks.isNotEmpty()) result += """foreign_networks=$foreign_networks"""
    return result.joinToString(prefix = "ListGlobalForeignNetworkResponse{", separator = ", ",
        postfix = "}")
  }


  /**
   * Goes through the constructor, so the map passed in is copied again and any argument left out
   * keeps the current value.
   */
  public fun copy(foreign_networks: Map<Int, ForeignNetworks> =
      this.foreign_networks, unknownFields: ByteString = this.unknownFields):
      ListGlobalForeignNetworkResponse = ListGlobalForeignNetworkResponse(foreign_networks,
      unknownFields)

  public companion object {
    /**
     * @suppress
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ListGlobalForeignNetworkResponse> = object :
        ProtoAdapter<ListGlobalForeignNetworkResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListGlobalForeignNetworkResponse::class,
      "type.googleapis.com/api.instance.ListGlobalForeignNetworkResponse",
      Syntax.PROTO_3,
      null,
      "api_instance.proto"
    ) {
      // Built lazily on first use; it writes each map entry as its own tag-1 record holding a
      // UINT32 key and a ForeignNetworks value.
      private val foreign_networksAdapter: ProtoAdapter<Map<Int, ForeignNetworks>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, ForeignNetworks.ADAPTER) }

      // Unknown bytes count at their raw length; the map adds one tagged, length-prefixed record
      // per entry, so an empty map adds nothing.
      override fun encodedSize(`value`: ListGlobalForeignNetworkResponse): Int {
        var size = value.unknownFields.size
        size += foreign_networksAdapter.encodedSizeWithTag(1, value.foreign_networks)
        return size
      }

      // Known fields are written first and unknown bytes are appended after them.
      override fun encode(writer: ProtoWriter, `value`: ListGlobalForeignNetworkResponse) {
        foreign_networksAdapter.encodeWithTag(writer, 1, value.foreign_networks)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to the forward encode, and both produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ListGlobalForeignNetworkResponse) {
        writer.writeBytes(value.unknownFields)
        foreign_networksAdapter.encodeWithTag(writer, 1, value.foreign_networks)
      }

      // Each tag-1 record carries one map entry; putAll merges them, so if a key appears twice,
      // the later value replaces the earlier one. Other tags are kept through readUnknownField,
      // and forEachTag returns them as unknownFields.
      override fun decode(reader: ProtoReader): ListGlobalForeignNetworkResponse {
        val foreign_networks = mutableMapOf<Int, ForeignNetworks>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> foreign_networks.putAll(foreign_networksAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListGlobalForeignNetworkResponse(
          foreign_networks = foreign_networks,
          unknownFields = unknownFields
        )
      }

      // Redacts every map value through ForeignNetworks.ADAPTER, keeps the keys and drops all
      // unknown bytes.
      override fun redact(`value`: ListGlobalForeignNetworkResponse): ListGlobalForeignNetworkResponse
          = value.copy(
        foreign_networks = value.foreign_networks.redactElements(ForeignNetworks.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Wraps a list of records so that it can serve as a map value, since a protobuf map value cannot
   * itself be a repeated field.
   */
  public class ForeignNetworks(
    foreign_networks: List<OneForeignNetwork> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ForeignNetworks, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated message field; each element is written as its own tag-1 record in list order,
     * because message elements are never packed.
     */
    @field:WireField(
      tag = 1,
      adapter = "api.instance.ListGlobalForeignNetworkResponse${'$'}OneForeignNetwork#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "foreignNetworks",
      schemaIndex = 0,
    )
    public val foreign_networks: List<OneForeignNetwork> =
        immutableCopyOf("foreign_networks", foreign_networks)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ForeignNetworks) return false
      if (unknownFields != other.unknownFields) return false
      if (foreign_networks != other.foreign_networks) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + foreign_networks.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (foreign_networks.isNotEmpty()) result += """foreign_networks=$foreign_networks"""
      return result.joinToString(prefix = "ForeignNetworks{", separator = ", ", postfix = "}")
    }


    public fun copy(foreign_networks: List<OneForeignNetwork> = this.foreign_networks,
        unknownFields: ByteString = this.unknownFields): ForeignNetworks = ForeignNetworks(
        foreign_networks, unknownFields)

    public companion object {
      /**
       * @suppress
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ForeignNetworks> = object : ProtoAdapter<ForeignNetworks>(
        FieldEncoding.LENGTH_DELIMITED,
        ForeignNetworks::class,
        "type.googleapis.com/api.instance.ListGlobalForeignNetworkResponse.ForeignNetworks",
        Syntax.PROTO_3,
        null,
        "api_instance.proto"
      ) {
        override fun encodedSize(`value`: ForeignNetworks): Int {
          var size = value.unknownFields.size
          // Sums the tag, length prefix and body of every element, so an empty list adds nothing.
          size += OneForeignNetwork.ADAPTER.asRepeated().encodedSizeWithTag(1,
              value.foreign_networks)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ForeignNetworks) {
          // Elements are written before unknown bytes; the reverse encode below writes them in the
          // opposite order to get the same layout.
          OneForeignNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.foreign_networks)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ForeignNetworks) {
          writer.writeBytes(value.unknownFields)
          OneForeignNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.foreign_networks)
        }

        // Each tag-1 record adds one element in the order it arrives, so list order survives a
        // round trip.
        override fun decode(reader: ProtoReader): ForeignNetworks {
          val foreign_networks = mutableListOf<OneForeignNetwork>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> foreign_networks.add(OneForeignNetwork.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ForeignNetworks(
            foreign_networks = foreign_networks,
            unknownFields = unknownFields
          )
        }

        // Redacts each element through OneForeignNetwork.ADAPTER and clears unknown bytes.
        override fun redact(`value`: ForeignNetworks): ForeignNetworks = value.copy(
          foreign_networks = value.foreign_networks.redactElements(OneForeignNetwork.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One network record. network_name, last_updated and version are OMIT_IDENTITY fields, so the
   * values "" and 0 are never written and decode back to those same defaults.
   */
  public class OneForeignNetwork(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "networkName",
      schemaIndex = 0,
    )
    public val network_name: String = "",
    peer_ids: List<Int> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "lastUpdated",
      schemaIndex = 2,
    )
    public val last_updated: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val version: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OneForeignNetwork, Nothing>(ADAPTER, unknownFields) {
    /**
     * Packed field: all ids go into one length-delimited record under tag 2, each as a varint.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.PACKED,
      jsonName = "peerIds",
      schemaIndex = 1,
    )
    /**
     * Stored as an immutable copy of the list passed in.
     */
    public val peer_ids: List<Int> = immutableCopyOf("peer_ids", peer_ids)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * All four known fields and the unknown bytes must match for two records to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OneForeignNetwork) return false
      if (unknownFields != other.unknownFields) return false
      if (network_name != other.network_name) return false
      if (peer_ids != other.peer_ids) return false
      if (last_updated != other.last_updated) return false
      if (version != other.version) return false
      return true
    }

    /**
     * Folds unknown bytes and then each field in declaration order with a multiplier of 37; the
     * result is cached the same way as in the outer class.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + network_name.hashCode()
        result = result * 37 + peer_ids.hashCode()
        result = result * 37 + last_updated.hashCode()
        result = result * 37 + version.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The string fields are always printed after passing through sanitize, version is always
     * printed, and peer_ids appears only when it is non-empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """network_name=${sanitize(network_name)}"""
      if (peer_ids.isNotEmpty()) result += """peer_ids=$peer_ids"""
      result += """last_updated=${sanitize(last_updated)}"""
      result += """version=$version"""
      return result.joinToString(prefix = "OneForeignNetwork{", separator = ", ", postfix = "}")
    }


    public fun copy(
      network_name: String = this.network_name,
      peer_ids: List<Int> = this.peer_ids,
      last_updated: String = this.last_updated,
      version: Int = this.version,
      unknownFields: ByteString = this.unknownFields
    ): OneForeignNetwork = OneForeignNetwork(
      network_name,
      peer_ids,
      last_updated,
      version,
      unknownFields
    )

    public companion object {
      /**
       * @suppress
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OneForeignNetwork> = object :
          ProtoAdapter<OneForeignNetwork>(
        FieldEncoding.LENGTH_DELIMITED,
        OneForeignNetwork::class,
        "type.googleapis.com/api.instance.ListGlobalForeignNetworkResponse.OneForeignNetwork",
        Syntax.PROTO_3,
        null,
        "api_instance.proto"
      ) {
        // Default values add nothing. For example, version 0 adds 0 bytes, while version 5 adds 2
        // bytes: one key byte for tag 4 as a varint plus one value byte. peer_ids [1, 300] adds 5
        // bytes: 1 key byte, 1 length byte and a 3-byte payload, since 1 takes one varint byte and
        // 300 takes two.
        override fun encodedSize(`value`: OneForeignNetwork): Int {
          var size = value.unknownFields.size
          if (value.network_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.network_name)
          size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(2, value.peer_ids)
          if (value.last_updated != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.last_updated)
          if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.version)
          return size
        }

        // Writes fields in tag order and skips the ones at their default value; peer_ids writes
        // nothing when the list is empty.
        override fun encode(writer: ProtoWriter, `value`: OneForeignNetwork) {
          if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.network_name)
          ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.peer_ids)
          if (value.last_updated != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.last_updated)
          if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.version)
          writer.writeBytes(value.unknownFields)
        }

        // Same output as the forward encode, written in reverse order for the back-to-front
        // writer.
        override fun encode(writer: ReverseProtoWriter, `value`: OneForeignNetwork) {
          writer.writeBytes(value.unknownFields)
          if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.version)
          if (value.last_updated != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.last_updated)
          ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.peer_ids)
          if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.network_name)
        }

        // Starts each field at its default, so a missing field decodes as "" or 0; if a scalar tag
        // repeats, the last value wins.
        override fun decode(reader: ProtoReader): OneForeignNetwork {
          var network_name: String = ""
          var peer_ids: MutableList<Int>? = null
          var last_updated: String = ""
          var version: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> network_name = ProtoAdapter.STRING.decode(reader)
              // Each visit to tag 2 decodes and appends exactly one id. The list is created only
              // on the first visit, so a record with no ids never allocates one.
              2 -> {
                if (peer_ids == null) {
                  // Pre-size the list from the remaining field length, at least one byte per value
                  val minimumByteSize = 1
                  // Reserves one slot per remaining byte of the field, since every varint takes at
                  // least one byte. For example, a 10-byte payload reserves 10 slots even if it
                  // holds only five 2-byte values. The cap keeps a very large length from
                  // overflowing the conversion to Int.
                  val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                  peer_ids = ArrayList(initialCapacity)
                }
                peer_ids!!.add(ProtoAdapter.UINT32.decode(reader))
              }
              3 -> last_updated = ProtoAdapter.STRING.decode(reader)
              4 -> version = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OneForeignNetwork(
            network_name = network_name,
            peer_ids = peer_ids ?: listOf(),
            last_updated = last_updated,
            version = version,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; name, peer ids, timestamp and version are kept
        // unchanged.
        override fun redact(`value`: OneForeignNetwork): OneForeignNetwork = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
