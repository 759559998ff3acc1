/*
 * Defines three peer identity kinds numbered 0 to 2 for proto3. The adapter converts those numbers
 * to constants, and fromValue returns null for any other number. Admin, at 0, is the adapter's
 * default.
 */
package peldevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class PeerIdentityType(
  override val `value`: Int,
) : WireEnum {
  Admin(0),
  Credential(1),
  SharedNode(2),
  ;

  public companion object {
    @JvmField
  public val ADAPTER: ProtoAdapter<PeerIdentityType> = object : EnumAdapter<PeerIdentityType>(
          PeerIdentityType::class, 
          Syntax.PROTO_3, 
          Admin
        ) {
      public override fun fromValue(`value`: Int): PeerIdentityType? = PeerIdentityType.fromValue(value)

    }

    @JvmStatic
    public fun fromValue(`value`: Int): PeerIdentityType? = when (value) {
      0 -> Admin
      1 -> Credential
      2 -> SharedNode
      else -> null
    }
  }
}
