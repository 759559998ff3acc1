/*
 * Reads and writes AclChain as a six-element structure through kotlinx.serialization. The order in
 * which the descriptor registers elements gives each field its index, and that index has to match
 * the when branch, the mask bit and the index passed on encode. Only rules takes its serializer
 * from AclChain.childSerializers; the other fields use built-in serializers. Decoding fills
 * nullable locals and a presence mask, then builds the object; encoding walks the fields in index
 * order.
 */
package com.quavatia.app

import app.config.AclChain
import app.config.AclRule
import app.internal.ElementDecoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object `AclChain$$serializer` : GeneratedSerializer<AclChain> {
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.quavatia.app.AclChain", `AclChain$$serializer`, 6).also { descriptor ->
      descriptor.addElement("name", true)
      // Registration order sets the indices used throughout: name 0, chain_type 1, description 2,
      // enabled 3, rules 4, default_action 5; reordering these lines shifts every index below.
      descriptor.addElement("chain_type", true)
      descriptor.addElement("description", true)
      descriptor.addElement("enabled", true)
      descriptor.addElement("rules", true)
      descriptor.addElement("default_action", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Slot 4 of the shared table holds the rules serializer, and its value is the serializer
        // used; no other slot is read.
        val `serializers` = AclChain.childSerializers
        return arrayOf(
        /* name */ StringSerializer.nullable,
        /* chainType */ IntSerializer.nullable,
        /* description */ StringSerializer.nullable,
        /* enabled */ BooleanSerializer.nullable,
        /* rules */ (`serializers`[4].value as KSerializer<Any>).nullable,
        /* defaultAction */ IntSerializer.nullable,
    )
    }


    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AclChain {
      val descriptor = descriptor

        val composite = decoder.beginStructure(descriptor)

        val `serializers` = AclChain.childSerializers

        var name: String? = null
        var chainType: Int? = null
        var description: String? = null
        var enabled: Boolean? = null
        var rules: List<AclRule>? = null
        var defaultAction: Int? = null

        // Each decoded element sets bit 1 shl index; an input holding only name and rules ends
        // with 0x1 or 0x10 = 0x11, and absent fields stay null.
        var mask0 = 0
        decoding@while(true) {
          when(val index = composite.decodeElementIndex(descriptor)) {
            // The decoder reports the elements in whatever order the input has them, and
            // DECODE_DONE ends the loop.
            DECODE_DONE -> break@decoding

            0 -> {
              name = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x1
            }
            1 -> {
              chainType = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x2
            }
            2 -> {
              description = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x4
            }
            3 -> {
              enabled = (composite as ElementDecoder).decodeElement(descriptor, BooleanSerializer) as Boolean?
              mask0 = mask0 or 0x8
            }
            4 -> {
              // The slot-4 serializer is cast to an untyped strategy and its result back to
              // List<AclRule>?; both casts are unchecked, so the slot has to hold a list
              // serializer.
              rules = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[4].value as DeserializationStrategy<Any?>)) as List<AclRule>?
              mask0 = mask0 or 0x10
            }
            5 -> {
              defaultAction = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x20
            }

            else -> throw UnknownFieldException(index)
          }
        }
        // endStructure closes the structure opened by beginStructure, after the loop and before
        // the object is built.
        composite.endStructure(descriptor)

        return AclChain(
            mask0,
            name,
            chainType,
            description,
            enabled,
            rules,
            defaultAction,
            )
      }

      @Suppress("UNCHECKED_CAST")
      public override fun serialize(encoder: Encoder, value: AclChain) {
          val descriptor = descriptor
          val output = encoder.beginStructure(descriptor)
// The same table supplies the rules serializer on encode, so both directions use one serializer
// for index 4.
val `serializers` = AclChain.childSerializers
          val name = value.name
          // Each field is written when q(descriptor) returns true or the field is non-null; a null
          // description with q false leaves element 2 out.
          if (output.q(descriptor) || name != null) {
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
  }
          val chainType = value.chainType
          if (output.q(descriptor) || chainType != null) {
    output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, chainType)
  }
          val description = value.description
          if (output.q(descriptor) || description != null) {
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
  }
          val enabled = value.enabled
          if (output.q(descriptor) || enabled != null) {
    output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, enabled)
  }
          val rules = value.rules
          if (output.q(descriptor) || rules != null) {
    output.encodeNullableSerializableElement(descriptor, 4, (`serializers`[4].value as SerializationStrategy<Any>), rules)
  }
          val defaultAction = value.defaultAction
          if (output.q(descriptor) || defaultAction != null) {
    output.encodeNullableSerializableElement(descriptor, 5, IntSerializer, defaultAction)
  }


          output.endStructure(descriptor)}
  }
