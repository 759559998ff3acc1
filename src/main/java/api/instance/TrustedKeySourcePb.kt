/*
 * Maps the wire numbers 0, 1 and 2 to key source constants; ADAPTER reads and writes them for
 * TrustedKeyInfoPb, with UNSPECIFIED as the proto3 default.
 */
package api.instance

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TrustedKeySourcePb(
  override val `value`: Int,
) : WireEnum {
  TRUSTED_KEY_SOURCE_PB_UNSPECIFIED(0),
  TRUSTED_KEY_SOURCE_PB_OSPF_NODE(1),
  TRUSTED_KEY_SOURCE_PB_OSPF_CREDENTIAL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrustedKeySourcePb> = object :
        EnumAdapter<TrustedKeySourcePb>(
        TrustedKeySourcePb::class, Syntax.PROTO_3, TRUSTED_KEY_SOURCE_PB_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): TrustedKeySourcePb? = TrustedKeySourcePb.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TrustedKeySourcePb? = when (`value`) {
      0 -> TRUSTED_KEY_SOURCE_PB_UNSPECIFIED
      1 -> TRUSTED_KEY_SOURCE_PB_OSPF_NODE
      2 -> TRUSTED_KEY_SOURCE_PB_OSPF_CREDENTIAL
      else -> null
    }
  }
}
