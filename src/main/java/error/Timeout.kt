/*
 * Defines a protobuf message with one string field, error_message at tag 1, plus any unknown
 * fields kept from decoding. ADAPTER turns instances into bytes and back: decode reads tag 1 into
 * error_message and saves every other tag as unknown bytes. The encode methods write the string
 * only when it is non-empty, together with the unknown bytes. equals, hashCode and copy all take
 * both error_message and unknownFields into account.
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

class Timeout(
    error_message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Timeout, Nothing>(ADAPTER, unknownFields) {
    /**
     * Under proto3 an empty string is the default, so this label means an empty error_message is
     * left out of the encoding and reads back as empty.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "errorMessage",
        schemaIndex = 0
    )
    public val error_message: String = error_message

    @Deprecated("Builders are deprecated")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timeout) return false
        if (unknownFields != other.unknownFields) return false
        if (error_message != other.error_message) return false
        return true
    }

    // Cached in the hash code field inherited from Message; 0 means not yet computed.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + error_message.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The message text goes through sanitize before being joined, and unknown fields are not
     * shown, so output has the form Timeout{error_message=...}.
     */
    public override fun toString(): String = buildList {
        this += """error_message=${sanitize(error_message)}"""
    }.joinToString(separator = ", ", prefix = "Timeout{", postfix = "}")

    public fun copy(error_message: String = this.error_message, unknownFields: ByteString =
            this.unknownFields): Timeout = Timeout(error_message, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Timeout> = object : ProtoAdapter<Timeout>(
            FieldEncoding.LENGTH_DELIMITED, 
            Timeout::class, 
            "type.googleapis.com/error.Timeout", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            public override fun encodedSize(value: Timeout): Int {
                var size = value.unknownFields.size
                // An empty string adds nothing; for "abc" the field adds 5 bytes: one key byte for
                // tag 1, one length byte and three bytes of text.
                if (value.error_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.error_message)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: Timeout) {
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
            // places them after the string field, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: Timeout) {
                writer.writeBytes(value.unknownFields)
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
            }

            public override fun decode(reader: ProtoReader): Timeout {
                var error_message: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each read overwrites the previous one,
                        // so the final value is kept.
                        1 -> error_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Timeout(
                    error_message = error_message,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are dropped; error_message carries over through copy's default.
            public override fun redact(value: Timeout): Timeout = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
