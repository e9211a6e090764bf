/*
 * Creates ViewModels in one of three ways, chosen by kind. Kind 0 builds a ViewModelComponent from
 * the AppComponent and ActivityComponent in a TaggedHolder, plus a SavedStateHandle from the
 * extras. It resolves the requested class through a provider map keyed by class name, or through
 * the assisted map and a creation callback, and then ties a close handle to the new ViewModel.
 * Kind 1 finds the Application behind a MainActivity and returns a ComponentViewModel. Any other
 * kind, including 2 from the array constructor, runs the first ViewModelInitializer registered for
 * the class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hilt

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint as FactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as CloseHandle
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.MapBuilder

import injection.AppComponentEntryPoint
import injection.ComponentViewModel

import app.core2.TaggedHolder
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ViewModelComponent
import javax.inject.Provider

import java.io.Closeable

import ru.selvorio.MainActivity

/**
 * arg must match kind: a TaggedHolder for 0, a MainActivity for 1, and an Array of
 * ViewModelInitializer otherwise. A mismatch only throws ClassCastException when create runs.
 */
class ViewModelFactory(val kind: Int, val arg: Any?) : ViewModelProvider.Factory {
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(2, initializers)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (kind) {
        0 -> {
            val closeHandle = CloseHandle()
            val taggedHolder = arg as TaggedHolder
            // A new component and SavedStateHandle are built on every create call, so ViewModels
            // never share them.
            val viewModelComponent = ViewModelComponent(
                taggedHolder.primary as AppComponent,
                taggedHolder.secondary as ActivityComponent,
                extras.createSavedStateHandle(),
            )
            val component = EntryPoints.get(viewModelComponent, FactoriesEntryPoint::class.java) as ViewModelComponent
            // Capacity 8 matches the eight entries put below.
            val builder = MapBuilder.newMapBuilder<String, Provider<*>>(8)
            builder.put("favorites.FavoritesViewModel", component.factory0)
            builder.put("app.viewmodel.SearchViewModel", component.factory1)
            builder.put("app.cities.OnBoardingViewModel", component.factory2)
            builder.put("app.collect.PromocodesScreenViewModel", component.factory3)
            builder.put("app.cities.CitiesViewModel", component.factory4)
            builder.put("app.search2.SearchViewModel", component.factory5)
            builder.put("app.cities.CityFilterViewModel", component.factory6)
            builder.put("app.stories.StoriesViewModel", component.factory7)
            // The lookup uses Class.name, which is the binary name, so a nested class would need
            // its '$' form. Any class not among the eight keys gives null.
            val factory = builder.build()[modelClass.name] as Provider<*>?

            val creationCallback = extras[HiltViewModelFactory.CREATION_CALLBACK_KEY]
            val entryPoint = EntryPoints.get(viewModelComponent, FactoriesEntryPoint::class.java)
            entryPoint as FactoriesEntryPoint
            val assistedFactory = entryPoint.hiltViewModelAssistedMap[modelClass]

            // Exactly one source must apply. With no assisted factory, the map provider is used
            // and a callback is an error. With an assisted factory, the callback is applied to it,
            // and a map entry as well is an AssertionError. For example,
            // app.cities.CitiesViewModel with no assisted entry and no callback returns
            // component.factory4.get().
            val viewModel = when (assistedFactory) {
                null -> {
                    if (creationCallback != null) error(
                        "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel."
                    )
                    if (factory == null) error(
                        "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
                    )
                    factory.get() as ViewModel
                }
                else -> {
                    if (factory != null) throw AssertionError(
                        "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                    )
                    if (creationCallback == null) error(
                        "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras."
                    )
                    creationCallback.invoke(assistedFactory) as ViewModel
                }
            }
            // Each ViewModel gets its own close handle. When the ViewModel is cleared, the
            // closeable runs and dispatches onCleared to that handle.
            val closeable = Closeable { closeHandle.dispatchOnCleared() }
            viewModel.addCloseable(closeable)
            // The cast to T is unchecked because of erasure, so a wrong type shows up as
            // ClassCastException at the caller.
            viewModel as T
        }
        1 -> {
            val savedStateHandle = SavedStateHandleHolder(extras)
            val applicationContext = (arg as MainActivity).applicationContext
            // The do-while first tests the application context itself, then follows baseContext.
            // For wrapper, then wrapper, then Application, it steps twice. Any link that is not a
            // ContextWrapper, null included, throws IllegalStateException.
            val application = if (applicationContext is Application) {
                applicationContext
            } else {
                var tempContext: Context? = applicationContext
                do {
                    if (tempContext !is ContextWrapper) {
                        error("Could not find an Application in the given context: $applicationContext")
                    }
                    tempContext = tempContext.baseContext
                } while (tempContext !is Application)
                tempContext as Application
            }
            val appComponent =
                (EntryPoints.get(application, AppComponentEntryPoint::class.java) as AppComponent).self
            // A new ActivityComponent wraps the app component on every call.
            val activityComponent = ActivityComponent(appComponent)
            ComponentViewModel(activityComponent, savedStateHandle) as T
        }
        else -> {
            val modelClazz = modelClass.kotlin
            val initializers = (arg as Array<ViewModelInitializer<*>>).copyOf()
            // KClass equality matches only the exact class, not subclasses, and with duplicates
            // the first initializer in array order wins. A missing initializer and one that
            // returns null both end in IllegalArgumentException.
            val initializerForClass = initializers.firstOrNull { it.clazz == modelClazz }
            ((initializerForClass?.initializer?.invoke(extras) as ViewModel?)
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClazz.qualifiedName}")) as T
        }
    }
}
