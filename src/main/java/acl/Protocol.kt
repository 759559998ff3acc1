/*
 * Lists the protocol choices with their proto3 integer codes; ADAPTER converts between codes and
 * constants and treats Unspecified (0) as the default.
 */
package acl

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Protocol(
  override val value: Int
) : WireEnum {
  Unspecified(0),
  TCP(1),
  UDP(2),
  ICMP(3),
  ICMPv6(4),
  Any(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
      Protocol::class,
      Syntax.PROTO_3,
      Unspecified
    ) {
      override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Protocol? = when (value) {
      0 -> Unspecified
      1 -> TCP
      2 -> UDP
      3 -> ICMP
      4 -> ICMPv6
      5 -> Any
      else -> null
    }
  }
}
