/*
 * Carries an optional AclStats value in a proto3 response message and handles its binary encoding
 * through the companion ADAPTER. Decoding reads field 1 and keeps every unrecognised tag as raw
 * bytes. Encoding writes those bytes back after field 1, so fields unknown to this code survive a
 * decode and re-encode. redact returns a copy with the stats redacted and the unknown bytes
 * dropped.
 */
package api.instance

import acl.AclStats
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetAclStatsResponse(
  @field:WireField(
    tag = 1,
    adapter = "acl.AclStats#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aclStats"
  )
  public val acl_stats: AclStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAclStatsResponse, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAclStatsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (acl_stats != other.acl_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash multiplies the unknown-field hash by 37 and adds the stats hash, or 0 when
      // acl_stats is null. For example, 5 and 7 would give 5 * 37 + 7 = 192, which is then cached.
      result = result * 37 + (acl_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The printed label uses the Kotlin property name acl_stats, while JSON uses aclStats from the
    // WireField annotation.
    if (acl_stats != null) result += """acl_stats=$acl_stats"""
    return result.joinToString(prefix = "GetAclStatsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(acl_stats: AclStats? = this.acl_stats, unknownFields: ByteString =
      this.unknownFields): GetAclStatsResponse = GetAclStatsResponse(acl_stats, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAclStatsResponse> = object :
        ProtoAdapter<GetAclStatsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAclStatsResponse::class, 
      "type.googleapis.com/api.instance.GetAclStatsResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      public override fun encodedSize(value: GetAclStatsResponse): Int {
        var size = value.unknownFields.size
        // A null acl_stats contributes no bytes. A response with no stats and no unknown fields
        // therefore has encoded size 0.
        size += AclStats.ADAPTER.encodedSizeWithTag(1, value.acl_stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAclStatsResponse) {
        AclStats.ADAPTER.encodeWithTag(writer, 1, value.acl_stats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetAclStatsResponse) {
        // The reverse writer emits from back to front, so the order here is the mirror of the
        // forward encode above. Both produce field 1 followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        AclStats.ADAPTER.encodeWithTag(writer, 1, value.acl_stats)
      }

      public override fun decode(reader: ProtoReader): GetAclStatsResponse {
        var acl_stats: AclStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces any earlier value rather than merging with it.
            1 -> acl_stats = AclStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAclStatsResponse(
          acl_stats = acl_stats,
          unknownFields = unknownFields
        )
      }

      // The unknown bytes are cleared because their content cannot be inspected for sensitive
      // data. The nested stats are redacted only when present.
      public override fun redact(value: GetAclStatsResponse): GetAclStatsResponse = value.copy(
        acl_stats = value.acl_stats?.let(AclStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
