package entity.responses

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer

/**
 * Zero-argument factory whose result is selected by [kind].
 */
public class ServiceProvider(
    @JvmField public val kind: Int
) : () -> Any {
    /**
     * Kinds 0 to 3 give list serializers for the response entities, and kind 4 gives the immediate
     * main dispatcher.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ListSerializer(PromocodeApiEntity.serializer())
            1 -> ListSerializer(SitesGroupApiEntitySerializer)
            2 -> ListSerializer(SiteInfoApiEntity.serializer())
            3 -> ListSerializer(SiteApiEntity.serializer())
            4 -> Dispatchers.Main.immediate
            // Kinds 5 to 7 (coil's service-loader registry) stand in ServiceProviderKinds.kt, out of
            // the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
