/*
 * Defines a protobuf message with one optional InstanceIdentifier in field 1, laid out like
 * GetStatsRequest but with its own type URL and adapter. The adapter's decode collects field 1 and
 * keeps other tags as unknown bytes, which both encode paths write back so they round-trip. Size
 * and encode must agree, because the writer relies on the computed size for length prefixes.
 * Redaction clears the unknown bytes and redacts the identifier.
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

class GetVpnPortalInfoRequest(
    @field:WireField(adapter = "api.instance.InstanceIdentifier#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetVpnPortalInfoRequest, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields
    ): GetVpnPortalInfoRequest = GetVpnPortalInfoRequest(instance, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetVpnPortalInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    /**
     * A cached 0 means not yet computed. For example, an unknown-field hash of 3 with a null
     * instance gives 3 * 37 + 0 = 111, which is stored and returned unchanged afterwards.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only a non-null instance is printed, so a request without one prints as
     * GetVpnPortalInfoRequest{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "GetVpnPortalInfoRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws. New values come from the constructor or from copy with changed arguments.
     */
    @Deprecated("Builders are deprecated", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetVpnPortalInfoRequest> = object : ProtoAdapter<GetVpnPortalInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetVpnPortalInfoRequest::class,
            "type.googleapis.com/api.instance.GetVpnPortalInfoRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // A null instance contributes nothing, so a default request with no unknown fields has
            // size 0 and encodes to no bytes.
            override fun encodedSize(`value`: GetVpnPortalInfoRequest): Int {
                var size = value.unknownFields.size
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetVpnPortalInfoRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed relative to the forward encode because this writer prepends.
            // Both paths produce field 1 first, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: GetVpnPortalInfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): GetVpnPortalInfoRequest {
                var instance: InstanceIdentifier? = null
                // Tag 1 is decoded through InstanceIdentifier's adapter. Any other tag is skipped
                // by readUnknownField and kept in the bytes that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetVpnPortalInfoRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // This produces a copy whose identifier is redacted by its own adapter and whose
            // unknown fields are empty, while a null instance stays null.
            @Throws(IllegalAccessException::class)
            override fun redact(`value`: GetVpnPortalInfoRequest): GetVpnPortalInfoRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
