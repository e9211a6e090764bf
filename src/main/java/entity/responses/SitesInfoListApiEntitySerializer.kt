/*
 * Custom serializer for SitesInfoListApiEntity in which every element is optional. Any subset of
 * errorCode, errorMessage and sites therefore decodes, with 0, an empty string and an empty list
 * used for missing ones. Indices 0 to 2 come from the order of the descriptor's elements and are
 * hard-coded in both directions. Serialization skips each field equal to its default unless the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package entity.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SitesInfoListApiEntitySerializer : KSerializer<SitesInfoListApiEntity> {

    private val sitesSerializer = ListSerializer(SitesInfoApiEntity.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.selvorio.product_api.entity.responses.SitesInfoListApiEntity") {
        element<Int>("errorCode", isOptional = true)
        element<String>("errorMessage", isOptional = true)
        element("sites", sitesSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): SitesInfoListApiEntity {
        var errorCode = 0
        var errorMessage = ""
        // Starts empty because sites is optional. Unlike in the actions serializer, a missing list
        // raises no error.
        var sitesInfoList: List<SitesInfoApiEntity> = ArrayList()

        val compositeDecoder = decoder.beginStructure(descriptor)

        loop@ while (true) {
            // Any index other than 0 to 2 and DECODE_DONE raises UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> errorCode = compositeDecoder.decodeIntElement(descriptor, 0)
                1 -> errorMessage = compositeDecoder.decodeStringElement(descriptor, 1)
                // The current list is passed to the list decoder as its previous value.
                2 -> sitesInfoList = compositeDecoder.decodeSerializableElement(descriptor, 2, sitesSerializer, sitesInfoList)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)

        return SitesInfoListApiEntity(
            errorCode = errorCode,
            errorMessage = errorMessage,
            sitesInfoList = sitesInfoList,
        )
    }

    override fun serialize(encoder: Encoder, value: SitesInfoListApiEntity) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.errorCode != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.errorCode)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.errorMessage != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.errorMessage)
        }

        // List equality compares elements, so the empty ArrayList produced by decoding equals
        // listOf() and is omitted when defaults are not encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.sitesInfoList != listOf<SitesInfoApiEntity>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, sitesSerializer, value.sitesInfoList)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
