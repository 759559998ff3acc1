/*
 * Checks the Wire-generated protocol messages: RpcPacket with nested messages, unknown fields, a
 * oneof and a map message. roundTrip encodes each value through ProtoWriter and through
 * encodeByteString. Both must give the same bytes and match encodedSize, and the decoded copy must
 * equal the value.
 */
package common

import api.manage.NetworkInstanceRunningInfo
import api.manage.NetworkInstanceRunningInfoMap
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProtocolMessagesTest {
    /** Encodes with both writers, checks they agree with encodedSize, decodes and returns the copy. */
    private fun <M> roundTrip(adapter: ProtoAdapter<M>, value: M): M {
        val forward = Buffer().also { adapter.encode(ProtoWriter(it), value) }.readByteString()
        val reverse = adapter.encodeByteString(value)
        assertEquals(forward, reverse)
        assertEquals(adapter.encodedSize(value), reverse.size)
        return adapter.decode(reverse).also { assertEquals(value, it) }
    }

    @Test
    fun rpcPacketRoundTrip() {
        val packet = RpcPacket(
            from_peer = 1, to_peer = 2, transaction_id = 1L shl 40, is_request = true,
            descriptor = RpcDescriptor(domain_name = "net", proto_name = "api", service_name = "PeerRpc", method_index = 3),
            body = "payload".encodeUtf8(), total_pieces = 2, piece_idx = 1, trace_id = 7,
            compression_info = RpcCompressionInfo(algo = CompressionAlgoPb.Zstd, accepted_algo = CompressionAlgoPb.None),
        )
        val decoded = roundTrip(RpcPacket.ADAPTER, packet)
        assertEquals("PeerRpc", decoded.descriptor?.service_name)
        assertEquals(CompressionAlgoPb.Zstd, decoded.compression_info?.algo)
    }

    @Test
    fun unknownFieldsSurviveRoundTrip() {
        // encodeWithTag writes tag 15 and a length-prefixed string. Put into unknownFields, these
        // bytes must be written out and read back unchanged at both message levels.
        val extra = Buffer().also { ProtoAdapter.STRING.encodeWithTag(ProtoWriter(it), 15, "newer") }.readByteString()
        val packet = RpcPacket(descriptor = RpcDescriptor(service_name = "s", unknownFields = extra), unknownFields = extra)
        val decoded = roundTrip(RpcPacket.ADAPTER, packet)
        assertEquals(extra, decoded.unknownFields)
        assertEquals(extra, decoded.descriptor?.unknownFields)
    }

    @Test
    fun oneofRejectsTwoMembers() {
        val v4 = Ipv4Addr(addr = 1)
        val v6 = Ipv6Addr(part4 = 1)
        // The generated constructor throws when both oneof members are set.
        assertThrows(IllegalArgumentException::class.java) { IpAddr(ipv4 = v4, ipv6 = v6) }
        // Bytes from a sender that set both members fail to decode too.
        val both = IpAddr.ADAPTER.encodeByteString(IpAddr(ipv4 = v4)).toByteArray() +
            IpAddr.ADAPTER.encodeByteString(IpAddr(ipv6 = v6)).toByteArray()
        assertThrows(IllegalArgumentException::class.java) { IpAddr.ADAPTER.decode(both) }
    }

    @Test
    fun runningInfoMapRoundTrip() {
        val info = NetworkInstanceRunningInfoMap(
            map = mapOf(
                "office" to NetworkInstanceRunningInfo(dev_name = "tun0", running = true, events = listOf("started")),
                "home" to NetworkInstanceRunningInfo(error_msg = "stopped"),
            )
        )
        val decoded = roundTrip(NetworkInstanceRunningInfoMap.ADAPTER, info)
        assertEquals("tun0", decoded.map["office"]?.dev_name)
        assertEquals("stopped", decoded.map["home"]?.error_msg)
        // No unknown fields were set, so decoding must leave them empty.
        assertEquals(ByteString.EMPTY, decoded.unknownFields)
    }
}
