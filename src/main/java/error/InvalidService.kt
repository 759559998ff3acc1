/*
 * Represents a proto3 message holding a single service name string and converts it to and from
 * protobuf bytes through the companion ADAPTER. An empty name is never written, so it decodes back
 * as the empty default. Any unrecognized fields met while decoding are kept as raw bytes and
 * written back after the name. The unknown bytes count in equals and hashCode, and redact clears
 * them.
 */
package error

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
class InvalidService(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceName",
        schemaIndex = 0
    )
    val service_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InvalidService, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InvalidService) return false
        // Unknown field bytes take part in equality, so two instances with the same service_name
        // but different preserved extra fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (service_name != other.service_name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as unset, so the value is computed once and then reused,
        // unless it works out to 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + service_name.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """service_name=${sanitize(service_name)}"""
        return result.joinToString(prefix = "InvalidService{", separator = ", ", postfix = "}")
    }

    fun copy(
        service_name: String = this.service_name,
        unknownFields: ByteString = this.unknownFields
    ): InvalidService = InvalidService(service_name, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InvalidService> = object : ProtoAdapter<InvalidService>(
            FieldEncoding.LENGTH_DELIMITED, 
            InvalidService::class, 
            "type.googleapis.com/error.InvalidService", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            // With service_name "svc", the size is 1 key byte, 1 length byte and 3 bytes of text,
            // 5 in all, plus the unknown bytes; an empty name adds nothing.
            override fun encodedSize(value: InvalidService): Int {
                var size = value.unknownFields.size
                if (value.service_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.service_name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: InvalidService) {
                if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.service_name)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse call order because this writer prepends, so
            // both writers produce the name first and the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: InvalidService) {
                writer.writeBytes(value.unknownFields)
                if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.service_name)
            }

            override fun decode(reader: ProtoReader): InvalidService {
                var service_name: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> service_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InvalidService(
                    service_name = service_name,
                    unknownFields = unknownFields
                )
            }

            // Keeps service_name because no field is marked for redaction; only the preserved
            // unknown bytes are removed.
            override fun redact(value: InvalidService): InvalidService = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
