/*
 * A Wire proto3 message with an optional instance UUID under tag 1 and a network name under tag 2,
 * with its ProtoAdapter in the companion. A null id or an empty name is neither counted in
 * encodedSize nor written. Decode starts from those same defaults, so such a field reads back
 * unchanged. Unknown tags are kept as raw bytes and written after the known fields, and equality
 * and the cached hash include them.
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
import com.squareup.wire.`internal`.sanitize
import common.UUID
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.collections.List
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * What the instance list shows of one network instance: its id and its network name.
 */
public class NetworkMeta(
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId",
    schemaIndex = 0,
  )
  public val inst_id: UUID? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkName",
    schemaIndex = 1,
  )
  public val network_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkMeta, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and always throws, so use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkMeta) return false
    // Unknown bytes take part in equality, so messages that differ only in unrecognised fields are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (inst_id != other.inst_id) return false
    if (network_name != other.network_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode and recomputed while it is 0; a null inst_id adds 0 at
    // its step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inst_id?.hashCode() ?: 0)
      result = result * 37 + network_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // inst_id appears only when set, but network_name is always listed, even when empty, and
    // passes through sanitize.
    if (inst_id != null) result += """inst_id=$inst_id"""
    result += """network_name=${sanitize(network_name)}"""
    return result.joinToString(prefix = "NetworkMeta{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; for example, copy(network_name = "x") keeps the
   * same inst_id and unknown fields.
   */
  public fun copy(
    inst_id: UUID? = this.inst_id,
    network_name: String = this.network_name,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkMeta = NetworkMeta(
      inst_id, network_name, unknownFields
  )

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkMeta> = object : ProtoAdapter<NetworkMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkMeta::class, 
      "type.googleapis.com/api.manage.NetworkMeta", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(`value`: NetworkMeta): Int {
        var size = value.unknownFields.size
        // These checks match encode's, so the size equals the bytes written. For example, name "a"
        // with no id gives 3 bytes: one tag byte, one length byte and one byte of text.
        if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(1, value.inst_id)
        if (value.network_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.network_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NetworkMeta) {
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network_name)
        writer.writeBytes(value.unknownFields)
      }

      // With the reverse writer the order is flipped: unknown bytes, then name, then id. The
      // output still reads id, name, unknown, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NetworkMeta) {
        writer.writeBytes(value.unknownFields)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network_name)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
      }

      override fun decode(reader: ProtoReader): NetworkMeta {
        var inst_id: UUID? = null
        var network_name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last one read wins.
            1 -> inst_id = UUID.ADAPTER.decode(reader)
            2 -> network_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkMeta(
          inst_id = inst_id,
          network_name = network_name,
          unknownFields = unknownFields
        )
      }

      // Only inst_id is redacted, through UUID's adapter. network_name stays as it is and unknown
      // fields are dropped.
      override fun redact(`value`: NetworkMeta): NetworkMeta = value.copy(
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
