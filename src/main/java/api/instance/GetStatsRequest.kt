/*
 * Defines a protobuf message that carries one optional InstanceIdentifier in field 1, along with
 * the ProtoAdapter that sizes, writes, reads and redacts it. Decoding fills field 1 and keeps
 * every other tag as raw bytes. Both encoders write those bytes back out, so unrecognised data
 * survives a decode and re-encode. Equality, hashing and copy all take both the identifier and
 * those unknown bytes into account.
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

class GetStatsRequest(
    @field:WireField(adapter = "api.instance.InstanceIdentifier#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStatsRequest, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields
    ): GetStatsRequest = GetStatsRequest(instance, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStatsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    /**
     * The hash is cached in the base Message's hashCode slot, where 0 means not yet computed, so a
     * message whose real hash is 0 is recomputed on each call. For example, an unknown-field hash
     * of 5 and an instance hash of 2 give 5 * 37 + 2 = 187, and a null instance adds 0.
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
     * Null fields are omitted, so a request without an instance prints as GetStatsRequest{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "GetStatsRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetStatsRequest> = object : ProtoAdapter<GetStatsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetStatsRequest::class,
            "type.googleapis.com/api.instance.GetStatsRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // This must match exactly what encode writes: the unknown bytes plus, when instance is
            // set, the tag, length prefix and body of field 1.
            override fun encodedSize(`value`: GetStatsRequest): Int {
                var size = value.unknownFields.size
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetStatsRequest) {
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. The steps therefore run
            // in the opposite order to the forward encode, which yields identical bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: GetStatsRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1, value.instance)
            }

            override fun decode(reader: ProtoReader): GetStatsRequest {
                var instance: InstanceIdentifier? = null
                // forEachTag reads to the end of this message and returns the bytes that
                // readUnknownField kept for tags other than 1. If tag 1 never appears, instance
                // stays null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetStatsRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes the identifier through its own adapter's redact and drops unknown
            // fields, since their contents cannot be inspected field by field.
            @Throws(IllegalAccessException::class)
            override fun redact(`value`: GetStatsRequest): GetStatsRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
