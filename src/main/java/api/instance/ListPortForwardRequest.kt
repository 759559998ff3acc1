/*
 * Carries one optional instance identifier under tag 1 and converts it to and from protocol buffer
 * bytes through the companion ADAPTER. A null instance means the field is absent, so it is not
 * sized, not written and not printed. Tags other than 1 are kept as raw unknown bytes, which are
 * written back after the field and dropped by redact.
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
 * OMIT_IDENTITY on instance means a null value never reaches the wire, and a message without tag 1
 * decodes back to null.
 */
class ListPortForwardRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.instance.InstanceIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPortForwardRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances must be made with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListPortForwardRequest) return false
        // Unknown bytes count toward equality, so the same instance with different unrecognized
        // fields compares unequal.
        return unknownFields == other.unknownFields && instance == other.instance
    }

    override fun hashCode(): Int {
        // The result is cached in super.hashCode, with 0 meaning not computed. With hashes u and i
        // it is u*37 + i, and i is 0 when instance is null.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (instance != null) result += """instance=$instance"""
        // With no instance set, the text is just ListPortForwardRequest{}.
        return result.joinToString(prefix = "ListPortForwardRequest{", separator = ", ", postfix =
                "}")
    }

    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields,
    ): ListPortForwardRequest = ListPortForwardRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListPortForwardRequest> = object :
                ProtoAdapter<ListPortForwardRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListPortForwardRequest::class,
            "type.googleapis.com/api.instance.ListPortForwardRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto",
        ) {
            override fun encodedSize(value: ListPortForwardRequest): Int {
                var size = value.unknownFields.size
                // This has to match what encode writes: the unknown bytes plus the tagged
                // instance, and only when the instance is present.
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1,
                        value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListPortForwardRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
                        value.instance)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListPortForwardRequest) {
                // Unknown bytes go in first because this writer builds the buffer from the end,
                // which leaves them after tag 1 as in the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
                        value.instance)
            }

            override fun decode(reader: ProtoReader): ListPortForwardRequest {
                var instance: InstanceIdentifier? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 overwrites the first, so only the last instance read
                        // survives. The bytes of other tags are what forEachTag returns as
                        // unknownFields.
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListPortForwardRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Redacts the identifier through its own adapter and throws away every unknown byte.
            override fun redact(value: ListPortForwardRequest): ListPortForwardRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
