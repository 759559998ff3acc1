/*
 * Holds a proto3 message with an on/off flag and two optional key strings, along with the adapter
 * that turns it into bytes and back. The constructor stores each argument as a read-only property,
 * and equals, hashCode and toString work only from those properties and the retained unknown
 * bytes. ADAPTER is handed to the Message base class, so encoding and decoding through the message
 * run through encodedSize, encode and decode below. Those methods must agree on tag numbers 1 to
 * 3.
 */
package common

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
 * unknownFields keeps the raw bytes of tags this type does not recognise, so that re-encoding a
 * decoded message writes them back out.
 */
class SecureModeConfig(
    enabled: Boolean = false,
    local_private_key: String? = null,
    local_public_key: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SecureModeConfig, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    /**
     * Under OMIT_IDENTITY, false is never written, so bytes without tag 1 and a message with
     * enabled=false decode to equal values.
     */
    val enabled: Boolean = enabled

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "localPrivateKey",
        schemaIndex = 1,
    )
    /**
     * Null means absent, and the adapters skip only null; a non-null empty string is still written
     * as a key plus a zero length, so null and "" survive a round trip as different values.
     */
    val local_private_key: String? = local_private_key

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "localPublicKey",
        schemaIndex = 2,
    )
    val local_public_key: String? = local_public_key

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes.
     */
    public fun copy(
        enabled: Boolean = this.enabled,
        local_private_key: String? = this.local_private_key,
        local_public_key: String? = this.local_public_key,
        unknownFields: ByteString = this.unknownFields,
    ): SecureModeConfig =
        SecureModeConfig(enabled, local_private_key, local_public_key, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SecureModeConfig) return false
        // Two messages with the same known fields but different retained bytes are therefore
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (local_private_key != other.local_private_key) return false
        if (local_public_key != other.local_public_key) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class's hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash: 1231
            // for true, 1237 for false, and 0 for a null string.
            result = result * 37 + enabled.hashCode()
            result = result * 37 + (local_private_key?.hashCode() ?: 0)
            result = result * 37 + (local_public_key?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // enabled is always listed, while the key strings appear only when non-null.
        result += "enabled=$enabled"
        if (local_private_key != null) result += """local_private_key=${local_private_key}"""
        if (local_public_key != null) result += """local_public_key=${local_public_key}"""
        return result.joinToString(
            prefix = "SecureModeConfig{",
            separator = ", ",
            postfix = "}",
        )
    }

    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<SecureModeConfig> = object :
                ProtoAdapter<SecureModeConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                SecureModeConfig::class,
                "type.googleapis.com/common.SecureModeConfig",
                Syntax.PROTO_3,
                null,
                "common.proto"
            ) {
            override fun encodedSize(`value`: SecureModeConfig): Int {
                // The size starts from the retained unknown bytes and then adds each field that
                // will be written. For example, enabled=true adds 2 bytes (a one-byte key and a
                // one-byte value), and a five-character ASCII key adds 7 (key, length byte and
                // five bytes).
                var size = value.unknownFields.size
                if (value.enabled != false) size += BOOL.encodedSizeWithTag(1, value.enabled)
                size += STRING.encodedSizeWithTag(2, value.local_private_key)
                size += STRING.encodedSizeWithTag(3, value.local_public_key)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SecureModeConfig) {
                // Fields go out in ascending tag order with the unknown bytes last, and
                // encodedSize must count exactly what this writes.
                if (value.enabled != false) BOOL.encodeWithTag(writer, 1, value.enabled)
                STRING.encodeWithTag(writer, 2, value.local_private_key)
                STRING.encodeWithTag(writer, 3, value.local_public_key)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SecureModeConfig) {
                // ReverseProtoWriter prepends, so writing the unknown bytes first and then tags 3,
                // 2 and 1 yields the same byte order as the forward encoder.
                writer.writeBytes(value.unknownFields)
                STRING.encodeWithTag(writer, 3, value.local_public_key)
                STRING.encodeWithTag(writer, 2, value.local_private_key)
                if (value.enabled != false) BOOL.encodeWithTag(writer, 1, value.enabled)
            }

            override fun decode(reader: ProtoReader): SecureModeConfig {
                // These defaults match what the encoders leave out, so missing tags decode to
                // false and null.
                var enabled: Boolean = false
                var local_private_key: String? = null
                var local_public_key: String? = null
                // forEachTag visits each field in the input and returns the bytes that
                // readUnknownField collected for unrecognised tags. A repeated tag overwrites the
                // earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> enabled = BOOL.decode(reader)
                        2 -> local_private_key = STRING.decode(reader)
                        3 -> local_public_key = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SecureModeConfig(
                    enabled = enabled,
                    local_private_key = local_private_key,
                    local_public_key = local_public_key,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and all three known fields are carried over as
            // they are.
            override fun redact(`value`: SecureModeConfig): SecureModeConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
