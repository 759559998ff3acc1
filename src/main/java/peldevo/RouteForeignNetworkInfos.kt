/*
 * Models a proto3 message that holds a repeated list of Info entries, each pairing an optional
 * ForeignNetworkRouteInfoKey with an optional ForeignNetworkRouteInfoEntry, and keeps the bytes of
 * any fields it does not recognise. Each class's companion ADAPTER does sizing, encoding, decoding
 * and redaction. The outer adapter hands each list element to Info.ADAPTER, which in turn hands
 * its two fields to the key and entry adapters. Decoding gathers fields into locals before
 * building the message. Encoding writes known fields followed by the preserved unknown bytes.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * wire message with unknown fields: RouteForeignNetworkInfos
 */
class RouteForeignNetworkInfos(
    infos: List<RouteForeignNetworkInfos.Info> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RouteForeignNetworkInfos, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "peldevo.RouteForeignNetworkInfos${'$'}Info#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Tag 1, repeated: decode appends one element for each tag-1 record it reads, in input order,
     * so an empty input gives an empty list.
     */
    val infos: List<RouteForeignNetworkInfos.Info> = immutableCopyOf("infos", infos)

    @Deprecated(
        message = "Builders are not available in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws, so the way to change a field is copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message, and any argument left out keeps this instance's current value.
     */
    fun copy(
        infos: List<RouteForeignNetworkInfos.Info> = this.infos,
        unknownFields: ByteString = this.unknownFields,
    ): RouteForeignNetworkInfos = RouteForeignNetworkInfos(infos, unknownFields)

    /**
     * The preserved unknown bytes take part in equality, so two messages with equal infos but
     * different unread fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RouteForeignNetworkInfos) return false
        if (unknownFields != other.unknownFields) return false
        if (infos != other.infos) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not yet computed. With
     * unknownFields hash h and list hash i, the result is h*37+i. A result that happens to be 0 is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + infos.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as RouteForeignNetworkInfos{}.
        // Unknown fields are never printed.
        if (infos.isNotEmpty()) result += """infos=$infos"""
        return result.joinToString(prefix = "RouteForeignNetworkInfos{", separator = ", ", postfix =
                "}")
    }

    /**
     * Holds one key/value pair, and either side may be null. The OMIT_IDENTITY label on both
     * fields means a null value is not written.
     */
    class Info(
        @field:WireField(
            tag = 1,
            adapter = "peldevo.ForeignNetworkRouteInfoKey#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val key: ForeignNetworkRouteInfoKey? = null,
        @field:WireField(
            tag = 2,
            adapter = "peldevo.ForeignNetworkRouteInfoEntry#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            declaredName = "value",
            schemaIndex = 1,
        )
        val value_: ForeignNetworkRouteInfoEntry? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Info, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Builders are not available in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            key: ForeignNetworkRouteInfoKey? = this.key,
            value_: ForeignNetworkRouteInfoEntry? = this.value_,
            unknownFields: ByteString = this.unknownFields,
        ): Info = Info(key, value_, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Info) return false
            if (unknownFields != other.unknownFields) return false
            if (key != other.key) return false
            if (value_ != other.value_) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // A null field adds 0, so the hash stays defined when either side is absent.
                result = result * 37 + (key?.hashCode() ?: 0)
                result = result * 37 + (value_?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (key != null) result += """key=$key"""
            if (value_ != null) result += """value_=$value_"""
            return result.joinToString(prefix = "Info{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Exposed as a plain static field, so Java code can reach Info.ADAPTER directly.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Info> = object : ProtoAdapter<Info>(
                FieldEncoding.LENGTH_DELIMITED,
                RouteForeignNetworkInfos.Info::class,
                "type.googleapis.com/peldevo.RouteForeignNetworkInfos.Info",
                Syntax.PROTO_3,
                null,
                "peldevo.proto"
            ) {
                // The size is the preserved unknown bytes plus each field's tagged size, and it
                // must agree with what encode writes.
                override fun encodedSize(value: Info): Int = value.unknownFields.size + ForeignNetworkRouteInfoKey.ADAPTER.encodedSizeWithTag(1,
                        value.key) + ForeignNetworkRouteInfoEntry.ADAPTER.encodedSizeWithTag(2,
                        value.value_)

                override fun encode(writer: ProtoWriter, value: Info): Unit {
                    ForeignNetworkRouteInfoKey.ADAPTER.encodeWithTag(writer, 1, value.key)
                    ForeignNetworkRouteInfoEntry.ADAPTER.encodeWithTag(writer, 2, value.value_)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds output from the end backwards, so steps run in the
                // opposite order: unknown bytes, then tag 2, then tag 1. The finished bytes read
                // tag 1, tag 2, unknown, the same as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Info): Unit {
                    writer.writeBytes(value.unknownFields)
                    ForeignNetworkRouteInfoEntry.ADAPTER.encodeWithTag(writer, 2,
                            value.value_)
                    ForeignNetworkRouteInfoKey.ADAPTER.encodeWithTag(writer, 1, value.key)
                }

                override fun decode(reader: ProtoReader): Info {
                    var key: ForeignNetworkRouteInfoKey? = null
                    var value_: ForeignNetworkRouteInfoEntry? = null
                    // forEachTag visits each field in the input and returns the bytes collected by
                    // readUnknownField for unmatched tags. Fields are assigned rather than merged,
                    // so if tag 1 appears twice, the second key replaces the first.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> key = ForeignNetworkRouteInfoKey.ADAPTER.decode(reader)
                            2 -> value_ = ForeignNetworkRouteInfoEntry.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Info(
                        key = key,
                        value_ = value_,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses into the nested key and entry when present and drops the
                // unknown bytes, because their contents cannot be inspected.
                override fun redact(value: Info): Info = value.copy(
                    key = value.key?.let(ForeignNetworkRouteInfoKey.ADAPTER::redact),
                    value_ = value.value_?.let(ForeignNetworkRouteInfoEntry.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version for Java serialization of the message.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RouteForeignNetworkInfos> = object : ProtoAdapter<RouteForeignNetworkInfos>(
            FieldEncoding.LENGTH_DELIMITED,
            RouteForeignNetworkInfos::class,
            "type.googleapis.com/peldevo.RouteForeignNetworkInfos",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            // asRepeated writes each list element as its own tag-1 record. For two elements the
            // size is the sum of two tagged element sizes plus the unknown bytes.
            override fun encodedSize(value: RouteForeignNetworkInfos): Int = value.unknownFields.size + RouteForeignNetworkInfos.Info.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.infos)

            override fun encode(writer: ProtoWriter, value: RouteForeignNetworkInfos): Unit {
                RouteForeignNetworkInfos.Info.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.infos)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order again: unknown bytes first and the list after, so the final output
            // places the list before the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RouteForeignNetworkInfos): Unit {
                writer.writeBytes(value.unknownFields)
                RouteForeignNetworkInfos.Info.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.infos)
            }

            override fun decode(reader: ProtoReader): RouteForeignNetworkInfos {
                // The mutable list is filled while reading and then passed to the constructor,
                // which stores it through immutableCopyOf.
                val infos = mutableListOf<RouteForeignNetworkInfos.Info>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to one Info and appends it. Three such records
                        // in the input give a three-element list in the same order.
                        1 -> infos.add(RouteForeignNetworkInfos.Info.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RouteForeignNetworkInfos(
                    infos = infos,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs Info.ADAPTER.redact on each element, and the outer unknown bytes
            // are cleared as well.
            override fun redact(value: RouteForeignNetworkInfos): RouteForeignNetworkInfos =
                    value.copy(
                infos = value.infos.redactElements(RouteForeignNetworkInfos.Info.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the outer message, kept separate from the one in Info.
         */
        private const val serialVersionUID: Long = 0L
    }
}
