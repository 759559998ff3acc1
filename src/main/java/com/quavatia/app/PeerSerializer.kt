/*
 * Reads and writes a Peer as a structure with a uri and a peer_public_key, using the same scheme
 * as the identity serializer. A descriptor is built in init, and a read loop driven by element
 * index records which fields appeared. A write may leave out the key. Unlike the identity's name,
 * the uri is written with no default check, so every encoded Peer carries it.
 */
package com.quavatia.app

import app.config.Peer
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

object PeerSerializer : GeneratedSerializer<Peer> {
	override val descriptor: SerialDescriptor
	
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer, StringSerializer.nullable
	)
	
	override fun deserialize(decoder: Decoder): Peer {
		val dec = decoder.beginStructure(descriptor)
		var flag = true
		// One bit per field that was present in the input
		var bitMask = 0
		// Both start null and stay null if their field never appears in the input.
		var first: String? = null
		var second: String? = null
		
		while (flag) {
			// Index 0 is uri and 1 is peer_public_key, matching the addElement order in init; an
			// unexpected index throws UnknownFieldException.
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
		
		// A peer read from input holding only uri gets bitMask 0x1 and a null key.
		return Peer(first, bitMask, second)
	}
	
	override fun serialize(encoder: Encoder, value: Peer) {
		val enc = encoder.beginStructure(descriptor)
		val first = value.uri
		val second = value.peerPublicKey
		enc.encodeStringElement(descriptor, 0, first)
		
		// A null key is skipped unless the format asks for defaults
		if (enc.shouldEncodeElementDefault(descriptor, 1) || second != null)
			enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, second)
		
		enc.endStructure(descriptor)
	}
	
	init {
		val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
			"com.quavatia.app.Peer", this, 2
		)
		// uri is the only element not flagged optional, so the descriptor reports it as required.
		pluginGeneratedSerialDescriptor.addElement("uri", false)
		pluginGeneratedSerialDescriptor.addElement("peer_public_key", true)
		descriptor = pluginGeneratedSerialDescriptor
	}
}
