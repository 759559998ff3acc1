/*
 * Serializes AclGroup as two optional list elements, declares and members, whose serializers come
 * from AclGroup.childSerializers at slots 0 and 1. Decoding reads elements in whatever order the
 * decoder reports them, marks each one it finds in a mask, and passes the mask and both lists to
 * the constructor. Encoding writes each list when q(descriptor) is true or the list is non-null.
 */
package com.quavatia.app

import app.config.AclGroup
import app.internal.ElementDecoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes AclGroup under the serial name "com.quavatia.app.AclGroupInfo". The descriptor
 * reports that name, not the Kotlin class name.
 */
public object `AclGroupInfo$$serializer` : GeneratedSerializer<AclGroup> {
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.quavatia.app.AclGroupInfo", `AclGroupInfo$$serializer`, 2).also { descriptor ->
      descriptor.addElement("declares", true)
      descriptor.addElement("members", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Slot numbers match element indices, so declares uses slot 0 and members slot 1;
        // deserialize and serialize read the same table again.
        val `serializers` = AclGroup.childSerializers
        return arrayOf(
        /* declares */ (`serializers`[0].value as KSerializer<Any>).nullable,
        /* members */ (`serializers`[1].value as KSerializer<Any>).nullable,
    )
    }


    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AclGroup {
      val descriptor = descriptor

        val composite = decoder.beginStructure(descriptor)

        val `serializers` = AclGroup.childSerializers

        var declares: List<AclGroupDeclaration>? = null
        var members: List<String>? = null

        // An input with only members yields mask 0x2 and a null declares; an input with both
        // yields 0x3.
        var mask0 = 0
        decoding@while(true) {
          // Any index other than DECODE_DONE, 0 or 1 ends decoding with UnknownFieldException.
          when(val index = composite.decodeElementIndex(descriptor)) {
            DECODE_DONE -> break@decoding

            0 -> {
              // The result is cast to List<AclGroupDeclaration>? without checking its elements, so
              // the slot-0 serializer alone decides what the list holds.
              declares = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[0].value as DeserializationStrategy<Any?>)) as List<AclGroupDeclaration>?
              mask0 = mask0 or 0x1
            }
            1 -> {
              members = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[1].value as DeserializationStrategy<Any?>)) as List<String>?
              mask0 = mask0 or 0x2
            }

            else -> throw UnknownFieldException(index)
          }
        }
        composite.endStructure(descriptor)

        return AclGroup(
            mask0,
            declares,
            members,
            )
      }

      @Suppress("UNCHECKED_CAST")
      public override fun serialize(encoder: Encoder, value: AclGroup) {
          val descriptor = descriptor
          val output = encoder.beginStructure(descriptor)
val `serializers` = AclGroup.childSerializers
          val declares = value.declares
          if (output.q(descriptor) || declares != null) {
    output.encodeNullableSerializableElement(descriptor, 0, (`serializers`[0].value as SerializationStrategy<Any>), declares)
  }
          val members = value.members
          // An empty members list is non-null and so is always written; only a null list depends
          // on q(descriptor).
          if (output.q(descriptor) || members != null) {
    output.encodeNullableSerializableElement(descriptor, 1, (`serializers`[1].value as SerializationStrategy<Any>), members)
  }


          output.endStructure(descriptor)}
  }
