/*
 * Hand-written kotlinx.serialization serializer for ActionsListApiEntity that treats errorCode and
 * errorMessage as optional and actions as required. The element order in the descriptor fixes
 * indices 0, 1 and 2. Both deserialize and serialize use these indices directly, so all three
 * places must change together. Decoding starts from 0 and an empty string and loops over element
 * indices until DECODE_DONE. It then fails if actions never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entity.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ActionsListApiEntitySerializer : KSerializer<ActionsListApiEntity> {

    /**
     * The descriptor and both directions share this serializer, so the nested list shape matches.
     */
    private val actionsSerializer = ListSerializer(ActionApiEntity.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.selvorio.product_api.entity.responses.ActionsListApiEntity") {
        element<Int>("errorCode", isOptional = true)
        element<String>("errorMessage", isOptional = true)
        element("actions", actionsSerializer.descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): ActionsListApiEntity {
        var errorCode = 0
        var errorMessage = ""
        // Null marks that the required actions element has not been seen yet.
        var actions: List<ActionApiEntity>? = null

        val compositeDecoder = decoder.beginStructure(descriptor)

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> errorCode = compositeDecoder.decodeIntElement(descriptor, 0)
                1 -> errorMessage = compositeDecoder.decodeStringElement(descriptor, 1)
                // The list read so far is passed to the list decoder as its previous value.
                2 -> actions = compositeDecoder.decodeSerializableElement(descriptor, 2, actionsSerializer, actions)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)

        return ActionsListApiEntity(
            errorCode = errorCode,
            errorMessage = errorMessage,
            // "actions" is a required field
            actions = actions ?: throw MissingFieldException("actions", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: ActionsListApiEntity) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Defaults are written only when the format asks for them. With errorCode 0 and an empty
        // errorMessage, a format that omits defaults writes only actions.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.errorCode != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.errorCode)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.errorMessage != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.errorMessage)
        }
        // actions has no default, so it is always written.
        compositeEncoder.encodeSerializableElement(descriptor, 2, actionsSerializer, value.actions)

        compositeEncoder.endStructure(descriptor)
    }
}
