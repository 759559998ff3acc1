/*
 * Defines the immutable request message for generating a credential and its protobuf binary codec.
 * Instances come from the constructor or copy, and the companion ADAPTER sizes, encodes (forward
 * or reverse), decodes and redacts them; the same ADAPTER is handed to the Message base class
 * along with the unknown-field bytes. Proto3 scalars at their default value are left off the wire.
 * credential_id, instance and reusable are nullable and are written only when set, so decode can
 * tell an explicit false or empty string from an absent field.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Each field maps to a proto field by its tag. groups and allowed_proxy_cidrs arrive as plain
 * constructor parameters and are stored by the properties below. unknownFields keeps the bytes of
 * tags this class does not recognise, so they survive a decode followed by a re-encode.
 */
class GenerateCredentialRequest(
  groups: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowRelay",
    schemaIndex = 1,
  )
  val allow_relay: Boolean = false,
  allowed_proxy_cidrs: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ttlSeconds",
    schemaIndex = 3,
  )
  val ttl_seconds: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "credentialId",
    schemaIndex = 4,
  )
  val credential_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val instance: InstanceIdentifier? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  val reusable: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenerateCredentialRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property shadows the constructor parameter of the same name and holds the list returned by
   * immutableCopyOf, so equals, hashCode and the adapter all read this value rather than the
   * caller's argument.
   */
  val groups: List<String> = immutableCopyOf("groups", groups)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "allowedProxyCidrs",
    schemaIndex = 2,
  )
  /**
   * Same handling as groups: the stored value comes from immutableCopyOf, not the raw parameter.
   */
  val allowed_proxy_cidrs: List<String> = immutableCopyOf("allowed_proxy_cidrs", allowed_proxy_cidrs)

  /**
   * All fields are read-only, so changes are made by building a new message; any argument left out
   * keeps this message's value, unknown fields included.
   */
  fun copy(
    groups: List<String> = this.groups,
    allow_relay: Boolean = this.allow_relay,
    allowed_proxy_cidrs: List<String> = this.allowed_proxy_cidrs,
    ttl_seconds: Long = this.ttl_seconds,
    credential_id: String? = this.credential_id,
    instance: InstanceIdentifier? = this.instance,
    reusable: Boolean? = this.reusable,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateCredentialRequest = GenerateCredentialRequest(groups, allow_relay,
      allowed_proxy_cidrs, ttl_seconds, credential_id, instance, reusable, unknownFields)

  /**
   * Two messages are equal only when every field and the retained unknown bytes match, so a
   * message carrying extra unrecognised tags never equals one without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateCredentialRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groups != other.groups) return false
    if (allow_relay != other.allow_relay) return false
    if (allowed_proxy_cidrs != other.allowed_proxy_cidrs) return false
    if (ttl_seconds != other.ttl_seconds) return false
    if (credential_id != other.credential_id) return false
    if (instance != other.instance) return false
    if (reusable != other.reusable) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the base class field, where 0 marks not yet computed.
   * Each field is folded in declaration order with a multiplier of 37, and a null field adds 0. A
   * hash that itself comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groups.hashCode()
      result = result * 37 + allow_relay.hashCode()
      result = result * 37 + allowed_proxy_cidrs.hashCode()
      result = result * 37 + ttl_seconds.hashCode()
      result = result * 37 + (credential_id?.hashCode() ?: 0)
      result = result * 37 + (instance?.hashCode() ?: 0)
      result = result * 37 + (reusable?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * allow_relay and ttl_seconds are always listed, the two lists only when non-empty, and the
   * nullable fields only when set. For example, allow_relay=true and ttl_seconds=60 with nothing
   * else gives GenerateCredentialRequest{allow_relay=true, ttl_seconds=60}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (groups.isNotEmpty()) result += """groups=${sanitize(groups)}"""
    result += """allow_relay=$allow_relay"""
    if (allowed_proxy_cidrs.isNotEmpty()) result +=
        """allowed_proxy_cidrs=${sanitize(allowed_proxy_cidrs)}"""
    result += """ttl_seconds=$ttl_seconds"""
    credential_id?.let { result += """credential_id=${sanitize(it)}""" }
    instance?.let { result += """instance=$it""" }
    reusable?.let { result += """reusable=$it""" }
    return result.joinToString(prefix = "GenerateCredentialRequest{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since this class has no builder; use the constructor or copy. The annotation
   * hides the method from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Single shared codec for this message; JvmField exposes it to Java as a plain static field.
    @JvmField
    val ADAPTER: ProtoAdapter<GenerateCredentialRequest> = object :
        ProtoAdapter<GenerateCredentialRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateCredentialRequest::class, 
      "type.googleapis.com/api.instance.GenerateCredentialRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      // Must agree byte for byte with both encode methods, because a length-delimited message
      // nested in another is prefixed with this size. The guards match encode: false and 0 are
      // skipped, and null fields and empty lists add nothing.
      override fun encodedSize(value: GenerateCredentialRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.groups)
        if (value.allow_relay != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.allow_relay)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.allowed_proxy_cidrs)
        if (value.ttl_seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.ttl_seconds)
        // credential_id is counted whenever it is non-null, even as an empty string, because it
        // has no identity-omission label.
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.credential_id)
        if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(6,
            value.instance)
        // reusable is counted whenever it is non-null, so an explicit false is sent, whereas
        // allow_relay=false is never sent.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.reusable)
        return size
      }

      // Writes fields in ascending tag order, with a repeated field written as one entry per
      // element; for example, groups [a, b] produces two tag-1 entries in list order.
      override fun encode(writer: ProtoWriter, value: GenerateCredentialRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.groups)
        if (value.allow_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_relay)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.allowed_proxy_cidrs)
        if (value.ttl_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ttl_seconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.credential_id)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 6,
            value.instance)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.reusable)
        // Unknown bytes go last, after all known fields, which preserves what an earlier decode
        // collected.
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward encode in exact reverse, because ReverseProtoWriter builds its output
      // from the end. Writing unknownFields first and groups last yields the same byte order as
      // the other overload.
      override fun encode(writer: ReverseProtoWriter, value: GenerateCredentialRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.reusable)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 6,
            value.instance)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.credential_id)
        if (value.ttl_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ttl_seconds)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.allowed_proxy_cidrs)
        if (value.allow_relay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allow_relay)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.groups)
      }

      // Reads tags until the message ends. A scalar tag seen more than once keeps its last value,
      // a repeated tag appends, and unrecognised tags go through readUnknownField and come back
      // from forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): GenerateCredentialRequest {
        var groups: MutableList<String>? = null
        var allow_relay: Boolean? = null
        var allowed_proxy_cidrs: MutableList<String>? = null
        var ttl_seconds: Long? = null
        var credential_id: String? = null
        var instance: InstanceIdentifier? = null
        var reusable: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence adds one string, so the list is created on first use and stays
            // null when the tag never appears.
            1 -> {
              if (groups == null) {
                groups = mutableListOf<String>()
              }
              groups!!.add(ProtoAdapter.STRING.decode(reader))
            }
            2 -> allow_relay = ProtoAdapter.BOOL.decode(reader)
            3 -> {
              if (allowed_proxy_cidrs == null) {
                allowed_proxy_cidrs = mutableListOf<String>()
              }
              allowed_proxy_cidrs!!.add(ProtoAdapter.STRING.decode(reader))
            }
            4 -> ttl_seconds = ProtoAdapter.INT64.decode(reader)
            5 -> credential_id = ProtoAdapter.STRING.decode(reader)
            6 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            7 -> reusable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent fields fall back to the proto3 defaults of empty lists, false and 0L. The
        // nullable fields stay null, so presence of credential_id, instance and reusable survives
        // a round trip.
        return GenerateCredentialRequest(
          groups = groups ?: emptyList(),
          allow_relay = allow_relay ?: false,
          allowed_proxy_cidrs = allowed_proxy_cidrs ?: emptyList(),
          ttl_seconds = ttl_seconds ?: 0L,
          credential_id = credential_id,
          instance = instance,
          reusable = reusable,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and redacts the nested instance through its own adapter; every
      // other field, credential_id included, is kept unchanged.
      override fun redact(value: GenerateCredentialRequest): GenerateCredentialRequest =
          value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
