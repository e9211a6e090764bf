package app.flow;

import androidx.compose.runtime.CompositionLocal;

import java.util.HashMap;
import java.util.UUID;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import ru.selvorio.common_api.entity.responses.AdApiEntity;
import ru.selvorio.common_api.entity.responses.AdsListApiEntity;
import ru.selvorio.common_api.entity.responses.CitiesListApiEntity;
import ru.selvorio.common_api.entity.responses.CityApiEntity;
import ru.selvorio.common_api.entity.responses.PopularRequestApiEntity;
import ru.selvorio.common_api.entity.responses.PopularRequestsListApiEntity;
import ru.selvorio.common_api.entity.responses.SettingApiEntity;
import ru.selvorio.common_api.entity.responses.SettingsGroupApiEntity;
import ru.selvorio.common_api.entity.responses.StoriesGroupApiEntity;
import ru.selvorio.common_api.entity.responses.StoriesGroupListApiEntity;
import ru.selvorio.common_api.entity.responses.StoryApiEntity;
import ru.selvorio.common_api.entity.responses.StringConstantApiEntity;
import ru.selvorio.common_api.entity.responses.StringConstantsGroupApiEntity;


// Zero-argument factory; kind selects the value that invoke() produces.
public final class ProviderFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Kinds 0 to 28 have their own branches. Any other value falls to the default branch.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is ignored. This constructor always gives kind 24.
     */
    public ProviderFactory(Object source) {
        this.kind = 24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reads of static holders below are kept so that their class initializers run.
                CompositionLocal local = DefaultProviders.LOCAL;
                return coil3.compose.AsyncImageModelEqualityDelegate.Default;
            }
            case 1: {
                return coil3.compose.AsyncImagePreviewHandler.Default;
            }
            case 3: {
                // Same static-read pattern as case 0. The result is always TRUE.
                CompositionLocal local = androidx.compose.material3.ColorSchemeKt.getLocalTonalElevationEnabled();
                return Boolean.TRUE;
            }
            case 5: {
                return ProviderValues.dp(48f);
            }
            case 6: {
                return ProviderValues.shapes();
            }
            case 7: {
                return ProviderValues.dp(0f);
            }
            case 9: {
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            }
            case 10: {
                // Each call returns a new random UUID string, so no two invocations share a value.
                return UUID.randomUUID().toString();
            }
            case 11: {
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // The Latin to Cyrillic table moved to the converter that reads it.
                return app.search4.LayoutConverter.latinToCyrillic();
            }
            // Cases 16 to 22 follow one pattern. The companion read comes first, then an nf.c_2 is
            // built from the element type's serializer with 0.
            case 16: {
                AdsListApiEntity.Companion companion = AdsListApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(AdApiEntity.Companion.serializer());
            }
            case 17: {
                CitiesListApiEntity.Companion companion = CitiesListApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(CityApiEntity.Companion.serializer());
            }
            case 18: {
                PopularRequestsListApiEntity.Companion companion = PopularRequestsListApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(PopularRequestApiEntity.Companion.serializer());
            }
            case 19: {
                SettingsGroupApiEntity.Companion companion = SettingsGroupApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(SettingApiEntity.Companion.serializer());
            }
            case 20: {
                StoriesGroupApiEntity.Companion companion = StoriesGroupApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(StoryApiEntity.Companion.serializer());
            }
            case 21: {
                StoriesGroupListApiEntity.Companion companion = StoriesGroupListApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(StoriesGroupApiEntity.Companion.serializer());
            }
            case 22: {
                StringConstantsGroupApiEntity.Companion companion = StringConstantsGroupApiEntity.Companion;
                return BuiltinSerializersKt.ListSerializer(StringConstantApiEntity.Companion.serializer());
            }
            case 24: {
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                return Boolean.TRUE;
            }
            case 26: {
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 gives 65536 to
                // Integer.MAX_VALUE, so the result never overflows and is always above 0xFFFF.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            }
            case 27: {
                return ProviderValues.solidColor(1308617531);
            }
            case 28: {
                                return null;
            }
            // Reached by negative kinds and kinds above 28.
            default: {
                return ProviderValues.intOffset(0L);
            }
        }
    }
}
