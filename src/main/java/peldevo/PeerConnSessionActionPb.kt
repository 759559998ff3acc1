/*
 * Maps the three session actions to the protobuf numbers 0 to 2. The adapter uses Join as the
 * proto3 default and resolves numbers through fromValue.
 */
package peldevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PeerConnSessionActionPb(override val value: kotlin.Int) : WireEnum {
    Join(0),
    Sync(1),
    Create(2);

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<PeerConnSessionActionPb> = object : EnumAdapter<PeerConnSessionActionPb>(
            PeerConnSessionActionPb::class,
            Syntax.PROTO_3,
            Join
        ) {
            override fun fromValue(value: kotlin.Int): PeerConnSessionActionPb? = PeerConnSessionActionPb.fromValue(value)
        }

        /**
         * Any number other than 0, 1 or 2 yields null rather than an exception.
         */
        @kotlin.jvm.JvmStatic
        fun fromValue(value: kotlin.Int): PeerConnSessionActionPb? = when (value) {
            0 -> Join
            1 -> Sync
            2 -> Create
            else -> null
        }
    }
}
