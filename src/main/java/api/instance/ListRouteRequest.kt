/*
 * Wraps an optional InstanceIdentifier in a proto3 message whose companion ADAPTER encodes it,
 * decodes it, sizes it and redacts it. Tag 1 is the only field read into a property. Any other tag
 * is kept as unknown bytes and written back unchanged, so re-encoding a decoded request keeps
 * fields this class does not know.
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

/**
 * Tag 1 is written only when the instance is non-null. Missing or null both decode to null, so the
 * two cases cannot be told apart after a round trip.
 */
class ListRouteRequest(
    @field:WireField(tag = 1, adapter = "api.instance.InstanceIdentifier#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRouteRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws and is invisible to Kotlin code; use copy to change fields.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListRouteRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The mixed hash is stored in super.hashCode. A cached 0 is treated as not yet computed,
        // so only a nonzero hash is reused.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Without an instance the output is ListRouteRequest{}.
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "ListRouteRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields,
    ): ListRouteRequest = ListRouteRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListRouteRequest> = object : ProtoAdapter<ListRouteRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListRouteRequest::class,
            "type.googleapis.com/api.instance.ListRouteRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // Sums the unknown byte count and, when the instance is set, the tag-1 field including
            // its tag and length prefix. The result must match what encode writes.
            override fun encodedSize(value: ListRouteRequest): Int {
                var size = value.unknownFields.size
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListRouteRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the tail, so the unknown bytes go in first to
            // end up last, after tag 1.
            override fun encode(writer: ReverseProtoWriter, value: ListRouteRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): ListRouteRequest {
                var instance: InstanceIdentifier? = null
                // Only tag 1 is parsed, and a repeated tag 1 keeps the last value. Every other
                // field is read as unknown and returned in the collected bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListRouteRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Keeps the message shape but redacts the nested instance through its adapter and
            // empties unknownFields.
            override fun redact(value: ListRouteRequest): ListRouteRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
