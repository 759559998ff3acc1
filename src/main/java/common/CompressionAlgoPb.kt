/*
 * Maps the wire integers 0, 1 and 2 to the three compression choices; the adapter decodes through
 * fromValue and treats Invalid, value 0, as the proto3 default.
 */
package common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CompressionAlgoPb(
  override val value: Int
) : WireEnum {
  Invalid(0),

  None(1),

  Zstd(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompressionAlgoPb> = object : EnumAdapter<CompressionAlgoPb>(
      CompressionAlgoPb::class,
      Syntax.PROTO_3,
      CompressionAlgoPb.Invalid
    ) {
      override fun fromValue(`value`: Int): CompressionAlgoPb? = CompressionAlgoPb.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CompressionAlgoPb? = when (value) {
      0 -> Invalid
      1 -> None
      2 -> Zstd
      else -> null
    }
  }
}
