/*
 * Lists the NAT behaviours a peer may report, each tied to a fixed protobuf number, and converts
 * those numbers back to constants. Its ADAPTER uses fromValue for that lookup.
 */
package common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class NatType(
    override val value: Int
) : WireEnum {
    Unknown(0),

    OpenInternet(1),

    NoPAT(2),

    FullCone(3),

    Restricted(4),

    PortRestricted(5),

    Symmetric(6),

    SymUdpFirewall(7),

    SymmetricEasyInc(8),

    SymmetricEasyDec(9);

    companion object {
        /**
         * Unknown, value 0, is the proto3 default, so it is the value an unset field takes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NatType> = object : EnumAdapter<NatType>(
            NatType::class, 
            Syntax.PROTO_3, 
            Unknown
        ) {
            override fun fromValue(`value`: Int): NatType? = NatType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): NatType? = when (value) {
            0 -> Unknown
            1 -> OpenInternet
            2 -> NoPAT
            3 -> FullCone
            4 -> Restricted
            5 -> PortRestricted
            6 -> Symmetric
            7 -> SymUdpFirewall
            8 -> SymmetricEasyInc
            9 -> SymmetricEasyDec
            else -> null
        }
    }
}
