/*
 * Converts AclGroupIdentity to and from kotlinx.serialization formats as two optional string
 * elements: group_name at index 0 and group_secret at index 1. Decoding gathers whichever elements
 * appear, plus a presence mask, before calling the constructor. Encoding writes each element when
 * q(descriptor) is true or the string is non-null.
 */
package com.quavatia.app

import app.config.AclGroupIdentity
import app.internal.ElementDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object `AclGroupIdentity$$serializer` : GeneratedSerializer<AclGroupIdentity> {
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.quavatia.app.AclGroupIdentity", `AclGroupIdentity$$serializer`, 2).also { descriptor ->
      descriptor.addElement("group_name", true)
      descriptor.addElement("group_secret", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
        /* groupName */ StringSerializer.nullable,
        /* groupSecret */ StringSerializer.nullable,
    )


    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AclGroupIdentity {
      val descriptor = descriptor

        // Each branch below casts this composite decoder to ElementDecoder, so a format whose
        // decoder is not one fails with ClassCastException.
        val composite = decoder.beginStructure(descriptor)

        

        var groupName: String? = null
        var groupSecret: String? = null

        // Bit 0x1 marks group_name and 0x2 marks group_secret; an input with both gives 0x3, and
        // an empty object gives 0.
        var mask0 = 0
        decoding@while(true) {
          when(val index = composite.decodeElementIndex(descriptor)) {
            DECODE_DONE -> break@decoding

            0 -> {
              // A repeated group_name overwrites the earlier value, and the mask bit is simply set
              // again.
              groupName = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x1
            }
            1 -> {
              groupSecret = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x2
            }

            else -> throw UnknownFieldException(index)
          }
        }
        composite.endStructure(descriptor)

        return AclGroupIdentity(
            groupName,
            mask0,
            groupSecret,
            )
      }

      public override fun serialize(encoder: Encoder, value: AclGroupIdentity) {
          val descriptor = descriptor
          val output = encoder.beginStructure(descriptor)

          val groupName = value.groupName
          if (output.q(descriptor) || groupName != null) {
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, groupName)
  }
          val groupSecret = value.groupSecret
          // A null groupSecret is omitted unless q(descriptor) holds, in which case an explicit
          // null is written.
          if (output.q(descriptor) || groupSecret != null) {
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, groupSecret)
  }


          output.endStructure(descriptor)}
  }
