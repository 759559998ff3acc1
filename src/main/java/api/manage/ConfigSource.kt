/*
 * Maps three config sources to the protobuf numbers 0, 1 and 2, and gives ConfigSourceUnspecified
 * to the adapter as the default value.
 */
package api.manage

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ConfigSource(override val `value`: Int) : WireEnum {
  ConfigSourceUnspecified(0),
  ConfigSourceUser(1),
  ConfigSourceWeb(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfigSource> = object : EnumAdapter<ConfigSource>(
      ConfigSource::class, 
      PROTO_3, 
      ConfigSourceUnspecified
    ) {
      override fun fromValue(`value`: Int): ConfigSource? = ConfigSource.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ConfigSource? = when (value) {
      0 -> ConfigSourceUnspecified
      1 -> ConfigSourceUser
      2 -> ConfigSourceWeb
      else -> null
    }
  }
}
