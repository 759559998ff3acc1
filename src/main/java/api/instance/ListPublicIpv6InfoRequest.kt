/*
 * Holds one optional InstanceIdentifier as a proto3 message and turns it into protobuf wire bytes
 * and back through the companion ADAPTER. Decoding keeps tag 1 as the instance and collects every
 * other tag as raw unknown-field bytes. Encoding writes those bytes back after the known field, so
 * data this class does not recognise survives a round trip. equals, hashCode and copy all carry
 * unknownFields, so two requests naming the same instance but holding different leftover bytes are
 * not equal.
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
 * The instance is tag 1. A null value is left out of the encoded bytes, and a message with no tag
 * 1 decodes with instance null.
 */
class ListPublicIpv6InfoRequest(
    @field:WireField(tag = 1, adapter = "api.instance.InstanceIdentifier#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPublicIpv6InfoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers and always throws AssertionError; copy is the way to derive a
     * changed request.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListPublicIpv6InfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the value, with 0 meaning not yet computed, so a message whose
        // mixed hash really is 0 recomputes it on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With a null instance the hash is unknownFields.hashCode() * 37 + 0.
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null instance is skipped, so an empty request prints as ListPublicIpv6InfoRequest{}.
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "ListPublicIpv6InfoRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields,
    ): ListPublicIpv6InfoRequest = ListPublicIpv6InfoRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListPublicIpv6InfoRequest> = object : ProtoAdapter<ListPublicIpv6InfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListPublicIpv6InfoRequest::class,
            "type.googleapis.com/api.instance.ListPublicIpv6InfoRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // Must agree byte for byte with both encode methods: the unknown bytes plus the
            // tagged, length-prefixed instance when it is present.
            override fun encodedSize(value: ListPublicIpv6InfoRequest): Int {
                var size = value.unknownFields.size
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListPublicIpv6InfoRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
            // places them after tag 1 in the output, the same layout the forward encoder produces.
            override fun encode(writer: ReverseProtoWriter, value: ListPublicIpv6InfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): ListPublicIpv6InfoRequest {
                var instance: InstanceIdentifier? = null
                // forEachTag runs the lambda once per field and returns the bytes of every field
                // passed to readUnknownField. If tag 1 appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListPublicIpv6InfoRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Passes the instance through its own adapter's redact and drops all unknown bytes, so
            // no unparsed data leaks into the redacted copy.
            override fun redact(value: ListPublicIpv6InfoRequest): ListPublicIpv6InfoRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
