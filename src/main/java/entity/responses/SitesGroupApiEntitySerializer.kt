/*
 * Hand-written kotlinx.serialization support for SitesGroupApiEntity, reaching internal library
 * helpers, which the suppressions allow. The descriptor declares two required elements, id and
 * title, and both directions use their indices 0 and 1. Decoding records each element it reads in
 * a bit mask and throws once the structure ends if either is missing. Encoding always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entity.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object SitesGroupApiEntitySerializer : GeneratedSerializer<SitesGroupApiEntity> {
    /**
     * The serial name and element order make up the shape that decoding and encoding rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.selvorio.product_api.entity.responses.SitesGroupApiEntity", this, 2).apply {
            // False marks the element as required; the missing-field check below depends on this.
            addElement("id", false)
            addElement("title", false)
        }

    override fun deserialize(decoder: Decoder): SitesGroupApiEntity {
        var id = 0
        var title: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        val composite = decoder.beginStructure(descriptor)

        loop@ while (true) {
            // Minus one signals that no elements remain in the structure.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    // Each element owns one bit: 1 for id, 2 for title.
                    seen = seen or 1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only id gives seen 1, and 1 and 3 is 1, not 3, so the exception
        // reports title as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The title bit is set at this point, so title holds a decoded string.
        return SitesGroupApiEntity(id, title as String)
    }

    override fun serialize(encoder: Encoder, value: SitesGroupApiEntity) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These serializers follow the descriptor's element order, Int for index 0 and String for
        // index 1.
        return arrayOf(Int.serializer(), String.serializer())
    }
}
