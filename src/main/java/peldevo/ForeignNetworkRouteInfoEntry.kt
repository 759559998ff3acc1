/*
 * Holds an immutable proto3 record of foreign peer ids, an optional last-update instant, a
 * version, a network_secret_digest and my_peer_id_for_this_network, and its companion ProtoAdapter
 * converts it to and from the wire format. Encoding skips each singular field that equals its
 * default (0, empty bytes or a null instant), and decoding restores those defaults for absent
 * tags, so a round trip keeps the values. Tags the adapter does not know are kept as unknownFields
 * on decode and written back on encode. equals, hashCode and copy all cover the same six values,
 * unknown fields included.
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
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

import java.time.Instant

public class ForeignNetworkRouteInfoEntry(
  foreign_peer_ids: List<kotlin.Int> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUpdate",
    schemaIndex = 1
  )
  val last_update: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val version: kotlin.Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkSecretDigest",
    schemaIndex = 3
  )
  val network_secret_digest: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "myPeerIdForThisNetwork",
    schemaIndex = 4
  )
  val my_peer_id_for_this_network: kotlin.Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ForeignNetworkRouteInfoEntry, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.PACKED,
    jsonName = "foreignPeerIds",
    schemaIndex = 0
  )
  /**
   * The caller's list is copied, so later changes to that list do not reach this message or its
   * cached hash.
   */
  val foreign_peer_ids: List<kotlin.Int> = immutableCopyOf("foreign_peer_ids", foreign_peer_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because this class offers no builder; make instances through the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForeignNetworkRouteInfoEntry) return false
    // Unknown fields take part in equality, so two entries with the same known values but
    // different preserved unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (foreign_peer_ids != other.foreign_peer_ids) return false
    if (last_update != other.last_update) return false
    if (version != other.version) return false
    if (network_secret_digest != other.network_secret_digest) return false
    if (my_peer_id_for_this_network != other.my_peer_id_for_this_network) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is memoized in the inherited hashCode field, with 0 meaning not yet computed; a
    // combination whose hash works out to exactly 0 is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash; a running
      // value of 2 and a list hash of 5 give 2 * 37 + 5 = 79, and Int overflow just wraps.
      result = result * 37 + foreign_peer_ids.hashCode()
      result = result * 37 + (last_update?.hashCode() ?: 0)
      result = result * 37 + version.hashCode()
      result = result * 37 + network_secret_digest.hashCode()
      result = result * 37 + my_peer_id_for_this_network.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null instant are left out of the text, while the three singular values
    // always appear, even at their defaults.
    if (foreign_peer_ids.isNotEmpty()) result += """foreign_peer_ids=$foreign_peer_ids"""
    if (last_update != null) result += """last_update=$last_update"""
    result += """version=$version"""
    result += """network_secret_digest=$network_secret_digest"""
    result += """my_peer_id_for_this_network=$my_peer_id_for_this_network"""
    return result.joinToString(prefix = "ForeignNetworkRouteInfoEntry{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments default to the current values, so copy(version = 2) changes only the version; the
   * new list still passes through the constructor's immutable copy.
   */
  public fun copy(
    foreign_peer_ids: List<kotlin.Int> = this.foreign_peer_ids,
    last_update: Instant? = this.last_update,
    version: kotlin.Int = this.version,
    network_secret_digest: ByteString = this.network_secret_digest,
    my_peer_id_for_this_network: kotlin.Int = this.my_peer_id_for_this_network,
    unknownFields: ByteString = this.unknownFields
  ): ForeignNetworkRouteInfoEntry = ForeignNetworkRouteInfoEntry(foreign_peer_ids, last_update,
      version, network_secret_digest, my_peer_id_for_this_network, unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a static field for Java callers, and it is the adapter handed
    // to the Message superclass by the constructor.
    @JvmField
    public val ADAPTER: ProtoAdapter<ForeignNetworkRouteInfoEntry> = object :
        ProtoAdapter<ForeignNetworkRouteInfoEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForeignNetworkRouteInfoEntry::class, 
      "type.googleapis.com/peldevo.ForeignNetworkRouteInfoEntry", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      override fun encodedSize(value: ForeignNetworkRouteInfoEntry): Int {
        var size = value.unknownFields.size
        // The list always goes to the packed adapter, which decides the size of an empty list
        // itself; every other field is counted only when it differs from its default.
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(1, value.foreign_peer_ids)
        if (value.last_update != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2,
            value.last_update)
        if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.version)
        if (value.network_secret_digest != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(4, value.network_secret_digest)
        if (value.my_peer_id_for_this_network != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(5, value.my_peer_id_for_this_network)
        return size
      }

      // Writes fields in ascending tag order with the same default checks as encodedSize, then
      // appends the preserved unknown bytes, so the bytes written match encodedSize.
      override fun encode(writer: ProtoWriter, value: ForeignNetworkRouteInfoEntry) {
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 1, value.foreign_peer_ids)
        if (value.last_update != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2,
            value.last_update)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.version)
        if (value.network_secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            4, value.network_secret_digest)
        if (value.my_peer_id_for_this_network != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.my_peer_id_for_this_network)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ForeignNetworkRouteInfoEntry) {
        // The reverse writer fills its output back to front, so this mirrors the forward encode in
        // opposite order, unknown bytes first and tag 1 last, which yields the same ascending
        // layout.
        writer.writeBytes(value.unknownFields)
        if (value.my_peer_id_for_this_network != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.my_peer_id_for_this_network)
        if (value.network_secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            4, value.network_secret_digest)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.version)
        if (value.last_update != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2,
            value.last_update)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 1, value.foreign_peer_ids)
      }

      override fun decode(reader: ProtoReader): ForeignNetworkRouteInfoEntry {
        var foreign_peer_ids: MutableList<kotlin.Int>? = null
        var last_update: Instant? = null
        var version: kotlin.Int = 0
        var network_secret_digest: ByteString = ByteString.EMPTY
        var my_peer_id_for_this_network: kotlin.Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (foreign_peer_ids == null) {
                // Size the list from the remaining field bytes, one byte per element at least.
                val minimumByteSize = 1
                // The coerce keeps a length above Int.MAX_VALUE from wrapping when it is converted
                // to Int; a packed run of 6 bytes starts the list with room for 6 values, even if
                // fewer decode.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                foreign_peer_ids = ArrayList(initialCapacity)
              }
              // Each decoded tag-1 value is appended, so values from several tag-1 records
              // accumulate in arrival order instead of replacing each other.
              foreign_peer_ids!!.add(ProtoAdapter.UINT32.decode(reader))
            }
            // When a singular tag appears more than once, each decode overwrites the previous
            // local, so the last occurrence wins.
            2 -> last_update = ProtoAdapter.INSTANT.decode(reader)
            3 -> version = ProtoAdapter.UINT32.decode(reader)
            4 -> network_secret_digest = ProtoAdapter.BYTES.decode(reader)
            5 -> my_peer_id_for_this_network = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message with no tag-1 values yields an empty list rather than null.
        return ForeignNetworkRouteInfoEntry(foreign_peer_ids ?: emptyList(), last_update, version,
            network_secret_digest, my_peer_id_for_this_network, unknownFields)
      }

      // Only last_update is changed, through the INSTANT adapter's redact, and unknown fields are
      // dropped; the ids, version, digest and peer id pass through unchanged.
      override fun redact(value: ForeignNetworkRouteInfoEntry): ForeignNetworkRouteInfoEntry =
          value.copy(
        last_update = value.last_update?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
