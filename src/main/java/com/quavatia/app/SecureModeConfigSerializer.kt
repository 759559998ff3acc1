/*
 * Converts SecureModeConfig to and from a structure whose three members are all optional: the
 * boolean enabled and the nullable strings local_private_key and local_public_key. Each member is
 * written only when it differs from its default (false or null) or when the format requests
 * defaults. deserialize starts from those same defaults, so omitted keys round-trip. For example,
 * SecureModeConfig(false, null, null) under a format that skips defaults encodes to an empty
 * structure and decodes back to the same value.
 */
package com.quavatia.app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

object `SecureModeConfig$$serializer` : KSerializer<SecureModeConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quavatia.app.SecureModeConfig") {
        element<Boolean>("enabled", isOptional = true)
        element<String?>("local_private_key", isOptional = true)
        element<String?>("local_public_key", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SecureModeConfig) {
        encoder.encodeStructure(descriptor) {
            // value.enabled alone serves as the non-default test because the default is false.
            // Changing that default means changing this condition and the initial value in
            // deserialize together.
            if (shouldEncodeElementDefault(descriptor, 0) || value.enabled) {
                encodeBooleanElement(descriptor, 0, value.enabled)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.localPrivateKey != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.localPrivateKey)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.localPublicKey != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.localPublicKey)
            }
        }
    }

    override fun deserialize(decoder: Decoder): SecureModeConfig {
        return decoder.decodeStructure(descriptor) {
            // These initial values are the defaults used when a key is missing. No member is
            // required, so no missing-key check follows the loop.
            var enabled = false
            var localPrivateKey: String? = null
            var localPublicKey: String? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> enabled = decodeBooleanElement(descriptor, 0)
                    1 -> localPrivateKey = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer().nullable,
                    )
                    2 -> localPublicKey = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer().nullable,
                    )
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            SecureModeConfig(enabled, localPrivateKey, localPublicKey)
        }
    }
}
