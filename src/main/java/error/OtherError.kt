/*
 * Represents a proto3 message with a single free-text error message, encoded and decoded by the
 * companion ADAPTER. Encoding skips an empty message, writes a non-empty one under tag 1 and then
 * appends unrecognized field bytes saved by decode. Because of this, fields from a newer schema
 * survive a decode and re-encode. Redaction removes only those saved bytes.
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

/**
 * Immutable. error_message defaults to empty, which on the wire is the same as not sending the
 * field, so the two cases cannot be told apart after decoding.
 */
@Suppress("DEPRECATION")
class OtherError(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "errorMessage",
        schemaIndex = 0
    )
    val error_message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OtherError, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // An instance of another message type is never equal, even with the same text, because the
        // type check comes before any field comparison.
        if (other !is OtherError) return false
        if (unknownFields != other.unknownFields) return false
        if (error_message != other.error_message) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the unknown bytes' hash and the text's hash with multiplier 37 and caches the
        // result in the inherited field; a total of 0 is not cached and is recomputed on each
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + error_message.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """error_message=${sanitize(error_message)}"""
        return result.joinToString(prefix = "OtherError{", separator = ", ", postfix = "}")
    }

    fun copy(
        error_message: String = this.error_message,
        unknownFields: ByteString = this.unknownFields
    ): OtherError = OtherError(error_message, unknownFields)

    companion object {
        // Exposed as a static Java field, so Java callers reach it as OtherError.ADAPTER;
        // LENGTH_DELIMITED is how the message is framed when nested in another message.
        @JvmField
        val ADAPTER: ProtoAdapter<OtherError> = object : ProtoAdapter<OtherError>(
            FieldEncoding.LENGTH_DELIMITED, 
            OtherError::class, 
            "type.googleapis.com/error.OtherError", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            override fun encodedSize(value: OtherError): Int {
                var size = value.unknownFields.size
                if (value.error_message != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OtherError) {
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writers build output back to front, so the unknown bytes are written first
            // here in order to end up after the text.
            override fun encode(writer: ReverseProtoWriter, value: OtherError) {
                writer.writeBytes(value.unknownFields)
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
            }

            override fun decode(reader: ProtoReader): OtherError {
                var error_message: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> error_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OtherError(
                    error_message = error_message,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: OtherError): OtherError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
