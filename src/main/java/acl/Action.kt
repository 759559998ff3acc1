/*
 * Maps the three rule actions to the protobuf enum numbers 0, 1 and 2, with ADAPTER converting
 * between numbers and constants when messages are encoded and decoded.
 */
package acl

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Action(
    override val `value`: Int,
) : WireEnum {
    Noop(0),
    Allow(1),
    Drop(2),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Action> = object : EnumAdapter<Action>(
            Action::class, 
            Syntax.PROTO_3, 
            Noop
        ) {
            public override fun fromValue(`value`: Int): Action? = Action.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Action? = when (value) {
            0 -> Noop
            1 -> Allow
            2 -> Drop
            else -> null
        }
    }
}
