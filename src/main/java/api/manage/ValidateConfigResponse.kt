/*
 * Carries a single TOML configuration string as a proto3 response and converts it to and from
 * protobuf wire format. Because the field uses proto3 identity omission, the empty string is never
 * written, and a missing tag 1 decodes to the empty string. The companion ADAPTER sizes, writes,
 * reads and redacts instances with the built-in STRING adapter under tag 1. Unread tags are kept
 * as raw bytes so they can be written back unchanged.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * toml_config is non-null and defaults to the empty string, so an empty value and an absent field
 * cannot be told apart after decoding.
 */
class ValidateConfigResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "tomlConfig",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val toml_config: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValidateConfigResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidateConfigResponse) return false
        // Unknown bytes are part of equality, alongside the text itself.
        if (unknownFields != other.unknownFields) return false
        if (toml_config != other.toml_config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // No null check is needed because toml_config is never null; for unknownFields hash h
            // and text hash t, the result is h*37+t.
            result = result * 37 + toml_config.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        // Unlike the optional fields elsewhere, toml_config is always listed, even when empty, and
        // sanitize is applied to it before printing.
        add("toml_config=${sanitize(toml_config)}")
    }.joinToString(
        separator = ", ",
        prefix = "ValidateConfigResponse{",
        postfix = "}",
    )

    fun copy(toml_config: String = this.toml_config, unknownFields: ByteString = this.unknownFields):
            ValidateConfigResponse = ValidateConfigResponse(
        toml_config = toml_config,
        unknownFields = unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ValidateConfigResponse> = object :
            ProtoAdapter<ValidateConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ValidateConfigResponse::class,
            "type.googleapis.com/api.manage.ValidateConfigResponse",
            Syntax.PROTO_3,
            null,
            "api_manage.proto"
        ) {
            override fun encodedSize(`value`: ValidateConfigResponse): Int {
                var size = value.unknownFields.size
                // An empty string adds no bytes, so a default response with no unknown fields has
                // size 0.
                if (value.toml_config != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.toml_config)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`:
                    ValidateConfigResponse) {
                if (value.toml_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.toml_config)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`:
                    ValidateConfigResponse) {
                // Reverse writing goes back to front, so unknownFields is written first to land
                // after tag 1.
                writer.writeBytes(value.unknownFields)
                if (value.toml_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.toml_config)
            }

            override fun decode(reader: ProtoReader):
                    ValidateConfigResponse {
                // Starting from the empty string matches the default used when tag 1 is absent; if
                // tag 1 repeats, the last string read wins.
                var toml_config: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> toml_config = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ValidateConfigResponse(
                    toml_config = toml_config,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; toml_config is copied through unchanged by redaction.
            override fun redact(`value`:
                    ValidateConfigResponse):
                    ValidateConfigResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
