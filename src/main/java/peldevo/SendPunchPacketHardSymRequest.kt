/*
 * Defines a proto3 message holding a listener's mapped socket address, a list of public IPv4
 * addresses and three unsigned counters, along with the Wire ProtoAdapter that sizes, writes,
 * reads and redacts it. Decoding gathers the fields in local variables and calls the constructor
 * once. Encoding reads the immutable properties back out. Fields at their default (null, empty or
 * zero) are left off the wire. Tags the adapter does not recognize are kept in unknownFields and
 * written back after the known fields.
 */
package peldevo

import common.Ipv4Addr
import common.SocketAddr
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * The three Int counters use UINT32, so an unsigned value above Int.MAX_VALUE is held as a
 * negative Int and is written back as the same 32-bit value.
 */
public class SendPunchPacketHardSymRequest(
    @field:WireField(
        tag = 1,
        adapter = "common.SocketAddr#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "listenerMappedAddr",
        schemaIndex = 0,
    )
    public val listener_mapped_addr: SocketAddr? = null,
    public_ips: List<Ipv4Addr> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transactionId",
        schemaIndex = 2,
    )
    public val transaction_id: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "portIndex",
        schemaIndex = 3,
    )
    public val port_index: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val round: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendPunchPacketHardSymRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * `repeated common.Ipv4Addr public_ips = 2;`
     */
    @field:WireField(
        tag = 2,
        adapter = "common.Ipv4Addr#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "publicIps",
        schemaIndex = 1,
    )
    /**
     * The list is stored through immutableCopyOf rather than as passed, so the decoder's mutable
     * list is not shared with the finished message.
     */
    public val public_ips: List<@JvmSuppressWildcards Ipv4Addr> = immutableCopyOf("public_ips",
        public_ips)

    /**
     * Each call goes back through the constructor, so the new instance starts with an uncomputed
     * cached hash.
     */
    public fun copy(
        listener_mapped_addr: SocketAddr? = this.listener_mapped_addr,
        public_ips: List<Ipv4Addr> = this.public_ips,
        transaction_id: Int = this.transaction_id,
        port_index: Int = this.port_index,
        round: Int = this.round,
        unknownFields: ByteString = this.unknownFields,
    ): SendPunchPacketHardSymRequest = SendPunchPacketHardSymRequest(listener_mapped_addr,
        public_ips, transaction_id, port_index, round, unknownFields)

    /**
     * unknownFields are part of equality, so two messages that differ only in an unrecognized tag
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendPunchPacketHardSymRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (listener_mapped_addr != other.listener_mapped_addr) return false
        if (public_ips != other.public_ips) return false
        if (transaction_id != other.transaction_id) return false
        if (port_index != other.port_index) return false
        if (round != other.round) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
     * message whose real hash is 0 recomputes it on every call. Each step multiplies by 37 and
     * adds the next field. For example, starting from h, a null address adds 0 and an empty list
     * adds 1, giving (h*37)*37+1 before the counters are folded in.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (listener_mapped_addr?.hashCode() ?: 0)
            result = result * 37 + public_ips.hashCode()
            result = result * 37 + transaction_id
            result = result * 37 + port_index
            result = result * 37 + round
            hashCode = result
        }
        return result
    }

    /**
     * A null address and an empty list are left out, but the three counters always print, even at
     * zero; unknownFields never print.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (listener_mapped_addr != null) result += """listener_mapped_addr=$listener_mapped_addr"""
        if (public_ips.isNotEmpty()) result += """public_ips=$public_ips"""
        result += """transaction_id=$transaction_id"""
        result += """port_index=$port_index"""
        result += """round=$round"""
        return result.joinToString(prefix = "SendPunchPacketHardSymRequest{", separator = ", ",
            postfix = "}")
    }

    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * [https://square.github.io/wire/wire_compiler/#kotlin](https://square.github.io/wire/wire_compiler/#kotlin)
     */
    @Deprecated(
        message =
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws. The ERROR deprecation level already stops Kotlin callers from compiling
     * a call, so copy is the way to derive a changed instance.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * This is the one shared adapter. LENGTH_DELIMITED is how the message is framed when it is
         * nested in another, and the type URL identifies it inside an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SendPunchPacketHardSymRequest> = object :
            ProtoAdapter<SendPunchPacketHardSymRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendPunchPacketHardSymRequest::class, 
            "type.googleapis.com/peldevo.SendPunchPacketHardSymRequest", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            // The result must match both encode methods byte for byte, because writers use it to
            // prefix the length of a nested message. Example: with only transaction_id = 5 set and
            // no unknown bytes, the size is one key byte plus one varint byte, 2 in total.
            public override fun encodedSize(`value`: SendPunchPacketHardSymRequest): Int {
                var size = value.unknownFields.size
                size += value.listener_mapped_addr?.let{SocketAddr.ADAPTER.encodedSizeWithTag(1, it)} ?: 0
                size += Ipv4Addr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.public_ips)
                // Zero counters are skipped here just as in encode. A negative Int sizes as a
                // 5-byte varint.
                size += if (value.transaction_id != 0) UINT32.encodedSizeWithTag(3, value.transaction_id) else 0
                size += if (value.port_index != 0) UINT32.encodedSizeWithTag(4, value.port_index) else 0
                size += if (value.round != 0) UINT32.encodedSizeWithTag(5, value.round) else 0
                return size
            }

            // Known fields are written in ascending tag order, then the retained unknown bytes, so
            // a decoded message re-encodes with its unrecognized tags at the end.
            public override fun encode(writer: ProtoWriter, `value`: SendPunchPacketHardSymRequest) {
                value.listener_mapped_addr?.let{SocketAddr.ADAPTER.encodeWithTag(writer, 1, it)}
                Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.public_ips)
                if (value.transaction_id != 0) UINT32.encodeWithTag(writer, 3, value.transaction_id)
                if (value.port_index != 0) UINT32.encodeWithTag(writer, 4, value.port_index)
                if (value.round != 0) UINT32.encodeWithTag(writer, 5, value.round)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so fields are emitted in
            // reverse order. The output matches the forward encode: tags 1 to 5, then unknown
            // fields.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: SendPunchPacketHardSymRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.round != 0) UINT32.encodeWithTag(writer, 5, value.round)
                if (value.port_index != 0) UINT32.encodeWithTag(writer, 4, value.port_index)
                if (value.transaction_id != 0) UINT32.encodeWithTag(writer, 3, value.transaction_id)
                Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.public_ips)
                value.listener_mapped_addr?.let{SocketAddr.ADAPTER.encodeWithTag(writer, 1, it)}
            }

            // Every field starts at its proto3 default, so an absent tag leaves null, empty or 0.
            // A repeated scalar or address tag keeps its last value, while each tag-2 occurrence
            // appends one entry. forEachTag returns the bytes of all other tags as unknownFields.
            public override fun decode(reader: ProtoReader): SendPunchPacketHardSymRequest {
                var listener_mapped_addr: SocketAddr? = null
                val public_ips = mutableListOf<Ipv4Addr>()
                var transaction_id: Int = 0
                var port_index: Int = 0
                var round: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> listener_mapped_addr = SocketAddr.ADAPTER.decode(reader)
                        2 -> public_ips.add(Ipv4Addr.ADAPTER.decode(reader))
                        3 -> transaction_id = UINT32.decode(reader)
                        4 -> port_index = UINT32.decode(reader)
                        5 -> round = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendPunchPacketHardSymRequest(
                  listener_mapped_addr = listener_mapped_addr,
                  public_ips = public_ips,
                  transaction_id = transaction_id,
                  port_index = port_index,
                  round = round,
                  unknownFields = unknownFields
                )
            }

            // This clears unknownFields and redacts the address and each listed address through
            // their own adapters. The counters have no redaction mark and pass through unchanged.
            public override fun redact(`value`: SendPunchPacketHardSymRequest):
                    SendPunchPacketHardSymRequest = value.copy(
                listener_mapped_addr = value.listener_mapped_addr?.let(SocketAddr.ADAPTER::redact),
                public_ips = value.public_ips.redactElements(Ipv4Addr.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
