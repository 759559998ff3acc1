/*
 * Holds a proto3 message with one optional InstanceIdentifier under tag 1, plus unknown field
 * bytes, and converts it to and from the protobuf wire format through the companion ADAPTER. A
 * null instance means the field is absent. In that case it is skipped in size, encoding and
 * toString, and it counts as 0 in the hash. Decoding reads tags until the end of the message and
 * keeps every tag other than 1 as unknown bytes. copy and redact return new messages instead of
 * altering this one.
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
 * OMIT_IDENTITY means instance is written only when it is non-null, so a request built with
 * defaults encodes to nothing but its unknown bytes.
 */
class ListGlobalForeignNetworkRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.instance.InstanceIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListGlobalForeignNetworkRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are built only through the constructor or copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListGlobalForeignNetworkRequest) return false
        // Retained unknown bytes count in equality, just as instance does.
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the hash cached in the base class, where zero means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null instance adds 0, so the result is just the unknown-bytes hash times 37.
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (instance != null) result += "instance=$instance"
        return result.joinToString(prefix = "ListGlobalForeignNetworkRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields
    ): ListGlobalForeignNetworkRequest = ListGlobalForeignNetworkRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListGlobalForeignNetworkRequest> = object :
            ProtoAdapter<ListGlobalForeignNetworkRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                ListGlobalForeignNetworkRequest::class,
                "type.googleapis.com/api.instance.ListGlobalForeignNetworkRequest",
                Syntax.PROTO_3,
                null,
                "api_instance.proto"
            ) {
            override fun encodedSize(value: ListGlobalForeignNetworkRequest): Int {
                var size = value.unknownFields.size
                // Counts the tag, the length prefix and the nested message only when instance is
                // present.
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(
                    1,
                    value.instance
                )
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: ListGlobalForeignNetworkRequest
            ) {
                // Known field first, then the unknown bytes, so unknown fields follow the known
                // ones.
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: ListGlobalForeignNetworkRequest
            ) {
                // The reverse writer builds its output back to front, so writing the unknown bytes
                // first leaves them after tag 1.
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): ListGlobalForeignNetworkRequest {
                var instance: InstanceIdentifier? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A second tag-1 record replaces the first one whole; the two are not
                        // merged.
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage and collects the bytes of every
                // skipped tag.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return ListGlobalForeignNetworkRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested instance when present, leaves null as null, and drops the unknown
            // bytes.
            override fun redact(value: ListGlobalForeignNetworkRequest): ListGlobalForeignNetworkRequest =
                value.copy(
                    instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
