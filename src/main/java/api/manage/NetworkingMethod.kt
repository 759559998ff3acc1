/*
 * Lists the ways networking can be set up, each tied to a fixed protobuf number, and maps numbers
 * back to constants for the ADAPTER.
 */
package api.manage

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
   * 网络配置方法
   */
public enum class NetworkingMethod(
  public override val `value`: Int,
) : WireEnum {
  /**
     * 公共服务器
     */
  PublicServer(0),
  /**
     * 手动配置
     */
  Manual(1),
  /**
     * 单机模式
     */
  Standalone(2),
  ;

  public companion object {
    /**
     * PublicServer, with number 0, is passed as the identity value used when the field is absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkingMethod> = object : EnumAdapter<NetworkingMethod>(
      NetworkingMethod::class, 
      Syntax.PROTO_3, 
      PublicServer
    ) {
      public override fun fromValue(`value`: Int): NetworkingMethod? = NetworkingMethod.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NetworkingMethod? = when (value) {
      0 -> PublicServer
      1 -> Manual
      2 -> Standalone
      else -> null
    }
  }
}
