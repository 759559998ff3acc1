/*
 * Converts VpnPortalConfig to and from a two-element structure whose keys are client_cidr and
 * wireguard_listen, both strings. Decoding reads elements in whatever order the decoder yields
 * them and records each arrival in a bit mask. It builds the config only when both bits are set.
 * Encoding writes both fields in descriptor order.
 */
package com.quavatia.app

import app.config.VpnPortalConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VpnPortalConfigSerializer : GeneratedSerializer<VpnPortalConfig> {
    /**
     * Element positions 0 and 1 set here are the indices that deserialize and serialize use, so
     * reordering them must be mirrored there; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quavatia.app.VpnPortalConfig", this, 2).apply {
            addElement("client_cidr", false)
            addElement("wireguard_listen", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): VpnPortalConfig {
        val composite = decoder.beginStructure(descriptor)
        var clientCidr: String? = null
        var wireguardListen: String? = null
        // Bit mask of the elements that were read.
        var seen = 0
        while (true) {
            // Index 0 sets bit 1 and index 1 sets bit 2; a repeated key just overwrites the
            // earlier value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    clientCidr = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    wireguardListen = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above guarantees both variables were assigned, so neither !! can throw.
        return VpnPortalConfig(clientCidr!!, wireguardListen!!)
    }

    override fun serialize(encoder: Encoder, value: VpnPortalConfig) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.clientCidr)
            encodeStringElement(descriptor, 1, value.wireguardListen)
        }
    }
}
