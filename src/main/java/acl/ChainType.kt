/*
 * Maps the protobuf numbers 0 to 3 onto chain kinds, with UnspecifiedChain (0) as the proto3
 * default. ADAPTER relies on fromValue, which returns null for any other number; Chain's decoder
 * keeps such numbers as unknown fields instead of failing.
 */
package acl

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ChainType(override val value: Int) : WireEnum {
    UnspecifiedChain(0),
    Inbound(1),
    Outbound(2),
    Forward(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChainType> = object : EnumAdapter<ChainType>(
            ChainType::class,
            Syntax.PROTO_3,
            UnspecifiedChain,
        ) {
            override fun fromValue(value: Int): ChainType? = ChainType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ChainType? = when (value) {
            0 -> UnspecifiedChain
            1 -> Inbound
            2 -> Outbound
            3 -> Forward
            else -> null
        }
    }
}
