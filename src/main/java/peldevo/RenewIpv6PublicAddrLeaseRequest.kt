/*
 * A proto3 message holding a UINT32 peer_id (tag 1), an optional UUID inst_id (tag 2) and an
 * optional Ipv6Inet leased_addr (tag 3), with the Wire adapter that serializes it. encodedSize and
 * the two encode overloads skip the same default values, so the size they report matches the bytes
 * they write. decode starts from those defaults and overwrites them as tags arrive, and it keeps
 * any unrecognised tags as unknownFields for writing back out. equals, hashCode, toString and copy
 * all work over the three fields plus unknownFields.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import common.Ipv6Inet
import common.UUID

import okio.ByteString

class RenewIpv6PublicAddrLeaseRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "peerId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val peer_id: Int = 0,
    @WireField(
        tag = 2,
        adapter = "common.UUID#ADAPTER",
        jsonName = "instId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val inst_id: UUID? = null,
    @WireField(
        tag = 3,
        adapter = "common.Ipv6Inet#ADAPTER",
        jsonName = "leasedAddr",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val leased_addr: Ipv6Inet? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RenewIpv6PublicAddrLeaseRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws an AssertionError, so use the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RenewIpv6PublicAddrLeaseRequest) return false
        // Preserved unknown bytes take part in equality, so they must match as well as the three
        // fields.
        if (unknownFields != other.unknownFields) return false
        if (peer_id != other.peer_id) return false
        if (inst_id != other.inst_id) return false
        if (leased_addr != other.leased_addr) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value 0 stands for "not computed"; the hash folds unknownFields and then each
        // field in tag order, multiplying by 37 at each step.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + (inst_id?.hashCode() ?: 0)
            // A null leased_addr adds 0, so it hashes the same as an address whose own hash is 0.
            result = result * 37 + (leased_addr?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // peer_id is listed unconditionally, while the two nullable fields show only when set.
        result += "peer_id=$peer_id"
        if (inst_id != null) result += """inst_id=$inst_id"""
        if (leased_addr != null) result += """leased_addr=$leased_addr"""
        return result.joinToString(prefix = "RenewIpv6PublicAddrLeaseRequest{", separator = ", ", postfix = "}")
    }

    /**
     * The copy shares the existing field objects, and unknownFields carries over unless a new
     * value is given.
     */
    fun copy(
        peer_id: Int = this.peer_id,
        inst_id: UUID? = this.inst_id,
        leased_addr: Ipv6Inet? = this.leased_addr,
        unknownFields: ByteString = this.unknownFields
    ): RenewIpv6PublicAddrLeaseRequest = RenewIpv6PublicAddrLeaseRequest(peer_id, inst_id, leased_addr, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RenewIpv6PublicAddrLeaseRequest> = object : ProtoAdapter<RenewIpv6PublicAddrLeaseRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RenewIpv6PublicAddrLeaseRequest::class, 
            "type.googleapis.com/peldevo.RenewIpv6PublicAddrLeaseRequest", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            override fun encodedSize(value: RenewIpv6PublicAddrLeaseRequest): Int {
                // A field only adds to the size if the encoders would write it, so a value of 0 or
                // null adds nothing beyond the unknown bytes.
                var size = value.unknownFields.size
                if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
                if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id)
                // leased_addr is counted with Ipv6Inet's adapter, which sizes it as a
                // length-delimited tag 3 entry.
                if (value.leased_addr != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(3, value.leased_addr)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RenewIpv6PublicAddrLeaseRequest) {
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
                if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.leased_addr)
                // Unknown bytes are appended after tags 1 to 3, so fields read earlier by decode
                // are written back after the known ones.
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: fields are written in descending tag order
            override fun encode(writer: ReverseProtoWriter, value: RenewIpv6PublicAddrLeaseRequest) {
                // Writing in reverse (unknown bytes, then tag 3, 2, 1) gives the same final byte
                // order as the forward overload.
                writer.writeBytes(value.unknownFields)
                if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.leased_addr)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
            }

            override fun decode(reader: ProtoReader): RenewIpv6PublicAddrLeaseRequest {
                // These defaults match the values the encoders skip, so a message with no fields
                // set decodes with exactly these values.
                var peer_id = 0
                var inst_id: UUID? = null
                var leased_addr: Ipv6Inet? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> inst_id = UUID.ADAPTER.decode(reader)
                        // A repeated tag 3 keeps only the last address decoded, because each one
                        // overwrites the variable.
                        3 -> leased_addr = Ipv6Inet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RenewIpv6PublicAddrLeaseRequest(
                    peer_id = peer_id,
                    inst_id = inst_id,
                    leased_addr = leased_addr,
                    unknownFields = unknownFields
                )
            }

            // Both nested messages are redacted by their own adapters, peer_id is left as it is,
            // and the unknown bytes are cleared.
            override fun redact(value: RenewIpv6PublicAddrLeaseRequest): RenewIpv6PublicAddrLeaseRequest = value.copy(
                inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
                leased_addr = value.leased_addr?.let(Ipv6Inet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // A fixed serialVersionUID for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
