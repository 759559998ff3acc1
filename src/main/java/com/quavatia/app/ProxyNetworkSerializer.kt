/*
 * Maps ProxyNetwork to and from a structure with a required string cidr and two optional, nullable
 * members: mapped_cidr, a string, and allow, a list of strings. serialize leaves out an optional
 * member when it is null, unless the format asks for defaults. deserialize treats a missing member
 * and an explicit null the same way, so both read back as null.
 */
package com.quavatia.app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object `ProxyNetwork$$serializer` : KSerializer<ProxyNetwork> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quavatia.app.ProxyNetwork") {
        element<String>("cidr")
        // isOptional lets input leave these keys out without an error, and deserialize supplies
        // their null default.
        element<String?>("mapped_cidr", isOptional = true)
        element<List<String>?>("allow", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ProxyNetwork) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cidr)
            // shouldEncodeElementDefault reports whether the format wants default values written.
            // For example, a ProxyNetwork with mappedCidr and allow both null, under a format that
            // skips defaults, produces only cidr.
            if (shouldEncodeElementDefault(descriptor, 1) || value.mappedCidr != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.mappedCidr)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.allow != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(String.serializer()),
                    value.allow,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ProxyNetwork {
        return decoder.decodeStructure(descriptor) {
            var cidr: String? = null
            var mappedCidr: String? = null
            var allow: List<String>? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> cidr = decodeStringElement(descriptor, 0)
                    1 -> mappedCidr = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer().nullable,
                    )
                    // The nullable wrapper accepts an explicit null for allow, while an absent key
                    // leaves the variable at its initial null.
                    2 -> allow = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ListSerializer(String.serializer()).nullable,
                    )
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // Only cidr is checked here; mappedCidr and allow pass through as null when they were
            // absent.
            ProxyNetwork(
                cidr ?: throw SerializationException("Missing cidr"),
                mappedCidr,
                allow,
            )
        }
    }
}
