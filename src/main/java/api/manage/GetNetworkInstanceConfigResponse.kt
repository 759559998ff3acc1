/*
 * Represents a proto3 response that pairs an optional NetworkConfig message under tag 1 with a
 * ConfigSource enum under tag 2, and uses the Wire runtime for its encoding. A null config and
 * ConfigSourceUnspecified are the defaults: the encoders write neither, and decode starts from
 * them when the tags are missing. The companion ADAPTER keeps unrecognised tags, and enum numbers
 * this code does not know, as unknown bytes so that a later encode writes them back.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetNetworkInstanceConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "api.manage.NetworkConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val config: NetworkConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "api.manage.ConfigSource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val source: ConfigSource = ConfigSource.ConfigSourceUnspecified,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNetworkInstanceConfigResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNetworkInstanceConfigResponse) return false
    // Equality needs config, source and the unknown bytes all to match, and two null configs count
    // as equal.
    if (unknownFields != other.unknownFields) return false
    if (config != other.config) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The cached hash is built as ((u * 37 + c) * 37 + s) from the unknown bytes, config (0 when
    // null) and source. Because 0 marks "not computed", a real hash of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      result = result * 37 + source.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (config != null) result += """config=$config"""
    // source is never null, so it is always printed. GetNetworkInstanceConfigResponse() prints as
    // GetNetworkInstanceConfigResponse{source=ConfigSourceUnspecified}.
    result += """source=$source"""
    return result.joinToString(prefix = "GetNetworkInstanceConfigResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    config: NetworkConfig? = this.config,
    source: ConfigSource = this.source,
    unknownFields: ByteString = this.unknownFields,
  ): GetNetworkInstanceConfigResponse = GetNetworkInstanceConfigResponse(config, source, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNetworkInstanceConfigResponse> = object :
        ProtoAdapter<GetNetworkInstanceConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNetworkInstanceConfigResponse::class, 
      "type.googleapis.com/api.manage.GetNetworkInstanceConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(value: GetNetworkInstanceConfigResponse): Int {
        var size = value.unknownFields.size
        size += NetworkConfig.ADAPTER.encodedSizeWithTag(1, value.config)
        // Only the enum needs an explicit default check, because the config call already counts 0
        // for null.
        if (value.source != ConfigSource.ConfigSourceUnspecified) size += 
            ConfigSource.ADAPTER.encodedSizeWithTag(2, value.source)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetNetworkInstanceConfigResponse) {
        NetworkConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        if (value.source != ConfigSource.ConfigSourceUnspecified)
            ConfigSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        writer.writeBytes(value.unknownFields)
      }

      // Writes go from the end backwards in the order unknown bytes, tag 2, tag 1. The final bytes
      // therefore read tag 1, then tag 2, then unknown bytes, the same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GetNetworkInstanceConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.source != ConfigSource.ConfigSourceUnspecified)
            ConfigSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        NetworkConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
      }

      override fun decode(reader: ProtoReader): GetNetworkInstanceConfigResponse {
        var config: NetworkConfig? = null
        var source: ConfigSource = ConfigSource.ConfigSourceUnspecified
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier config outright rather than merging the two.
            1 -> config = NetworkConfig.ADAPTER.decode(reader)
            // An enum number with no matching ConfigSource constant makes decode throw. The catch
            // stores the raw number as a varint unknown field under tag 2 and leaves source at its
            // previous value. For example, number 99 leaves source as ConfigSourceUnspecified, and
            // a re-encode emits tag 2 = 99 from unknownFields.
            2 -> try {
              source = ConfigSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetNetworkInstanceConfigResponse(
          config = config,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only config is redacted, through NetworkConfig.ADAPTER, while source is kept. Clearing
      // unknownFields also discards any unrecognised enum number that was saved during decode.
      override fun redact(value: GetNetworkInstanceConfigResponse): GetNetworkInstanceConfigResponse =
          value.copy(
        config = value.config?.let(NetworkConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
