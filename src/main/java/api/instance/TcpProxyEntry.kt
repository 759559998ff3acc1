/*
 * Holds one record of a source and a destination socket address, a start time, a state and a
 * transport kind as an immutable proto3 message, and converts it to and from the protobuf wire
 * format. The companion ADAPTER does all sizing, encoding, decoding and redaction. encodedSize and
 * both encode overloads skip exactly the same default-valued fields, so the size computed up front
 * matches the bytes that are written. Tags 4 and 5 are handled by the adapters of the two enum
 * types.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField

import common.SocketAddr

import okio.ByteString

/**
 * A field at its default (null, 0, Unknown or TCP) is never written, so after decoding an unset
 * field cannot be told apart from one set to that default. unknownFields keeps the bytes of tags
 * this class does not recognise, so they survive a decode and re-encode.
 */
class TcpProxyEntry(
    @field:WireField(
        tag = 1,
        adapter = "common.SocketAddr#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val src: SocketAddr? = null,
    @field:WireField(
        tag = 2,
        adapter = "common.SocketAddr#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val dst: SocketAddr? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "startTime",
        schemaIndex = 2,
    )
    val start_time: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "api.instance.TcpProxyEntryState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val state: TcpProxyEntryState = TcpProxyEntryState.Unknown,
    @field:WireField(
        tag = 5,
        adapter = "api.instance.TcpProxyEntryTransportType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transportType",
        schemaIndex = 4,
    )
    val transport_type: TcpProxyEntryTransportType = TcpProxyEntryTransportType.TCP,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TcpProxyEntry, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError; use copy to derive a changed instance instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a" +
                " javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new instance with the named arguments replaced and leaves the receiver unchanged;
     * unknownFields carry over unless overridden.
     */
    fun copy(
        src: SocketAddr? = this.src,
        dst: SocketAddr? = this.dst,
        start_time: Long = this.start_time,
        state: TcpProxyEntryState = this.state,
        transport_type: TcpProxyEntryTransportType = this.transport_type,
        unknownFields: ByteString = this.unknownFields,
    ): TcpProxyEntry = TcpProxyEntry(src, dst, start_time, state, transport_type, unknownFields)

    /**
     * Entries are equal only when all five fields and the retained unknown bytes match. Two
     * messages with the same known fields but different unrecognised tags therefore compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TcpProxyEntry) return false
        if (unknownFields != other.unknownFields) return false
        if (src != other.src) return false
        if (dst != other.dst) return false
        if (start_time != other.start_time) return false
        if (state != other.state) return false
        if (transport_type != other.transport_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is memoised in the base class's hashCode field, and the fields are immutable,
        // so the cached value stays valid. A computed hash of 0 looks the same as "not yet
        // computed", so such a message recomputes on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (src?.hashCode() ?: 0)
            result = result * 37 + (dst?.hashCode() ?: 0)
            result = result * 37 + start_time.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + transport_type.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null addresses are left out, while the scalar and enum fields are always printed. A default
     * instance renders as TcpProxyEntry{start_time=0, state=Unknown, transport_type=TCP}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (src != null) result += """src=$src"""
        if (dst != null) result += """dst=$dst"""
        result += """start_time=$start_time"""
        result += """state=$state"""
        result += """transport_type=$transport_type"""
        return result.joinToString(prefix = "TcpProxyEntry{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TcpProxyEntry> = object : ProtoAdapter<TcpProxyEntry>(
            FieldEncoding.LENGTH_DELIMITED,
            TcpProxyEntry::class,
            "type.googleapis.com/api.instance.TcpProxyEntry",
            PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // This must count exactly the bytes encode writes. Take start_time = 1 with every
            // other field at its default and no unknown fields: the result is 2, one key byte for
            // tag 3 plus one varint byte for the value.
            override fun encodedSize(`value`: TcpProxyEntry): Int {
                var size = value.unknownFields.size
                if (value.src != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(1, value.src)
                if (value.dst != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(2, value.dst)
                if (value.start_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3,
                    value.start_time)
                if (value.state != TcpProxyEntryState.Unknown) size +=
                    TcpProxyEntryState.ADAPTER.encodedSizeWithTag(4, value.state)
                if (value.transport_type != TcpProxyEntryTransportType.TCP) size +=
                    TcpProxyEntryTransportType.ADAPTER.encodedSizeWithTag(5, value.transport_type)
                return size
            }

            // Writes the fields in ascending tag order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: TcpProxyEntry) {
                if (value.src != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src)
                if (value.dst != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst)
                if (value.start_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3,
                    value.start_time)
                if (value.state != TcpProxyEntryState.Unknown) TcpProxyEntryState.ADAPTER.encodeWithTag(writer, 4, value.state)
                if (value.transport_type != TcpProxyEntryTransportType.TCP) TcpProxyEntryTransportType.ADAPTER.encodeWithTag(writer, 5, value.transport_type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run
            // opposite to the forward encode. The final layout is the same: tags 1 to 5, then the
            // unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: TcpProxyEntry) {
                writer.writeBytes(value.unknownFields)
                if (value.transport_type != TcpProxyEntryTransportType.TCP) TcpProxyEntryTransportType.ADAPTER.encodeWithTag(writer, 5, value.transport_type)
                if (value.state != TcpProxyEntryState.Unknown) TcpProxyEntryState.ADAPTER.encodeWithTag(writer, 4, value.state)
                if (value.start_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3,
                    value.start_time)
                if (value.dst != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst)
                if (value.src != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src)
            }

            // Starts from the same defaults that encode omits, so an absent tag decodes to null,
            // 0, Unknown or TCP. If a tag appears more than once, the later value replaces the
            // earlier one.
            override fun decode(reader: ProtoReader): TcpProxyEntry {
                var src: SocketAddr? = null
                var dst: SocketAddr? = null
                var start_time: Long = 0L
                var state: TcpProxyEntryState = TcpProxyEntryState.Unknown
                var transport_type: TcpProxyEntryTransportType = TcpProxyEntryTransportType.TCP
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> src = SocketAddr.ADAPTER.decode(reader)
                        2 -> dst = SocketAddr.ADAPTER.decode(reader)
                        // uint64 is held in a signed Long, so wire values at or above 2^63 come
                        // out negative.
                        3 -> start_time = ProtoAdapter.UINT64.decode(reader)
                        // A number with no matching constant leaves state at its previous value.
                        // The number is kept as a varint unknown field under tag 4, so re-encoding
                        // still writes it.
                        4 -> try {
                            state = TcpProxyEntryState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Numbers other than 0, 1 and 2 get the same treatment and are kept as an
                        // unknown field under tag 5.
                        5 -> try {
                            transport_type = TcpProxyEntryTransportType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TcpProxyEntry(
                    src = src,
                    dst = dst,
                    start_time = start_time,
                    state = state,
                    transport_type = transport_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the time, state and transport as they are and passes each non-null
            // address through SocketAddr's own redact. It also drops all unknown bytes.
            override fun redact(`value`: TcpProxyEntry): TcpProxyEntry = value.copy(
                src = value.src?.let(SocketAddr.ADAPTER::redact),
                dst = value.dst?.let(SocketAddr.ADAPTER::redact),
                start_time = value.start_time,
                state = value.state,
                transport_type = value.transport_type,
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
