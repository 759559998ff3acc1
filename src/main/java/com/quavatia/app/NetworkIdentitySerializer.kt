/*
 * Reads and writes a NetworkIdentity as a two-element structure through kotlinx.serialization. The
 * init block builds the descriptor that every encode and decode call passes, and childSerializers
 * lists the element serializers in that same index order. Reading collects the fields in any order
 * along with a presence mask, and writing drops values equal to their defaults.
 */
package com.quavatia.app

import app.config.NetworkIdentity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkIdentitySerializer : GeneratedSerializer<NetworkIdentity> {
	override val descriptor: SerialDescriptor
	
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer, StringSerializer.nullable
	)
	
	override fun deserialize(decoder: Decoder): NetworkIdentity {
		val dec = decoder.beginStructure(descriptor)
		var flag = true
		// One bit per field that was present in the input
		var bitMask = 0
		var first: String? = null
		var second: String? = null
		
		while (flag) {
			// Indices follow the descriptor order, so 0 is network_name and 1 is network_secret;
			// any other index throws UnknownFieldException.
			when (val i = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> flag = false
				0 -> {
					first = dec.decodeStringElement(descriptor, 0)
					bitMask = bitMask or 0x1
				}
				1 -> {
					second = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
					bitMask = bitMask or 0x2
				}
				else -> throw UnknownFieldException(i)
			}
		}
		dec.endStructure(descriptor)
		
		// Absent fields stay null, so input holding only network_secret yields first = null and
		// bitMask = 0x2, while input with both fields gives 0x3.
		return NetworkIdentity(first, bitMask, second)
	}
	
	override fun serialize(encoder: Encoder, value: NetworkIdentity) {
		val enc = encoder.beginStructure(descriptor)
		val second = value.networkSecret
		val first = value.networkName
		
		// Default values are skipped unless the format asks for them
		if (enc.shouldEncodeElementDefault(descriptor, 0) || first != "default")
			enc.encodeStringElement(descriptor, 0, first)
		
		if (enc.shouldEncodeElementDefault(descriptor, 1) || second != null)
			enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, second)
		
		enc.endStructure(descriptor)
	}
	
	init {
		val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
			"com.quavatia.app.NetworkIdentity", this, 2
		)
		// Both elements are flagged optional, so the input may leave out either one.
		pluginGeneratedSerialDescriptor.addElement("network_name", true)
		pluginGeneratedSerialDescriptor.addElement("network_secret", true)
		// descriptor has no initializer and is assigned only here, so it is set before any method
		// can use it.
		descriptor = pluginGeneratedSerialDescriptor
	}
}
