/*
 * Wraps an optional NetworkConfig as a proto3 request message and moves it between objects and
 * protobuf bytes. The companion ADAPTER handles size, forward and reverse encoding, decoding and
 * redaction, and hands the config body to NetworkConfig.ADAPTER under tag 1. Bytes of tags this
 * class does not read are kept in unknownFields, so they are written back out unchanged when the
 * request is encoded again. Instances never change after construction; copy produces modified
 * versions.
 */
package api.manage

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
 * A null config means tag 1 was not present, and it is written only when it is non-null.
 */
class ValidateConfigRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.manage.NetworkConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val config: NetworkConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValidateConfigRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Throws AssertionError on any call; the constructor and copy are the ways to get an instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidateConfigRequest) return false
        // Unknown bytes are compared before config, so differing unread tags alone make two
        // requests unequal.
        if (unknownFields != other.unknownFields) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked case: with unknownFields hashing to h and config null, the stored hash is
            // h*37; a computed 0 is not cached and is recomputed each time.
            result = result * 37 + (config?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        if (config != null) add("config=$config")
    }.joinToString(
        separator = ", ",
        prefix = "ValidateConfigRequest{",
        postfix = "}",
    )

    fun copy(config: NetworkConfig? = this.config, unknownFields: ByteString = this.unknownFields):
            ValidateConfigRequest = ValidateConfigRequest(
        config = config,
        unknownFields = unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ValidateConfigRequest> = object :
            ProtoAdapter<ValidateConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ValidateConfigRequest::class,
            "type.googleapis.com/api.manage.ValidateConfigRequest",
            Syntax.PROTO_3,
            null,
            "api_manage.proto"
        ) {
            override fun encodedSize(`value`: ValidateConfigRequest): Int {
                var size = value.unknownFields.size
                // The size is the nested config's size with its tag and length prefix, plus the
                // raw unknown bytes.
                if (value.config != null) size += NetworkConfig.ADAPTER.encodedSizeWithTag(1,
                        value.config)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`:
                    ValidateConfigRequest) {
                if (value.config != null) NetworkConfig.ADAPTER.encodeWithTag(writer, 1,
                        value.config)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`:
                    ValidateConfigRequest) {
                // The reverse writer fills from the end, so unknownFields goes first here to end
                // up after tag 1 in the final bytes.
                writer.writeBytes(value.unknownFields)
                if (value.config != null) NetworkConfig.ADAPTER.encodeWithTag(writer, 1,
                        value.config)
            }

            override fun decode(reader: ProtoReader):
                    ValidateConfigRequest {
                var config: NetworkConfig? = null
                // Every tag other than 1 is read as an unknown field and collected into the
                // returned bytes; a repeated tag 1 keeps only the last decoded config.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> config = NetworkConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ValidateConfigRequest(
                    config = config,
                    unknownFields = unknownFields
                )
            }

            // Redaction delegates to NetworkConfig.ADAPTER.redact for the config and clears the
            // unknown bytes.
            override fun redact(`value`:
                    ValidateConfigRequest):
                    ValidateConfigRequest = value.copy(
                config = value.config?.let(NetworkConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
