/*
 * Holds a protobuf message with four proto3 fields: an optional UUID, an optional NetworkConfig, a
 * Boolean flag and a ConfigSource enum. A companion ProtoAdapter sizes, writes, reads and redacts
 * it. Fields equal to their default (null, false or ConfigSourceUnspecified) are skipped by both
 * encodedSize and encode, so those two must apply the same checks. Decode starts from those
 * defaults and lets each tag that arrives overwrite them. Unrecognised tags and unknown enum
 * numbers are kept as unknown-field bytes and written back on encode.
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
import common.UUID
import okio.ByteString

/**
 * OMIT_IDENTITY marks fields whose default value is left off the wire. When decoded, an absent
 * field therefore looks the same as one explicitly set to its default.
 */
class RunNetworkInstanceRequest(
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        jsonName = "instId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val inst_id: UUID? = null,
    @field:WireField(
        tag = 2,
        adapter = "api.manage.NetworkConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val config: NetworkConfig? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val overwrite: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "api.manage.ConfigSource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val source: ConfigSource = ConfigSource.ConfigSourceUnspecified,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RunNetworkInstanceRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RunNetworkInstanceRequest) return false
        // Unknown bytes take part in equality, so identical known fields with different
        // unrecognised data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (inst_id != other.inst_id) return false
        if (config != other.config) return false
        if (overwrite != other.overwrite) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Null inst_id or config contributes 0 before the multiply by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inst_id?.hashCode() ?: 0)
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + overwrite.hashCode()
            result = result * 37 + source.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (inst_id != null) result += """inst_id=$inst_id"""
        if (config != null) result += """config=$config"""
        // Unlike the nullable fields, overwrite and source are always printed, even at their
        // defaults.
        result += """overwrite=$overwrite"""
        result += """source=$source"""
        return result.joinToString(prefix = "RunNetworkInstanceRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, so copy(overwrite = true) changes only the
     * flag.
     */
    fun copy(
        inst_id: UUID? = this.inst_id,
        config: NetworkConfig? = this.config,
        overwrite: Boolean = this.overwrite,
        source: ConfigSource = this.source,
        unknownFields: ByteString = this.unknownFields,
    ): RunNetworkInstanceRequest = RunNetworkInstanceRequest(inst_id, config, overwrite, source, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RunNetworkInstanceRequest> = object :
            ProtoAdapter<RunNetworkInstanceRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RunNetworkInstanceRequest::class, 
            "type.googleapis.com/api.manage.RunNetworkInstanceRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            override fun encodedSize(value: RunNetworkInstanceRequest): Int {
                var size = value.unknownFields.size
                if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(1, value.inst_id)
                if (value.config != null) size += NetworkConfig.ADAPTER.encodedSizeWithTag(2, value.config)
                // For example, overwrite = true costs 2 bytes: key byte 24 (tag 3 shifted left 3,
                // varint wire type 0) and value byte 1. False adds nothing.
                if (value.overwrite != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.overwrite)
                if (value.source != ConfigSource.ConfigSourceUnspecified) size += ConfigSource.ADAPTER.encodedSizeWithTag(4, value.source)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RunNetworkInstanceRequest) {
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
                if (value.config != null) NetworkConfig.ADAPTER.encodeWithTag(writer, 2, value.config)
                if (value.overwrite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.overwrite)
                if (value.source != ConfigSource.ConfigSourceUnspecified) ConfigSource.ADAPTER.encodeWithTag(writer, 4, value.source)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so this goes tags 4 to 1 after the unknown
            // bytes. The result matches the forward encode: tags 1 to 4, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RunNetworkInstanceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.source != ConfigSource.ConfigSourceUnspecified) ConfigSource.ADAPTER.encodeWithTag(writer, 4, value.source)
                if (value.overwrite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.overwrite)
                if (value.config != null) NetworkConfig.ADAPTER.encodeWithTag(writer, 2, value.config)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
            }

            // Locals start at the same defaults the encoder omits, so a field absent from the
            // input yields its default value.
            override fun decode(reader: ProtoReader): RunNetworkInstanceRequest {
                var inst_id: UUID? = null
                var config: NetworkConfig? = null
                var overwrite: Boolean = false
                var source: ConfigSource = ConfigSource.ConfigSourceUnspecified
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag replaces the earlier value, so the last occurrence on the
                        // wire wins.
                        1 -> inst_id = UUID.ADAPTER.decode(reader)
                        2 -> config = NetworkConfig.ADAPTER.decode(reader)
                        3 -> overwrite = ProtoAdapter.BOOL.decode(reader)
                        // For an enum number this code has no constant for, source keeps its prior
                        // value (ConfigSourceUnspecified unless an earlier tag 4 decoded). The raw
                        // number is then stored as a varint unknown field under tag 4, so it is
                        // written out again on encode.
                        4 -> try {
                            source = ConfigSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RunNetworkInstanceRequest(
                    inst_id = inst_id,
                    config = config,
                    overwrite = overwrite,
                    source = source,
                    unknownFields = unknownFields
                )
            }

            // The nested inst_id and config are redacted through their own adapters, and unknown
            // bytes are dropped. The overwrite flag and source are copied unchanged.
            override fun redact(value: RunNetworkInstanceRequest): RunNetworkInstanceRequest = value.copy(
                inst_id = value.inst_id?.let { UUID.ADAPTER.redact(it) },
                config = value.config?.let { NetworkConfig.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
