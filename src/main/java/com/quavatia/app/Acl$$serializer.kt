/*
 * Converts Acl2 to and from kotlinx.serialization formats as a structure with one element, acl_v1,
 * delegated to the AclV1 serializer. deserialize takes element indices from the decoder, records
 * in a bit mask whether acl_v1 appeared, and passes the mask with the value to the Acl2
 * constructor. serialize writes acl_v1 when q(descriptor) is true or the value is non-null.
 */
package com.quavatia.app

import app.config.Acl2
import app.config.AclV1
import app.internal.ElementDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for Acl2, which has a single optional element, "acl_v1", at index 0. The descriptor's
 * serial name is "com.quavatia.app.Acl", not Acl2.
 */
public object `Acl$$serializer` : GeneratedSerializer<Acl2> {
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.quavatia.app.Acl", `Acl$$serializer`, 1).also { descriptor ->
      descriptor.addElement("acl_v1", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
        /* aclV1 */ `AclV1$$serializer`.nullable,
    )


    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Acl2 {
      val descriptor = descriptor

        val composite = decoder.beginStructure(descriptor)

        var aclV1: AclV1? = null

        // Bit 0x1 is set only when acl_v1 was read, so an input without it yields mask 0 and a
        // null aclV1.
        var mask0 = 0
        decoding@while(true) {
          when(val index = composite.decodeElementIndex(descriptor)) {
            DECODE_DONE -> break@decoding

            0 -> {
              aclV1 = (composite as ElementDecoder).decodeElement(descriptor, `AclV1$$serializer`) as AclV1?
              mask0 = mask0 or 0x1
            }

            else -> throw UnknownFieldException(index)
          }
        }
        composite.endStructure(descriptor)

        return Acl2(
            mask0,
            aclV1,
            )
      }

      public override fun serialize(encoder: Encoder, value: Acl2) {
          val descriptor = descriptor
          val output = encoder.beginStructure(descriptor)

          val aclV1 = value.aclV1
          // If aclV1 is null and q is false, the element is left out; if q is true, a null is
          // written explicitly.
          if (output.q(descriptor) || aclV1 != null) {
    output.encodeNullableSerializableElement(descriptor, 0, `AclV1$$serializer`, aclV1)
  }


          output.endStructure(descriptor)}
  }
