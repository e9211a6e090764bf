/*
 * Packs several one-argument UI callbacks into one function object. A constructor stores an
 * integer kind and up to three captured values, and invoke switches on that kind, casts the
 * captures back to the types its branch expects and runs that body on the argument. The branches
 * cover a permission check, image-state substitution, bottom-sheet opening, text-field syncing,
 * span restyling, edit-command application, navigation graph building and offer-link opening. A
 * capture stored in the wrong slot for its kind fails at the cast only when the callback is
 * invoked. Most branches return Unit, while kinds 3 and 7 return a transformed argument.
 */
package app.ui2

import android.content.Context
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.p6_2
import composition.ComposableLambdaHolder
import editing.EditBuffer
import events.ItemSelected
import events.OfferClicked
import events.PermissionGranted
import helpers.AppHelpers
import imagerequest.MissingDataException
import imagestate.ImageError
import imagestate.ImageLoading
import imagestate.ImageState
import lambdas.CaptureLambda
import menuactions.ConfirmSheetAction
import menuactions.InfoSheetAction
import menuactions.MenuAction
import menuactions.OptionsSheetAction
import navigation.AppNavController
import navigation.ArgumentType
import navigation.GraphBuilder
import navigation.NavArgument
import navigation.NavArgumentSpec
import offers.OfferCard
import app.favorite.OpenUrlHandler
import app.model.OffersGroupUi
import offers.OfferClick
import offers.OfferLink
import painting.ImagePainter
import permissions.PermissionStatus
import promosheet.SheetAction
import promosheet.SheetActions
import promosheet.SheetPayload
import routes.RouteHierarchy
import sheetcontent.ControllerSheetLambda
import sheetcontent.SheetContentLambda
import sheets.BottomSheetController
import sheets.hide
import sheets.show
import startscreens.StartScreens
import state.ObservableValue
import stories.StoriesScreens
import tabscreens.TabScreenLambda
import text.SpanRange
import text.StyledSpan
import textfield.SelectorLambda
import textinput.InputSession
import textinput.TextValue
import urls.UrlUtils
import kotlin.jvm.internal.Ref

/**
 * Several one-argument callbacks sharing one class; [kind] selects the body that runs
 * on the captured [first], [second] and [third] values.
 */
class CompositeLambda : (Any?) -> Any? {
    /**
     * Fixed at construction and read on every call: 0, 3, 4, 5, 7, 8, 11, 14, 17 and 18 have
     * bodies, and any other value reaches the else branch and throws.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val first: Any?

    constructor(callback: (Any?) -> Any?, context: Context, link: OfferLink) {
        kind = 17
        third = callback
        second = context
        first = link
    }

    /**
     * Handles two capture shapes. An OffersGroupUi in the first slot is passed on whole to
     * OpenUrlHandler. Otherwise the first slot must be an OfferCard and the argument the clicked
     * URL string.
     */
    private fun openOffer(p1: Any?): Any? {
        // The main tab's group card (app.favorite.TopBarScaffold) builds this kind over its group: a tap on its offer.
        if (first is OffersGroupUi) return OpenUrlHandler(first as OffersGroupUi, second as Context, third as (Any?) -> Any?)(p1)
        val card = first as OfferCard
        val context = second as Context
        val onEvent = third as (Any?) -> Any?
        val url = p1 as String
        val offer = card.offer
        // The tracking parameters are added once, before either use, so the URL passed to g5_2.C
        // and the one in the OfferClicked event are the same string.
        val trackedUrl = UrlUtils.appendTracking(url, offer.trackingParams)
        g5_2.C(context, trackedUrl)
        onEvent(OfferClicked(OfferClick(offer.id, card.position, card.category, trackedUrl, "Click on offer")))
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        // The kinds over library internals (1, 2, 6, 9, 10, 12, 13, 15, 16, 19, 20, 21) are in files of their own, out of the build.
        when (kind) {
            // The status checked is the one captured when this object was built, not a fresh read.
            // PermissionGranted is sent only while it was PENDING and the helper reports the
            // permission granted.
            0 -> {
                val status = first as PermissionStatus
                val context = second as Context
                val onEvent = third as (Any?) -> Any?
                if (status == PermissionStatus.PENDING && AppHelpers.isPermissionGranted(context)) {
                    onEvent(PermissionGranted)
                }
                return Unit
            }
            // Swaps in a captured painter only where one was given. Example: an ImageError whose
            // throwable is a MissingDataException, with fallback null, is returned unchanged
            // rather than taking the error painter. That painter is used only for other failures.
            3 -> {
                val placeholder = first as ImagePainter?
                val fallback = second as ImagePainter?
                val error = third as ImagePainter?
                var state = p1 as ImageState
                if (state is ImageLoading) {
                    if (placeholder != null) {
                        state = ImageLoading(placeholder)
                    }
                } else if (state is ImageError) {
                    val result = state.result
                    if (result.throwable is MissingDataException) {
                        if (fallback != null) {
                            state = ImageError(fallback, result)
                        }
                    } else if (error != null) {
                        state = ImageError(error, result)
                    }
                }
                return state
            }
            // Each of the three actions opens a different sheet body, and any other action throws.
            // The info sheet's content receives only the event callback and visible state. The
            // other two also get the controller, with selector 0 for options and 1 for confirm.
            4 -> {
                val sheetController = first as BottomSheetController
                val onEvent = third as (Any?) -> Any?
                val visibleState = second as ObservableValue
                val action = p1 as MenuAction
                if (action == InfoSheetAction) {
                    val content = SheetContentLambda(onEvent, visibleState, 1)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1551953202, true, content))
                } else if (action == OptionsSheetAction) {
                    val content = ControllerSheetLambda(onEvent, sheetController, visibleState, 0)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1268637275, true, content))
                } else {
                    if (action != ConfirmSheetAction) {
                        throw p6_2()
                    }
                    val content = ControllerSheetLambda(onEvent, sheetController, visibleState, 1)
                    sheetController.show(true, true, true, ComposableLambdaHolder(-1855121350, true, content))
                }
                return Unit
            }
            // The new value is stored before the text comparison, but the old text is read before
            // it is overwritten. Example: old text "ab" and a new value with text "ab" and only
            // the cursor moved gives unchanged true, so no callback. An old null text against a
            // new "" counts as a change.
            5 -> {
                val onTextChange = third as (Any?) -> Any?
                val valueState = first as ObservableValue
                val textState = second as ObservableValue
                val value = p1 as TextValue
                valueState.value = value
                val unchanged = (textState.value as String?) == value.annotatedString.text
                val annotated = value.annotatedString
                textState.value = annotated.text
                if (!unchanged) {
                    onTextChange(annotated.text)
                }
                return Unit
            }
            // Maps one range of a sequence at a time, and the shared BooleanRef records whether
            // the previous range equalled the target. A range is restyled only if the one before
            // it equalled the target and it is itself a StyledSpan with the target's start and
            // end. Example: target A(0,5), then B(0,5) holding a StyledSpan, gives B the captured
            // style. A null style is replaced by a freshly built default StyledSpan.
            7 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as SpanRange
                val style = third as StyledSpan?
                val range = p1 as SpanRange
                val result: SpanRange
                if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is StyledSpan && start == target.start && end == target.end) {
                        result = SpanRange(
                            start, end,
                            style ?: StyledSpan(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // Updated after the result is chosen, so the flag describes this range for the
                // next call. Calls must therefore come in sequence order.
                previousMatched.element = target == range
                return result
            }
            // The session is read from the ObjectRef on every call, so a session set after
            // construction is still updated. With no session the buffer is still changed and the
            // callback still fires.
            8 -> {
                val editBuffer = first as EditBuffer
                val onValueChange = third as (Any?) -> Any?
                val sessionRef = second as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                val session = sessionRef.element as InputSession?
                val value = editBuffer.applyCommands(commands)
                if (session != null) {
                    session.updateState(null, value)
                }
                onValueChange(value)
                return Unit
            }
            // Builds one nested graph per area and appends each to the outer builder. The start
            // graph holds Splash, SelectCity and OnBoarding, named after its first route. The
            // graphs for Main, Favorites, Promo and Settings each hold one screen, and the last
            // graph holds the stories screen.
            11 -> {
                val navController = first as AppNavController
                val storeOwner = second as androidx.lifecycle.a1_2
                val routes = third as RouteHierarchy
                val builder = p1 as GraphBuilder
                val provider = builder.provider
                val startGraph = GraphBuilder(provider, "Splash", "StartRoot")
                AppHelpers.addComposable(startGraph, "Splash", null, null, null, StartScreens.splash, 254)
                val selectCity = TabScreenLambda(navController, storeOwner)
                AppHelpers.addComposable(startGraph, "SelectCity", null, null, null, ComposableLambdaHolder(641314201, true, selectCity), 254)
                AppHelpers.addComposable(startGraph, "OnBoarding", null, null, null, StartScreens.onBoarding, 254)
                val destinations = builder.addedDestinations
                // The start graph is built only after all three of its screens are added, and the
                // same add-then-build order holds for each graph below.
                destinations.add(startGraph.build())
                val mainGraph = GraphBuilder(provider, "Main", "MainRoot")
                val mainScreen = TabScreenLambda(storeOwner, routes, 3)
                AppHelpers.addComposable(mainGraph, "Main", null, null, null, ComposableLambdaHolder(999656642, true, mainScreen), 254)
                destinations.add(mainGraph.build())
                val favoritesGraph = GraphBuilder(provider, "Favorites", "FavoritesRoot")
                val favoritesScreen = TabScreenLambda(storeOwner, routes, 1)
                AppHelpers.addComposable(favoritesGraph, "Favorites", null, null, null, ComposableLambdaHolder(1397155101, true, favoritesScreen), 254)
                destinations.add(favoritesGraph.build())
                val promoGraph = GraphBuilder(provider, "Promo", "PromoRoot")
                val promoScreen = TabScreenLambda(storeOwner, routes, 2)
                AppHelpers.addComposable(promoGraph, "Promo", null, null, null, ComposableLambdaHolder(-1517437590, true, promoScreen), 254)
                destinations.add(promoGraph.build())
                val settingsGraph = GraphBuilder(provider, "Settings", "SettingsRoot")
                val settingsScreen = TabScreenLambda(storeOwner, routes, 0)
                AppHelpers.addComposable(settingsGraph, "Settings", null, null, null, ComposableLambdaHolder(777869656, true, settingsScreen), 254)
                destinations.add(settingsGraph.build())
                // The route carries a {storyId} placeholder matched by the single string-typed
                // NavArgument. Here SelectorLambda values fill two slots that the other screens
                // leave null.
                val storiesGraph = GraphBuilder(provider, "StoriesScreen/{storyId}", "StoriesRoot")
                AppHelpers.addComposable(
                    storiesGraph, "StoriesScreen/{storyId}", listOf(NavArgument(NavArgumentSpec(ArgumentType.stringType))),
                    SelectorLambda(23), SelectorLambda(24), StoriesScreens.content, 228
                )
                destinations.add(storiesGraph.build())
                return Unit
            }
            // Dismiss both hides the sheet and marks the captured state closed. Expand shows a new
            // sheet built over the payload but never resets that state. Any other action throws.
            14 -> {
                val sheetController = first as BottomSheetController
                val closedState = second as ObservableValue
                val payload = third as SheetPayload
                val action = p1 as SheetAction
                if (action == SheetActions.dismiss) {
                    sheetController.hide()
                    closedState.value = true
                } else {
                    if (action != SheetActions.expand) {
                        throw p6_2()
                    }
                    val content = CaptureLambda(20, payload)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1096754513, true, content))
                }
                return Unit
            }
            // ItemSelected is sent with the index before the link is opened, and the link URL is
            // passed as stored, with no tracking parameters added, unlike kind 18.
            17 -> {
                val onEvent = third as (Any?) -> Any?
                val context = second as Context
                val link = first as OfferLink
                val index = p1 as Int
                onEvent(ItemSelected(index))
                g5_2.C(context, link.url)
                return Unit
            }
            // Kind 18 reuses openOffer, which also serves the OffersGroupUi case.
            18 -> return openOffer(p1)
            else -> throw p6_2()
        }
    }

    /**
     * Fixes kind 5, with the value state in the first slot, the text state in the second and the
     * change callback in the third, as branch 5 expects.
     */
    constructor(callback: (Any?) -> Any?, valueState: ObservableValue, textState: ObservableValue) {
        kind = 5
        third = callback
        first = valueState
        second = textState
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The kind is stored without any check, so an unsupported value fails only when invoke
        // runs.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // Same captures as the four-argument form, with the second and third values swapped.
    constructor(first: Any?, third: Any?, second: Any?, kind: Int, swapped: Boolean) {
        // As in the four-argument form, the kind and captures are stored without checks.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }
}
