/*
 * Writes and reads ConfigSourceConfig as a structure with one optional string element, source, at
 * index 0. Serialize leaves the value out when it equals "user" unless defaults are encoded.
 * Deserialize passes the value it read, along with a presence mask, to the ConfigSourceConfig
 * constructor.
 */
package com.quavatia.app

import app.config.ConfigSourceConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * 配置来源配置
 */
@OptIn(InternalSerializationApi::class)
public object `ConfigSourceConfig$$serializer` : GeneratedSerializer<ConfigSourceConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quavatia.app.ConfigSourceConfig", this, 1).apply {
        addElement("source", isOptional = true)
    }

    /**
     * Element 0 is a non-null string, which matches the encodeStringElement and
     * decodeStringElement calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: ConfigSourceConfig) {
        val source = value.source
        val output = encoder.beginStructure(descriptor)
        // "user" is the default and is skipped unless defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || source != "user") {
            output.encodeStringElement(descriptor, 0, source)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfigSourceConfig {
        var bitField = 0
        // Stays null when the input has no source element; the constructor then receives source =
        // null with bitField 0.
        var field0: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field0 = input.decodeStringElement(descriptor, 0)
                    // With only one element, the mask is either 0 or 0x1; any other index throws
                    // UnknownFieldException.
                    bitField = 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ConfigSourceConfig(source = field0,_missingField = bitField)
    }
}
