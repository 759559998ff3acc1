/*
 * Lists the transport kinds carried in tag 5 of TcpProxyEntry and maps each kind to and from its
 * proto3 number. TCP (0) is the default, so a TCP entry omits the field entirely.
 */
package api.instance

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class TcpProxyEntryTransportType(override val value: Int) : WireEnum {
    TCP(0),
    KCP(1),
    QUIC(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TcpProxyEntryTransportType> = object :
            EnumAdapter<TcpProxyEntryTransportType>(
            TcpProxyEntryTransportType::class, PROTO_3,
            TcpProxyEntryTransportType.TCP) {
            override fun fromValue(`value`: Int): TcpProxyEntryTransportType? =
                TcpProxyEntryTransportType.fromValue(`value`)
        }

        /**
         * Returns null for any number other than 0, 1 or 2. The adapter then raises
         * EnumConstantNotFoundException, and the message decoder stores the raw number as an
         * unknown field.
         */
        @JvmStatic
        fun fromValue(`value`: Int): TcpProxyEntryTransportType? = when (`value`) {
            0 -> TCP
            1 -> KCP
            2 -> QUIC
            else -> null
        }
    }
}
