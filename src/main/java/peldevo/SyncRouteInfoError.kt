/*
 * Lists the two proto3 error codes, numbered 0 and 1, and supplies an adapter that maps those wire
 * integers back to the constants.
 */
package peldevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SyncRouteInfoError(
    override val `value`: Int,
) : WireEnum {
    DuplicatePeerId(0),
    Stopped(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SyncRouteInfoError> = object : EnumAdapter<SyncRouteInfoError>(
            SyncRouteInfoError::class,
            Syntax.PROTO_3,
            SyncRouteInfoError.DuplicatePeerId
        ) {
            override fun fromValue(`value`: Int): SyncRouteInfoError? = SyncRouteInfoError.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): SyncRouteInfoError? = when (value) {
            0 -> DuplicatePeerId
            1 -> Stopped
            else -> null
        }
    }
}
