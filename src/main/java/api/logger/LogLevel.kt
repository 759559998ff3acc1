/*
 * Lists the log levels as proto3 enum constants, each holding the integer written on the wire, and
 * maps integers back to those constants.
 */
package api.logger

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LogLevel(
    override val `value`: Int,
) : WireEnum {
    DISABLED(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4),
    TRACE(5),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LogLevel> = object : EnumAdapter<LogLevel>(
            LogLevel::class, 
            Syntax.PROTO_3, 
            DISABLED
        ) {
            // Any number outside 0 to 5 returns null here, which makes the adapter reject the
            // value as an unknown constant.
            override fun fromValue(`value`: Int): LogLevel? = LogLevel.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): LogLevel? = when (value) {
            0 -> DISABLED
            1 -> ERROR
            2 -> WARNING
            3 -> INFO
            4 -> DEBUG
            5 -> TRACE
            else -> null
        }
    }
}
