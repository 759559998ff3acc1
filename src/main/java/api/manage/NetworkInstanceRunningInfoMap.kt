/*
 * A Wire proto3 message holding one map from instance name to NetworkInstanceRunningInfo, with its
 * ProtoAdapter in the companion. The constructor copies the caller's map into an immutable one.
 * The adapter writes each entry as its own tag-1 record, with either the forward or the reverse
 * writer. Decoding merges every tag-1 record into one map and keeps any other tag as unknown
 * bytes, and equality and the cached hash cover both.
 */
package api.manage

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
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.collections.Map
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The running info of every instance, keyed by instance name (map field 1).
 */
public class NetworkInstanceRunningInfoMap(
  map: Map<String, NetworkInstanceRunningInfo> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkInstanceRunningInfoMap, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "api.manage.NetworkInstanceRunningInfo#ADAPTER",
    schemaIndex = 0,
  )
  /**
   * The immutable copy means later changes to the caller's map never show up in this message.
   */
  public val map: Map<String, NetworkInstanceRunningInfo> = immutableCopyOf("map", map)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and always throws, so copy is the way to get a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkInstanceRunningInfoMap) return false
    // Unknown fields count for equality, so two messages with the same map but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (map != other.map) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map leaves nothing between the braces, giving NetworkInstanceRunningInfoMap{}.
    if (map.isNotEmpty()) result += """map=$map"""
    return result.joinToString(prefix = "NetworkInstanceRunningInfoMap{", separator = ", ", postfix =
        "}")
  }

  public fun copy(map: Map<String, NetworkInstanceRunningInfo> = this.map, unknownFields: ByteString =
      this.unknownFields): NetworkInstanceRunningInfoMap = NetworkInstanceRunningInfoMap(map,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkInstanceRunningInfoMap> = object :
        ProtoAdapter<NetworkInstanceRunningInfoMap>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkInstanceRunningInfoMap::class, 
      "type.googleapis.com/api.manage.NetworkInstanceRunningInfoMap", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      // Lazy creation defers reading NetworkInstanceRunningInfo.ADAPTER until the first size,
      // encode or decode, not companion initialisation.
      private val mapAdapter: ProtoAdapter<Map<String, NetworkInstanceRunningInfo>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, NetworkInstanceRunningInfo.ADAPTER) }

      override fun encodedSize(`value`: NetworkInstanceRunningInfoMap): Int {
        var size = value.unknownFields.size
        // Each entry is sized as its own tag-1 record, so an empty map adds 0 bytes and only the
        // unknown fields count.
        size += mapAdapter.encodedSizeWithTag(1, value.map)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NetworkInstanceRunningInfoMap) {
        mapAdapter.encodeWithTag(writer, 1, value.map)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order: unknown
      // bytes written first still end up after the map, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NetworkInstanceRunningInfoMap) {
        writer.writeBytes(value.unknownFields)
        mapAdapter.encodeWithTag(writer, 1, value.map)
      }

      override fun decode(reader: ProtoReader): NetworkInstanceRunningInfoMap {
        val map = mutableMapOf<String, NetworkInstanceRunningInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a one-entry map that is merged in, so a key that
            // appears twice keeps the last value read.
            1 -> map.putAll(mapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkInstanceRunningInfoMap(
          map = map,
          unknownFields = unknownFields
        )
      }

      // Each value goes through its own adapter's redact while the keys stay, and the unknown
      // fields are dropped.
      override fun redact(`value`: NetworkInstanceRunningInfoMap): NetworkInstanceRunningInfoMap =
          value.copy(
        map = value.map.redactElements(NetworkInstanceRunningInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
