/*
 * Lists the connection states carried in tag 4 of TcpProxyEntry and maps each state to and from
 * its proto3 number. Unknown (0) is the default, so it is never written.
 */
package api.instance

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class TcpProxyEntryState(override val value: Int) : WireEnum {
    Unknown(0),
    SynReceived(1),
    ConnectingDst(2),
    Connected(3),
    Closed(4),
    ClosingSrc(5),
    ClosingDst(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TcpProxyEntryState> = object : EnumAdapter<TcpProxyEntryState>(
            TcpProxyEntryState::class, PROTO_3,
            TcpProxyEntryState.Unknown) {
            override fun fromValue(`value`: Int): TcpProxyEntryState? = TcpProxyEntryState
                .fromValue(`value`)
        }

        /**
         * Returns null for any number outside 0 to 6. EnumAdapter turns that null into
         * EnumConstantNotFoundException, which TcpProxyEntry's decoder keeps as an unknown field.
         */
        @JvmStatic
        fun fromValue(`value`: Int): TcpProxyEntryState? = when (`value`) {
            0 -> Unknown
            1 -> SynReceived
            2 -> ConnectingDst
            3 -> Connected
            4 -> Closed
            5 -> ClosingSrc
            6 -> ClosingDst
            else -> null
        }
    }
}
