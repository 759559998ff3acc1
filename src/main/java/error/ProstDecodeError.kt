/*
 * Holds a protobuf message that declares no fields, so its only content is whatever unknown field
 * bytes were read or supplied. The companion ADAPTER does all reading and writing: decode collects
 * every tag it meets into unknownFields, and both encode methods write those bytes back unchanged,
 * so a decode followed by an encode round-trips them. equals and hashCode depend only on those
 * bytes, and redact clears them.
 */
package error

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class ProstDecodeError(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProstDecodeError, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError; derive changed instances with copy instead.
     */
    @Deprecated("Builders are deprecated")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal only when their unknown field bytes match, since there are no
     * declared fields to compare.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProstDecodeError) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text never shows the unknown bytes, so two unequal instances can print the same.
     */
    public override fun toString(): String = "ProstDecodeError{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ProstDecodeError =
        ProstDecodeError(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProstDecodeError> = object : ProtoAdapter<ProstDecodeError>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProstDecodeError::class, 
            "type.googleapis.com/error.ProstDecodeError", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            public override fun encodedSize(value: ProstDecodeError): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ProstDecodeError) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ProstDecodeError) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ProstDecodeError {
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return ProstDecodeError(
                    unknownFields = unknownFields
                )
            }

            public override fun redact(value: ProstDecodeError): ProstDecodeError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed at 0 for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
