/*
 * Serializes SiteDurationRequestEntity by hand through the kotlinx.serialization internal
 * generated-serializer API, which the file-level suppression lets this code reach. The init block
 * builds a two-element descriptor, with Int site at index 0 and Double duration at index 1, and
 * every other member reads that descriptor. serialize writes both elements in index order.
 * deserialize reads elements in whatever order the decoder yields them until DECODE_DONE, then
 * passes a bit mask of the fields it saw to the entity's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entity.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object SiteDurationRequestEntitySerializer : GeneratedSerializer<SiteDurationRequestEntity> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices: the Int serializer for site comes first and
        // the Double serializer for duration second.
        return arrayOf(Int.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): SiteDurationRequestEntity {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var duration = 0.0
        var reading = true
        // Bit 1 marks site and bit 2 marks duration, so input with only site yields seen = 1,
        // while input with both fields yields 3.
        var seen = 0
        var site = 0
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    site = composite.decodeIntElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    duration = composite.decodeDoubleElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // The mask of read fields lets the constructor report missing required fields
        return SiteDurationRequestEntity(seen, site, duration)
    }

    override fun serialize(encoder: Encoder, value: SiteDurationRequestEntity) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeIntElement(desc, 0, value.site)
        composite.encodeDoubleElement(desc, 1, value.duration)
        composite.endStructure(desc)
    }

    init {
        val generated = PluginGeneratedSerialDescriptor(
            "ru.selvorio.product_api.entity.requests.SiteDurationRequestEntity",
            this,
            2
        )
        // false marks each element as not optional, so both fields are required.
        generated.addElement("site", false)
        generated.addElement("duration", false)
        descriptor = generated
    }
}
