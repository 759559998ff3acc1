/*
 * Names the three actions a config patch can take, stored as proto3 enum numbers 0 to 2, with ADD
 * as the default value.
 */
package api.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ConfigPatchAction(
  override val value: Int
) : WireEnum {
  ADD(0),
  REMOVE(1),
  CLEAR(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfigPatchAction> = object : EnumAdapter<ConfigPatchAction>(
      ConfigPatchAction::class, 
      PROTO_3, 
      ADD
    ) {
      override fun fromValue(value: Int): ConfigPatchAction? = ConfigPatchAction.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ConfigPatchAction? = when (value) {
      0 -> ADD
      1 -> REMOVE
      2 -> CLEAR
      else -> null
    }
  }
}
