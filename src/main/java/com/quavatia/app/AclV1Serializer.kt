/*
 * Writes and reads AclV1 as a structure with two elements: chains at index 0 and group at index 1,
 * both optional and nullable. The descriptor, childSerializers, serialize and deserialize all rely
 * on these same indices, so they must change together. Deserialize marks each element it reads in
 * a bit mask. It then passes that mask, along with the decoded values, to the AclV1 constructor.
 */
package com.quavatia.app

import config.AclGroupInfo
import app.config.AclV1
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * ACL 配置
 */
@OptIn(InternalSerializationApi::class)
public object `AclV1$$serializer` : GeneratedSerializer<AclV1> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quavatia.app.AclV1", this, 2).apply {
        addElement("chains", isOptional = true)
        addElement("group", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AclV1.childSerializers[0].value.nullable,
        `AclGroupInfo$$serializer`.nullable,
    )

    override fun serialize(encoder: Encoder, value: AclV1) {
        val chains = value.chains
        val group = value.group
        val output = encoder.beginStructure(descriptor)
        // A null element is left out unless the format asks for defaults; with chains null and
        // group set, only group is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || chains != null) {
            output.encodeNullableSerializableElement(descriptor, 0, AclV1.childSerializers[0].value, chains)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || group != null) {
            output.encodeNullableSerializableElement(descriptor, 1, `AclGroupInfo$$serializer`, group)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AclV1 {
        var bitField = 0
        var field0: List<*>? = null
        var field1: AclGroupInfo? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // Elements may arrive in any order or not at all; any index other than 0, 1 or
            // DECODE_DONE throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field0 = input.decodeNullableSerializableElement(descriptor, 0, AclV1.childSerializers[0].value as DeserializationStrategy<List<*>?>)
                    // Bit 0x1 marks chains as present and 0x2 marks group; input holding only
                    // group gives bitField 0x2 with field0 still null.
                    bitField = bitField or 0x1
                }
                1 -> {
                    field1 = input.decodeNullableSerializableElement(descriptor, 1, `AclGroupInfo$$serializer`)
                    bitField = bitField or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AclV1(chains = field0,group = field1,_missingField = bitField)
    }
}
