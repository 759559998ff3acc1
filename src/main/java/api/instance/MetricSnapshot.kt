/*
 * Holds one named metric reading with an unsigned 64-bit value and a set of string labels, and
 * converts it to and from protobuf bytes through the Wire library. The companion ADAPTER does all
 * the sizing, encoding and decoding. encode and encodedSize leave out name and value_ when they
 * hold their defaults. decode rebuilds an instance from tags 1 to 3. Tags it does not recognise
 * are kept in unknownFields, so they survive a decode followed by a re-encode.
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

import okio.ByteString

/** MetricSnapshot contains a single metric measurement at a point in time. */
class MetricSnapshot(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val value_: Long = 0L,
    labels: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MetricSnapshot, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3 is a proto map, so each entry is written as its own tag-3 record. An empty map
     * therefore adds no bytes, even though nothing checks it against a default.
     */
    @field:WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    val labels: Map<String, String> = immutableCopyOf("labels", labels)

    /**
     * Always throws, so copy is the only way to derive a changed instance.
     */
    @Deprecated(message = "Builders are not supported for this message")
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    fun copy(
        name: String = this.name,
        value_: Long = this.value_,
        labels: Map<String, String> = this.labels,
        unknownFields: ByteString = this.unknownFields
    ): MetricSnapshot = MetricSnapshot(name, value_, labels, unknownFields)

    /**
     * Two snapshots are equal only when their unknownFields also match. A snapshot decoded with
     * extra tags differs from one built with the same name, value_ and labels.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetricSnapshot) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (value_ != other.value_) return false
      if (labels != other.labels) return false
      return true
    }

    /**
     * The hash is cached in the Message base field, and 0 there means not yet computed. If the
     * fields happen to hash to 0, the hash is recomputed on every call, though it still returns 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + value_.hashCode()
        result = result * 37 + labels.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * name and value_ are always shown, even at their defaults, while labels appear only when
     * non-empty, e.g. MetricSnapshot{name=cpu, value_=3}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=$name"""
      result += """value_=$value_"""
      if (labels.isNotEmpty()) result += """labels=$labels"""
      return result.joinToString(prefix = "MetricSnapshot{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetricSnapshot> = object : ProtoAdapter<MetricSnapshot>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetricSnapshot::class, 
        "type.googleapis.com/api.instance.MetricSnapshot", 
        Syntax.PROTO_3, 
        null, 
        "api_instance.proto"
      ) {
        // Built on first use and then shared by every size, encode and decode of tag 3.
        private val labelsAdapter: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }
        
        // Must count exactly the bytes encode writes. For name="cpu", value_=300, no labels and no
        // unknown fields, the result is 5 (tag, length and three bytes) plus 3 (tag and a two-byte
        // varint), which is 8.
        override fun encodedSize(value: MetricSnapshot): Int {
          var size = value.unknownFields.size
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          // value_ is treated as UINT64, so a negative Long stands for a value of 2^63 or more and
          // takes a ten-byte varint.
          if (value.value_ != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.value_)
          size += labelsAdapter.encodedSizeWithTag(3, value.labels)
          return size
        }

        override fun encode(writer: ProtoWriter, value: MetricSnapshot) {
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          if (value.value_ != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.value_)
          labelsAdapter.encodeWithTag(writer, 3, value.labels)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end. Fields are therefore emitted last to
        // first, with unknownFields first, so the final bytes come out in the same order as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: MetricSnapshot) {
          writer.writeBytes(value.unknownFields)
          labelsAdapter.encodeWithTag(writer, 3, value.labels)
          if (value.value_ != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.value_)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): MetricSnapshot {
          var name: String = ""
          var value_: Long = 0L
          val labels = mutableMapOf<String, String>()
          // forEachTag passes each tag to the lambda and returns the bytes of every field handed
          // to readUnknownField. A repeated tag 1 or 2 keeps its last value. Tag 3 entries
          // accumulate, and a later duplicate key overwrites an earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> value_ = ProtoAdapter.UINT64.decode(reader)
              3 -> labels.putAll(labelsAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MetricSnapshot(
            name = name,
            value_ = value_,
            labels = labels,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared, while name, value_ and labels pass through unchanged.
        override fun redact(value: MetricSnapshot): MetricSnapshot = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
}
