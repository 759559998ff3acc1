/*
 * Lists the two socket kinds as wire enum numbers 0 and 1, with an adapter that maps encoded
 * integers to constants through fromValue.
 */
package common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SocketType(
    override val `value`: Int,
) : WireEnum {
    TCP(0),
    UDP(1),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SocketType> = object :
                EnumAdapter<SocketType>(
                SocketType::class,
                Syntax.PROTO_3,
                TCP
            ) {
            // The adapter delegates to the fromValue below, which gives null for any number other
            // than 0 or 1.
            override fun fromValue(`value`: Int): SocketType? = SocketType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): SocketType? = when (value) {
            0 -> TCP
            1 -> UDP
            else -> null
        }
    }
}
