/*
 * Holds one trusted public key record as an immutable proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. encodedSize, both encode methods and decode must
 * agree on what is written: an empty pubkey and an UNSPECIFIED source are left out, and
 * expiry_unix is left out only when null. Tags that decode does not recognise are kept in
 * unknownFields, written back by the encoders and counted by equals and hashCode.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Because pubkey and source omit their defaults, a decoded message cannot tell absent from
 * default; expiry_unix is nullable, so null means absent and 0 is a real value that round-trips as
 * 0.
 */
public class TrustedKeyInfoPb(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val pubkey: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 2,
        adapter = "api.instance.TrustedKeySourcePb#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val source: TrustedKeySourcePb = TrustedKeySourcePb.TRUSTED_KEY_SOURCE_PB_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "expiryUnix",
        schemaIndex = 2,
    )
    public val expiry_unix: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrustedKeyInfoPb, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrustedKeyInfoPb) return false
        // Unknown fields take part in equality, so equal known fields with different preserved
        // unknown bytes still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (pubkey != other.pubkey) return false
        if (source != other.source) return false
        if (expiry_unix != other.expiry_unix) return false
        return true
    }

    // The result is cached in Message.hashCode; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pubkey.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + (expiry_unix?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """pubkey=$pubkey"""
      result += """source=$source"""
      // Only a null expiry is dropped from the text; an empty pubkey and an UNSPECIFIED source are
      // still printed.
      if (expiry_unix != null) result += """expiry_unix=$expiry_unix"""
      return result.joinToString(prefix = "TrustedKeyInfoPb{", separator = ", ", postfix = "}")
    }

    public fun copy(
        pubkey: ByteString = this.pubkey,
        source: TrustedKeySourcePb = this.source,
        expiry_unix: Long? = this.expiry_unix,
        unknownFields: ByteString = this.unknownFields,
    ): TrustedKeyInfoPb = TrustedKeyInfoPb(pubkey, source, expiry_unix, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrustedKeyInfoPb> = object : ProtoAdapter<TrustedKeyInfoPb>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrustedKeyInfoPb::class, 
            "type.googleapis.com/api.instance.TrustedKeyInfoPb", 
            Syntax.PROTO_3, 
            null, 
            "api_instance.proto"
        ) {
            // Must match encode byte for byte, because a writer uses it to size the length prefix
            // when this message is nested. Example: a 32-byte pubkey costs 1 tag + 1 length + 32 =
            // 34, source NODE (1) costs 2, a null expiry costs 0, giving 36 plus the unknown
            // bytes.
            public override fun encodedSize(`value`: TrustedKeyInfoPb): Int {
                var size = `value`.unknownFields.size
                if (`value`.pubkey != ByteString.EMPTY) size +=
                        ProtoAdapter.BYTES.encodedSizeWithTag(1, `value`.pubkey)
                if (`value`.source != TrustedKeySourcePb.TRUSTED_KEY_SOURCE_PB_UNSPECIFIED) size +=
                        TrustedKeySourcePb.ADAPTER.encodedSizeWithTag(2, `value`.source)
                // Wire's tagged size and encode helpers treat a null value as absent, so no null
                // check is needed for expiry.
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, `value`.expiry_unix)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: TrustedKeyInfoPb): Unit {
                if (`value`.pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
                        `value`.pubkey)
                if (`value`.source != TrustedKeySourcePb.TRUSTED_KEY_SOURCE_PB_UNSPECIFIED) TrustedKeySourcePb.ADAPTER.encodeWithTag(writer, 2, `value`.source)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, `value`.expiry_unix)
                writer.writeBytes(`value`.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go last to first; the
            // finished bytes match the forward encode, with unknownFields at the tail.
            public override fun encode(writer: ReverseProtoWriter, `value`: TrustedKeyInfoPb): Unit {
                writer.writeBytes(`value`.unknownFields)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, `value`.expiry_unix)
                if (`value`.source != TrustedKeySourcePb.TRUSTED_KEY_SOURCE_PB_UNSPECIFIED) TrustedKeySourcePb.ADAPTER.encodeWithTag(writer, 2, `value`.source)
                if (`value`.pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
                        `value`.pubkey)
            }

            public override fun decode(reader: ProtoReader): TrustedKeyInfoPb {
                var pubkey: ByteString = ByteString.EMPTY
                var source: TrustedKeySourcePb = TrustedKeySourcePb.TRUSTED_KEY_SOURCE_PB_UNSPECIFIED
                var expiry_unix: Long? = null
                // A known tag seen twice keeps its last value; any other tag is gathered into the
                // returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> pubkey = ProtoAdapter.BYTES.decode(reader)
                    // EnumAdapter throws when fromValue returns null; the raw number is stored as
                    // an unknown varint so re-encoding keeps it, and source keeps its prior value,
                    // UNSPECIFIED on a first tag 2.
                    2 -> try {
                      source = TrustedKeySourcePb.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    3 -> expiry_unix = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return TrustedKeyInfoPb(
                  pubkey = pubkey,
                  source = source,
                  expiry_unix = expiry_unix,
                  unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only the unknown bytes are dropped.
            public override fun redact(`value`: TrustedKeyInfoPb): TrustedKeyInfoPb = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
