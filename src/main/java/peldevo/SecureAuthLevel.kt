/*
 * Maps the four wire integers 0 to 3 onto enum constants for protobuf encoding, with None as the
 * adapter's identity value.
 */
package peldevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class SecureAuthLevel(
  override val `value`: Int,
) : WireEnum {
  None(0),
  EncryptedUnauthenticated(1),
  PeerVerified(2),
  NetworkSecretConfirmed(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SecureAuthLevel> = object : EnumAdapter<SecureAuthLevel>(
      SecureAuthLevel::class, 
      PROTO_3, 
      None
    ) {
      override fun fromValue(`value`: Int): SecureAuthLevel? = SecureAuthLevel.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SecureAuthLevel? = when (value) {
      0 -> None
      1 -> EncryptedUnauthenticated
      2 -> PeerVerified
      3 -> NetworkSecretConfirmed
      else -> null
    }
  }
}
