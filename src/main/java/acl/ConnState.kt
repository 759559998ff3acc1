/*
 * Maps the protobuf numbers 0 to 3 onto connection-tracking states, with New (0) as the proto3
 * default. ADAPTER decodes through fromValue, which returns null for any number outside that
 * range.
 */
package acl

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ConnState(override val value: Int) : WireEnum {
    New(0),
    Established(1),
    Related(2),
    Invalid(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConnState> = object : EnumAdapter<ConnState>(
            ConnState::class,
            Syntax.PROTO_3,
            New,
        ) {
            override fun fromValue(value: Int): ConnState? = ConnState.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ConnState? = when (value) {
            0 -> New
            1 -> Established
            2 -> Related
            3 -> Invalid
            else -> null
        }
    }
}
