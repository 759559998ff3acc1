/*
 * Reads and writes AclRule as fifteen optional elements through kotlinx.serialization. Scalar
 * fields use the built-in string, int and boolean serializers. The six list fields (ports, source
 * and destination IPs, source ports, and source and destination groups) take their serializers
 * from AclRule.childSerializers at the slot equal to their element index. deserialize collects
 * each element into a nullable local and a presence bit, then passes the 15-bit mask and all
 * values to the constructor. serialize emits elements 0 through 14 in order, skipping null ones
 * unless q(descriptor) holds.
 */
package com.quavatia.app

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

public object `AclRule$$serializer` : GeneratedSerializer<AclRule> {
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.quavatia.app.AclRule", `AclRule$$serializer`, 15).also { descriptor ->
      descriptor.addElement("name", true)
      descriptor.addElement("description", true)
      // Indices follow registration order: name 0, description 1, priority 2, enabled 3, protocol
      // 4, ports 5, source_ips 6, destination_ips 7, source_ports 8, action 9, rate_limit 10,
      // burst_limit 11, stateful 12, source_groups 13, destination_groups 14.
      descriptor.addElement("priority", true)
      descriptor.addElement("enabled", true)
      descriptor.addElement("protocol", true)
      descriptor.addElement("ports", true)
      descriptor.addElement("source_ips", true)
      descriptor.addElement("destination_ips", true)
      descriptor.addElement("source_ports", true)
      descriptor.addElement("action", true)
      // rate_limit and burst_limit are separate Int elements, and nothing here ties one to the
      // other.
      descriptor.addElement("rate_limit", true)
      descriptor.addElement("burst_limit", true)
      descriptor.addElement("stateful", true)
      descriptor.addElement("source_groups", true)
      descriptor.addElement("destination_groups", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // Only slots 5 to 8, 13 and 14 of the shared table are read; scalar elements use built-in
        // serializers, so their slots are not consulted.
        val `serializers` = AclRule.childSerializers
        return arrayOf(
        /* name */ StringSerializer.nullable,
        /* description */ StringSerializer.nullable,
        /* priority */ IntSerializer.nullable,
        /* enabled */ BooleanSerializer.nullable,
        /* protocol */ IntSerializer.nullable,
        /* ports */ (`serializers`[5].value as KSerializer<Any>).nullable,
        /* sourceIps */ (`serializers`[6].value as KSerializer<Any>).nullable,
        /* destinationIps */ (`serializers`[7].value as KSerializer<Any>).nullable,
        /* sourcePorts */ (`serializers`[8].value as KSerializer<Any>).nullable,
        /* action */ IntSerializer.nullable,
        /* rateLimit */ IntSerializer.nullable,
        /* burstLimit */ IntSerializer.nullable,
        /* stateful */ BooleanSerializer.nullable,
        /* sourceGroups */ (`serializers`[13].value as KSerializer<Any>).nullable,
        /* destinationGroups */ (`serializers`[14].value as KSerializer<Any>).nullable,
    )
    }


    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AclRule {
      val descriptor = descriptor

        val composite = decoder.beginStructure(descriptor)

        val `serializers` = AclRule.childSerializers

        var name: String? = null
        var description: String? = null
        var priority: Int? = null
        var enabled: Boolean? = null
        var protocol: Int? = null
        var ports: List<PortRange>? = null
        var sourceIps: List<IpRange>? = null
        var destinationIps: List<IpRange>? = null
        var sourcePorts: List<PortRange>? = null
        var action: Int? = null
        var rateLimit: Int? = null
        var burstLimit: Int? = null
        var stateful: Boolean? = null
        var sourceGroups: List<String>? = null
        var destinationGroups: List<String>? = null

        // All 15 bits fit in one Int, from 0x1 for name up to 0x4000 for destination_groups, and a
        // complete rule gives 0x7FFF. A rule with only name, priority and action gives 0x1 or 0x4
        // or 0x200 = 0x205.
        var mask0 = 0
        decoding@while(true) {
          when(val index = composite.decodeElementIndex(descriptor)) {
            // Elements arrive in the order the decoder reports them, not in declaration order, and
            // each branch handles exactly one index.
            DECODE_DONE -> break@decoding

            0 -> {
              name = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x1
            }
            1 -> {
              description = (composite as ElementDecoder).decodeElement(descriptor, StringSerializer) as String?
              mask0 = mask0 or 0x2
            }
            2 -> {
              // priority, like protocol, action, rate_limit and burst_limit, is decoded as a plain
              // Int, and no range is checked here.
              priority = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x4
            }
            3 -> {
              enabled = (composite as ElementDecoder).decodeElement(descriptor, BooleanSerializer) as Boolean?
              mask0 = mask0 or 0x8
            }
            4 -> {
              protocol = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x10
            }
            5 -> {
              // ports and source_ports both decode to List<PortRange>? but use separate slots, 5
              // and 8; the cast to the list type is unchecked.
              ports = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[5].value as DeserializationStrategy<Any?>)) as List<PortRange>?
              mask0 = mask0 or 0x20
            }
            6 -> {
              // sourceIps and destinationIps share the List<IpRange>? type and are read through
              // slots 6 and 7.
              sourceIps = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[6].value as DeserializationStrategy<Any?>)) as List<IpRange>?
              mask0 = mask0 or 0x40
            }
            7 -> {
              destinationIps = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[7].value as DeserializationStrategy<Any?>)) as List<IpRange>?
              mask0 = mask0 or 0x80
            }
            8 -> {
              sourcePorts = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[8].value as DeserializationStrategy<Any?>)) as List<PortRange>?
              mask0 = mask0 or 0x100
            }
            9 -> {
              action = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x200
            }
            10 -> {
              rateLimit = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x400
            }
            11 -> {
              burstLimit = (composite as ElementDecoder).decodeElement(descriptor, IntSerializer) as Int?
              mask0 = mask0 or 0x800
            }
            12 -> {
              stateful = (composite as ElementDecoder).decodeElement(descriptor, BooleanSerializer) as Boolean?
              mask0 = mask0 or 0x1000
            }
            13 -> {
              // Group lists decode as plain strings; the names are not matched against any group
              // definitions here.
              sourceGroups = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[13].value as DeserializationStrategy<Any?>)) as List<String>?
              mask0 = mask0 or 0x2000
            }
            14 -> {
              destinationGroups = (composite as ElementDecoder).decodeElement(descriptor, (`serializers`[14].value as DeserializationStrategy<Any?>)) as List<String>?
              mask0 = mask0 or 0x4000
            }

            else -> throw UnknownFieldException(index)
          }
        }
        // Reached only after DECODE_DONE, since an unknown index throws before this point.
        composite.endStructure(descriptor)

        // The constructor is called positionally, with the mask first and then the fields in index
        // order 0 to 14, so adding an element means updating this list in step.
        return AclRule(
            mask0,
            name,
            description,
            priority,
            enabled,
            protocol,
            ports,
            sourceIps,
            destinationIps,
            sourcePorts,
            action,
            rateLimit,
            burstLimit,
            stateful,
            sourceGroups,
            destinationGroups,
            )
      }

      @Suppress("UNCHECKED_CAST")
      public override fun serialize(encoder: Encoder, value: AclRule) {
          val descriptor = descriptor
          val output = encoder.beginStructure(descriptor)
// The table is read once per call and reused for all six list elements below.
val `serializers` = AclRule.childSerializers
          val name = value.name
          // Every element follows the same rule: it is written when q(descriptor) is true or its
          // value is non-null. For example, a rule with a null rateLimit and q false leaves out
          // rate_limit.
          if (output.q(descriptor) || name != null) {
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
  }
          val description = value.description
          if (output.q(descriptor) || description != null) {
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
  }
          val priority = value.priority
          if (output.q(descriptor) || priority != null) {
    output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, priority)
  }
          val enabled = value.enabled
          if (output.q(descriptor) || enabled != null) {
    output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, enabled)
  }
          val protocol = value.protocol
          if (output.q(descriptor) || protocol != null) {
    output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, protocol)
  }
          val ports = value.ports
          if (output.q(descriptor) || ports != null) {
    // An empty ports list is non-null, so it is written even when q(descriptor) is false.
    output.encodeNullableSerializableElement(descriptor, 5, (`serializers`[5].value as SerializationStrategy<Any>), ports)
  }
          val sourceIps = value.sourceIps
          if (output.q(descriptor) || sourceIps != null) {
    output.encodeNullableSerializableElement(descriptor, 6, (`serializers`[6].value as SerializationStrategy<Any>), sourceIps)
  }
          val destinationIps = value.destinationIps
          if (output.q(descriptor) || destinationIps != null) {
    output.encodeNullableSerializableElement(descriptor, 7, (`serializers`[7].value as SerializationStrategy<Any>), destinationIps)
  }
          val sourcePorts = value.sourcePorts
          if (output.q(descriptor) || sourcePorts != null) {
    output.encodeNullableSerializableElement(descriptor, 8, (`serializers`[8].value as SerializationStrategy<Any>), sourcePorts)
  }
          val action = value.action
          if (output.q(descriptor) || action != null) {
    output.encodeNullableSerializableElement(descriptor, 9, IntSerializer, action)
  }
          val rateLimit = value.rateLimit
          if (output.q(descriptor) || rateLimit != null) {
    output.encodeNullableSerializableElement(descriptor, 10, IntSerializer, rateLimit)
  }
          val burstLimit = value.burstLimit
          if (output.q(descriptor) || burstLimit != null) {
    output.encodeNullableSerializableElement(descriptor, 11, IntSerializer, burstLimit)
  }
          val stateful = value.stateful
          if (output.q(descriptor) || stateful != null) {
    output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, stateful)
  }
          val sourceGroups = value.sourceGroups
          if (output.q(descriptor) || sourceGroups != null) {
    output.encodeNullableSerializableElement(descriptor, 13, (`serializers`[13].value as SerializationStrategy<Any>), sourceGroups)
  }
          val destinationGroups = value.destinationGroups
          if (output.q(descriptor) || destinationGroups != null) {
    output.encodeNullableSerializableElement(descriptor, 14, (`serializers`[14].value as SerializationStrategy<Any>), destinationGroups)
  }


          // The structure closes after element 14, and elements are never written out of index
          // order.
          output.endStructure(descriptor)}
  }
