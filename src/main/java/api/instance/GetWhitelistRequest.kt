/*
 * Holds a proto3 message whose single field is an optional InstanceIdentifier at tag 1, with
 * unrecognized wire bytes kept in unknownFields. Instances come from the constructor or from copy.
 * The companion ADAPTER sizes, serializes, parses and redacts instances, and every adapter method
 * touches only those same two pieces of state. Equality, hashing and printing follow the same
 * pair. A decoded message therefore equals one built directly only if their unknown bytes also
 * match.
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

class GetWhitelistRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.instance.InstanceIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetWhitelistRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call; this class offers no builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetWhitelistRequest) return false
        // Unknown bytes are compared before the field, and a mismatch in either makes the requests
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base and computed only while the stored value is 0.
        // For an unknownFields hash u and an instance hash i it is u*37+i, and a null instance
        // gives u*37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList<String>(1) {
        if (instance != null) add("instance=$instance")
    }.joinToString(prefix = "GetWhitelistRequest{", separator = ", ", postfix = "}")

    /**
     * Each parameter defaults to the current value, so copy(instance = x) keeps the existing
     * unknown bytes.
     */
    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields
    ): GetWhitelistRequest = GetWhitelistRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetWhitelistRequest> = object : ProtoAdapter<GetWhitelistRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetWhitelistRequest::class,
            "type.googleapis.com/api.instance.GetWhitelistRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            override fun encodedSize(value: GetWhitelistRequest): Int {
                var size = value.unknownFields.size
                // The field is skipped when null, so a request with no instance and no unknown
                // bytes measures 0 bytes.
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetWhitelistRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetWhitelistRequest) {
                // The order is reversed from the forward encode because this writer prepends. The
                // final bytes still come out as tag 1 followed by the unknown fields.
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): GetWhitelistRequest {
                var instance: InstanceIdentifier? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier identifier instead of merging
                        // them. Every other tag is skipped into the unknown bytes that forEachTag
                        // returns.
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetWhitelistRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // The nested identifier is redacted through its own adapter, and unknownFields is
            // cleared.
            override fun redact(value: GetWhitelistRequest): GetWhitelistRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
