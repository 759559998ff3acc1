/*
 * Converts PortForward values to and from a structure of three keys, bind_addr, dst_addr and
 * proto, which are all strings and all required. The descriptor fixes each key's index, and
 * serialize and deserialize must use the same indices 0 to 2 so that a value written by one reads
 * back through the other.
 */
package com.quavatia.app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object `PortForward$$serializer` : KSerializer<PortForward> {
    /**
     * The order of elements here sets the indices: bind_addr is 0, dst_addr is 1 and proto is 2.
     * Reordering these lines without changing the index literals below would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quavatia.app.PortForward") {
        element<String>("bind_addr")
        element<String>("dst_addr")
        element<String>("proto")
    }

    override fun serialize(encoder: Encoder, value: PortForward) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.bindAddr)
            encodeStringElement(descriptor, 1, value.dstAddr)
            encodeStringElement(descriptor, 2, value.proto)
        }
    }

    override fun deserialize(decoder: Decoder): PortForward {
        return decoder.decodeStructure(descriptor) {
            var bindAddr: String? = null
            var dstAddr: String? = null
            var proto: String? = null
            // Keys may arrive in any order. The loop stores each value by its index until the
            // decoder returns DECODE_DONE, and a repeated index overwrites the earlier value.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> bindAddr = decodeStringElement(descriptor, 0)
                    1 -> dstAddr = decodeStringElement(descriptor, 1)
                    2 -> proto = decodeStringElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // A null here means that key never appeared, so the input is rejected with the key's
            // serial name instead of being given a default.
            PortForward(
                bindAddr ?: throw SerializationException("Missing bind_addr"),
                dstAddr ?: throw SerializationException("Missing dst_addr"),
                proto ?: throw SerializationException("Missing proto"),
            )
        }
    }
}
