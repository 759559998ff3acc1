/*
 * Holds a proto3 message with one optional nested VpnPortalInfo field at tag 1, plus any
 * unrecognized wire bytes kept in unknownFields. Instances are immutable, so copy is the way to
 * change a field. The companion ADAPTER does the wire work: encodedSize measures a value, the two
 * encode overloads write it forward or backward, decode rebuilds it, and redact scrubs it. equals,
 * hashCode and toString all read the same two pieces of state, the nested message and
 * unknownFields.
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

class GetVpnPortalInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "api.instance.VpnPortalInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "vpnPortalInfo",
        schemaIndex = 0,
    )
    val vpn_portal_info: VpnPortalInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetVpnPortalInfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances come from the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetVpnPortalInfoResponse) return false
        // Unknown bytes count toward equality, so two responses with the same portal info but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (vpn_portal_info != other.vpn_portal_info) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 there means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call. For an unknownFields hash u and a
        // field hash f the result is u*37+f, and a null field counts as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (vpn_portal_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only present fields are listed, so a response with no portal info prints as
     * GetVpnPortalInfoResponse{}.
     */
    override fun toString(): String = buildList<String>(1) {
        if (vpn_portal_info != null) add("vpn_portal_info=$vpn_portal_info")
    }.joinToString(prefix = "GetVpnPortalInfoResponse{", separator = ", ", postfix = "}")

    fun copy(
        vpn_portal_info: VpnPortalInfo? = this.vpn_portal_info,
        unknownFields: ByteString = this.unknownFields
    ): GetVpnPortalInfoResponse = GetVpnPortalInfoResponse(vpn_portal_info, unknownFields)

    companion object {
        // Shared codec for this type: length-delimited message encoding, proto3 syntax, no
        // identity value (null), declared in api_instance.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<GetVpnPortalInfoResponse> = object :
            ProtoAdapter<GetVpnPortalInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetVpnPortalInfoResponse::class, 
            "type.googleapis.com/api.instance.GetVpnPortalInfoResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_instance.proto"
        ) {
            override fun encodedSize(value: GetVpnPortalInfoResponse): Int {
                // The size is the raw unknown bytes plus, when the field is set, its tag, length
                // prefix and nested body. An unset field adds nothing, which is how OMIT_IDENTITY
                // keeps null off the wire.
                var size = value.unknownFields.size
                if (value.vpn_portal_info != null) size += VpnPortalInfo.ADAPTER.encodedSizeWithTag(1, value.vpn_portal_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetVpnPortalInfoResponse) {
                if (value.vpn_portal_info != null) VpnPortalInfo.ADAPTER.encodeWithTag(writer, 1, value.vpn_portal_info)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetVpnPortalInfoResponse) {
                // The reverse writer fills its buffer from the end, so unknownFields go first here
                // and land after tag 1 in the output, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.vpn_portal_info != null) VpnPortalInfo.ADAPTER.encodeWithTag(writer, 1, value.vpn_portal_info)
            }

            override fun decode(reader: ProtoReader): GetVpnPortalInfoResponse {
                var vpn_portal_info: VpnPortalInfo? = null
                // forEachTag loops to the end of the message and returns the skipped unknown
                // fields. If tag 1 appears more than once, the last decoded value replaces the
                // earlier one rather than merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> vpn_portal_info = VpnPortalInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetVpnPortalInfoResponse(
                    vpn_portal_info = vpn_portal_info,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested message through its own adapter and drops
            // unknownFields entirely.
            override fun redact(value: GetVpnPortalInfoResponse): GetVpnPortalInfoResponse = value.copy(
                vpn_portal_info = value.vpn_portal_info?.let(VpnPortalInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Version tag for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
