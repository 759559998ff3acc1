/*
 * Defines a proto3 message that carries a public key as bytes, two lists of strings (groups and
 * allowed_proxy_cidrs), a relay flag, an int64 expiry and an optional reusable flag, together with
 * the Wire ProtoAdapter that sizes, writes, reads and redacts it. Instances never change after
 * construction, so equals, hashCode and copy all work on fixed values. When writing, the adapter
 * skips any scalar left at its proto3 default, so a field that is absent and one set to its
 * default decode to the same object. Tags the decoder does not know are kept in unknownFields and
 * written back out on encode.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * Every default matches the proto3 default, so an instance built with no arguments encodes to zero
 * bytes, apart from any unknownFields.
 */
public class TrustedCredentialPubkey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val pubkey: ByteString = ByteString.EMPTY,
  groups: List<String> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowRelay",
    schemaIndex = 2,
  )
  val allow_relay: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "expiryUnix",
    schemaIndex = 3,
  )
  val expiry_unix: Long = 0L,
  allowed_proxy_cidrs: List<String> = listOf(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  val reusable: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrustedCredentialPubkey, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list passed in is copied, so later changes to the caller's list do not show up in this
   * message.
   */
  val groups: List<String> = immutableCopyOf("groups", groups)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "allowedProxyCidrs",
    schemaIndex = 4,
  )
  val allowed_proxy_cidrs: List<String> = immutableCopyOf("allowed_proxy_cidrs",
      allowed_proxy_cidrs)

  /**
   * Always throws, whatever the state, so callers must use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrustedCredentialPubkey) return false
    // Two messages with identical known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (pubkey != other.pubkey) return false
    if (groups != other.groups) return false
    if (allow_relay != other.allow_relay) return false
    if (expiry_unix != other.expiry_unix) return false
    if (allowed_proxy_cidrs != other.allowed_proxy_cidrs) return false
    if (reusable != other.reusable) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pubkey.hashCode()
      result = result * 37 + groups.hashCode()
      result = result * 37 + allow_relay.hashCode()
      result = result * 37 + expiry_unix.hashCode()
      result = result * 37 + allowed_proxy_cidrs.hashCode()
      // When reusable is null this adds 0, so null and false hash differently only because false
      // adds a non-zero value.
      result = result * 37 + reusable.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """pubkey=$pubkey"""
    // Empty lists and a null reusable are left out of the text, but scalars are printed even at
    // their defaults.
    if (groups.isNotEmpty()) result += """groups=$groups"""
    result += """allow_relay=$allow_relay"""
    result += """expiry_unix=$expiry_unix"""
    if (allowed_proxy_cidrs.isNotEmpty()) result +=
        """allowed_proxy_cidrs=$allowed_proxy_cidrs"""
    if (reusable != null) result += """reusable=$reusable"""
    return result.joinToString(prefix = "TrustedCredentialPubkey{", separator = ", ", postfix = "}")
  }

  public fun copy(
    pubkey: ByteString = this.pubkey,
    groups: List<String> = this.groups,
    allow_relay: Boolean = this.allow_relay,
    expiry_unix: Long = this.expiry_unix,
    allowed_proxy_cidrs: List<String> = this.allowed_proxy_cidrs,
    reusable: Boolean? = this.reusable,
    unknownFields: ByteString = this.unknownFields,
  ): TrustedCredentialPubkey = TrustedCredentialPubkey(pubkey, groups, allow_relay, expiry_unix,
      allowed_proxy_cidrs, reusable, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrustedCredentialPubkey> = object :
        ProtoAdapter<TrustedCredentialPubkey>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrustedCredentialPubkey::class, 
      "type.googleapis.com/peldevo.TrustedCredentialPubkey", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // This must equal the number of bytes encode writes, because that count becomes the length
      // prefix when this message is nested. For example, a 32-byte pubkey adds 1 tag byte, 1
      // length byte and 32 data bytes, for 34.
      override fun encodedSize(`value`: TrustedCredentialPubkey): Int {
        var size = value.unknownFields.size
        if (value.pubkey != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1,
            value.pubkey)
        // Each string is written with its own tag and length prefix, and an empty list adds
        // nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.groups)
        if (value.allow_relay != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.allow_relay)
        if (value.expiry_unix != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.expiry_unix)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.allowed_proxy_cidrs)
        // Unlike allow_relay, reusable is sized whenever it is non-null, even when it is false; a
        // null value adds 0. This lets false and unset be told apart on the wire.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.reusable)
        return size
      }

      // Fields are written in ascending tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TrustedCredentialPubkey) {
        if (value.pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.pubkey)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.groups)
        if (value.allow_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_relay)
        if (value.expiry_unix != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiry_unix)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.allowed_proxy_cidrs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.reusable)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TrustedCredentialPubkey) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.reusable)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.allowed_proxy_cidrs)
        if (value.expiry_unix != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiry_unix)
        if (value.allow_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_relay)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.groups)
        if (value.pubkey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.pubkey)
      }

      // Decoding starts from the defaults. If a scalar tag appears more than once, the last value
      // wins, and repeated tags append in the order they are read.
      override fun decode(reader: ProtoReader): TrustedCredentialPubkey {
        var pubkey: ByteString = ByteString.EMPTY
        val groups = mutableListOf<String>()
        var allow_relay: Boolean = false
        var expiry_unix: Long = 0L
        val allowed_proxy_cidrs = mutableListOf<String>()
        var reusable: Boolean? = null
        // forEachTag returns the raw bytes that readUnknownField gathered for any tag not listed
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pubkey = ProtoAdapter.BYTES.decode(reader)
            2 -> groups.add(ProtoAdapter.STRING.decode(reader))
            3 -> allow_relay = ProtoAdapter.BOOL.decode(reader)
            4 -> expiry_unix = ProtoAdapter.INT64.decode(reader)
            5 -> allowed_proxy_cidrs.add(ProtoAdapter.STRING.decode(reader))
            6 -> reusable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrustedCredentialPubkey(
          pubkey = pubkey,
          groups = groups,
          allow_relay = allow_relay,
          expiry_unix = expiry_unix,
          allowed_proxy_cidrs = allowed_proxy_cidrs,
          reusable = reusable,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the key, groups and CIDRs are kept as they are; only
      // the unknown bytes are dropped.
      override fun redact(`value`: TrustedCredentialPubkey): TrustedCredentialPubkey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
