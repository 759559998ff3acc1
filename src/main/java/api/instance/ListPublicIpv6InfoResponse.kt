/*
 * Models a proto3 reply made of an optional IPv6 provider prefix and a list of PublicIpv6LeaseInfo
 * entries, converted to and from wire bytes by the companion ADAPTER. Decoding fills the prefix
 * from tag 1, appends one lease per tag-2 record and keeps every other tag as unknown bytes, which
 * both encoders write back. encodedSize has to stay in step with both encode methods, because the
 * forward writer relies on it for length prefixes. equals and hashCode compare the prefix, the
 * whole lease list in order, and the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import common.Ipv6Inet
import okio.ByteString

/**
 * Tag 1, left out of the output when null. The jsonName gives its camel-case JSON key.
 */
class ListPublicIpv6InfoResponse(
    @field:WireField(tag = 1, adapter = "common.Ipv6Inet#ADAPTER", jsonName = "providerPrefix", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val provider_prefix: Ipv6Inet? = null,
    provider_leases: List<PublicIpv6LeaseInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPublicIpv6InfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2, labelled REPEATED. It is stored as the result of immutableCopyOf on the constructor
     * argument, and the field name is passed along with the list.
     */
    @field:WireField(tag = 2, adapter = "api.instance.PublicIpv6LeaseInfo#ADAPTER", jsonName = "providerLeases", label = WireField.Label.REPEATED, schemaIndex = 1)
    val provider_leases: List<PublicIpv6LeaseInfo> = immutableCopyOf("provider_leases", provider_leases)

    /**
     * Always throws and is hidden from Kotlin; new values are made with copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListPublicIpv6InfoResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (provider_prefix != other.provider_prefix) return false
        if (provider_leases != other.provider_leases) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Computed once and cached in super.hashCode. A stored value of 0 counts as not yet
        // computed, so a true hash of 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (provider_prefix?.hashCode() ?: 0)
            // The list hash follows the List contract and depends on element order. An empty list
            // contributes 1, so two responses with the same leases in different order usually hash
            // differently and never compare equal.
            result = result * 37 + provider_leases.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (provider_prefix != null) result += """provider_prefix=$provider_prefix"""
        // An empty lease list is left out, so a reply with neither field prints as
        // ListPublicIpv6InfoResponse{}.
        if (provider_leases.isNotEmpty()) result += """provider_leases=$provider_leases"""
        return result.joinToString(prefix = "ListPublicIpv6InfoResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        provider_prefix: Ipv6Inet? = this.provider_prefix,
        provider_leases: List<PublicIpv6LeaseInfo> = this.provider_leases,
        unknownFields: ByteString = this.unknownFields,
    ): ListPublicIpv6InfoResponse = ListPublicIpv6InfoResponse(provider_prefix, provider_leases, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListPublicIpv6InfoResponse> = object :
            ProtoAdapter<ListPublicIpv6InfoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListPublicIpv6InfoResponse::class,
            "type.googleapis.com/api.instance.ListPublicIpv6InfoResponse",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            override fun encodedSize(value: ListPublicIpv6InfoResponse): Int {
                var size = value.unknownFields.size
                if (value.provider_prefix != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(1, value.provider_prefix)
                // asRepeated gives each lease its own tag-2 record, so an empty list adds 0 bytes.
                // Two leases add two separate tag bytes, length varints and lease bodies.
                size += PublicIpv6LeaseInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.provider_leases)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListPublicIpv6InfoResponse) {
                if (value.provider_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 1, value.provider_prefix)
                PublicIpv6LeaseInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.provider_leases)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListPublicIpv6InfoResponse) {
                writer.writeBytes(value.unknownFields)
                // Written back to front, so the leases come before the prefix here and land after
                // it in the final bytes. This matches the forward order of prefix, leases, then
                // unknown bytes.
                PublicIpv6LeaseInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.provider_leases)
                if (value.provider_prefix != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 1, value.provider_prefix)
            }

            override fun decode(reader: ProtoReader): ListPublicIpv6InfoResponse {
                var provider_prefix: Ipv6Inet? = null
                // Leases are appended in the order their records arrive on the wire. Duplicates
                // are kept, and records for tag 2 need not be adjacent.
                val provider_leases = mutableListOf<PublicIpv6LeaseInfo>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier prefix, so the last one read
                        // wins.
                        1 -> provider_prefix = Ipv6Inet.ADAPTER.decode(reader)
                        2 -> provider_leases.add(PublicIpv6LeaseInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListPublicIpv6InfoResponse(
                    provider_prefix = provider_prefix,
                    provider_leases = provider_leases,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: ListPublicIpv6InfoResponse): ListPublicIpv6InfoResponse = value.copy(
                provider_prefix = value.provider_prefix?.let(Ipv6Inet.ADAPTER::redact),
                provider_leases = value.provider_leases.redactElements(PublicIpv6LeaseInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
