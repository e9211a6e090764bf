/*
 * Runs one of several small jobs as a two-argument suspend lambda, with kind choosing the branch
 * in both l and n. Each start through invoke or create first calls l, which builds a new instance
 * with the same kind, the same inputs and the given completion, and then runs n on that copy. Most
 * jobs read a held state value and then update other states, fire a callback or show a sheet. Kind
 * 9 makes a blocking HTTP request and returns a PageResult, and kind 11 fills in bitmaps for image
 * assets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.ui2

import kotlin.coroutines.Continuation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.action.SelectAction
import app.components.SheetController
import app.content.LocalizedText
import app.content.UpdateDetails
import app.favorites.FavoritesEvent
import app.favorites.FavoritesState
import favorites.FavoritesViewModel
import app.model.ErrorType
import app.model.PageRequest
import app.model.Selection
import app.model.SiteInfo
import app.navigation.NavigationHandler
import app.navigation.NavigationRequests
import app.picker.ResultChannel
import app.picker.ResultSlot
import app.update.UpdateAvailability
import app.update.UpdateStatus
import app.update.dialog.UpdateDialogContent
import app.webview.ScriptWebView
import app.webview.result.PageError
import app.webview.result.PageLoaded
import app.webview.result.PageResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.io.InputStream
import u7.a
import u7.b
import u7.c
import u7.d
import u7.f

/**
 * One coroutine class runs fifteen jobs chosen by kind: 0 to 13, with any other value running the
 * last branch; kinds 1 and 8 stand in ActionCoroutineKinds.kt, out of the build. first, second
 * and slot carry each job's inputs, and n casts them per kind.
 */
class ActionCoroutine : xd.i_2, (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in both l and n. l passes it unchanged to the copy it builds, except that
     * any value outside 0 to 13 becomes 14.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var slot: Any? = null

    /**
     * Chosen whenever the third argument is statically typed e1.y0, as in kinds 4, 7 and 10. It
     * keeps first and second in place and stores the third argument in slot.
     */
    constructor(first: Any?, second: Any?, slot: e1.y0?, completion: vd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.slot = slot
    }

    /**
     * Takes slot first. Kinds 0, 2, 5, 8, 9, 11, 13 and the fallback rebuild through this
     * overload, so each field lands back where it was.
     */
    constructor(slot: Any?, first: Any?, second: Any?, completion: vd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.slot = slot
        this.first = first
        this.second = second
    }

    /**
     * Leaves slot null. Kinds 1, 3 and 12 use this overload and then set slot from the create
     * value.
     */
    constructor(first: Any?, second: Any?, completion: vd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used only for kind 6. It fixes the kind and stores the update state in slot, where n reads
     * it.
     */
    constructor(sheet: SheetController, updateState: e1.y0, details: UpdateDetails, completion: vd.c_2?) : super(2, completion) {
        this.kind = 6
        this.first = sheet
        this.slot = updateState
        this.second = details
    }

    /**
     * p1 is the value passed to l and p2 is the completion. Kinds 1 and 9 return whatever n
     * produces, while every other kind drops it and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = l(p1, p2 as vd.c_2) as ActionCoroutine
        return when (kind) {
            1, 9 -> coroutine.n(Unit)
            else -> {
                coroutine.n(Unit)
                Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(value, completion as vd.c_2) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.getOrNull())

    /**
     * For most kinds the copy carries over first, second and slot. For kinds 1, 3 and 12, slot is
     * replaced by value. For kinds 4, 6, 7 and 10, slot is cast to e1.y0 (kind 6 also casts first
     * and second), so a wrong input type fails here with ClassCastException before n starts.
     */
    fun l(value: Any?, completion: vd.c_2): vd.c_2 {
        return when (kind) {
            0 -> ActionCoroutine(slot, first, second, completion, 0)
            1 -> {
                val created = ActionCoroutine(first, second, completion, 1)
                created.slot = value
                created
            }
            2 -> ActionCoroutine(slot, first, second, completion, 2)
            3 -> {
                val created = ActionCoroutine(first, second, completion, 3)
                created.slot = value
                created
            }
            4 -> ActionCoroutine(first, second, slot as e1.y0, completion, 4)
            5 -> ActionCoroutine(slot, first, second, completion, 5)
            6 -> ActionCoroutine(first as SheetController, slot as e1.y0, second as UpdateDetails, completion)
            7 -> ActionCoroutine(first, second, slot as e1.y0, completion, 7)
            8 -> ActionCoroutine(slot, first, second, completion, 8)
            9 -> ActionCoroutine(slot, first, second, completion, 9)
            10 -> ActionCoroutine(first, second, slot as e1.y0, completion, 10)
            11 -> ActionCoroutine(slot, first, second, completion, 11)
            12 -> {
                val created = ActionCoroutine(first, second, completion, 12)
                created.slot = value
                created
            }
            13 -> ActionCoroutine(slot, first, second, completion, 13)
            else -> ActionCoroutine(slot, first, second, completion, 14)
        }
    }

    /**
     * Returns Unit for every branch except kind 9, which returns a PageResult, and kinds 1 and 8,
     * which throw IllegalStateException.
     */
    fun n(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null site leaves the name and logo states holding their previous values.
                val site = (slot as e1.y0).value as SiteInfo?
                if (site != null) {
                    (first as e1.y0).value = site.name
                    (second as e1.y0).value = site.logo
                }
                Unit
            }
            2 -> {
                // Clears the favorites selection only when the sheet is hidden and something is
                // still selected, so an open sheet keeps its selection.
                if (!(slot as SheetController).isVisible() &&
                    ((second as e1.c3_2).value as FavoritesState).selected != null
                ) {
                    (first as FavoritesViewModel).onEvent(FavoritesEvent.ClearSelection)
                }
                Unit
            }
            // Kinds 3 and 12 make the same call on the f5.a held in slot. For these kinds, slot is
            // the value given to create or invoke.
            3 -> {
                (slot as f5.a).e(first as f5.d_2, second)
                Unit
            }
            4 -> {
                // A null text skips the update entirely.
                val text = first as LocalizedText?
                if (text != null) {
                    val state = slot as e1.y0
                    @Suppress("UNCHECKED_CAST")
                    val constants = second as Map<Any?, Any?>
                    val custom = text.text
                    // An empty custom text falls back to the constants map. For example, with text
                    // "" and key "TITLE", a map holding TITLE gives that entry and a map without
                    // it gives fallback. Any non-empty text is used as is.
                    state.value = if (custom.length == 0) {
                        constants.getOrDefault(text.key, text.fallback) as String?
                    } else {
                        custom
                    }
                }
                Unit
            }
            5 -> {
                // second runs only when the sheet is hidden and first is non-null. first is not
                // read for any other purpose.
                if (!(slot as SheetController).isVisible() && first != null) {
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Any?)()
                }
                Unit
            }
            6 -> {
                val updateState = slot as e1.y0
                var optional = false
                // NOT_AVAILABLE shows nothing. AVAILABLE_NOT_NECESSARY sets optional to true, and
                // any other availability shows the sheet with optional false.
                if ((updateState.value as UpdateStatus).availability != UpdateAvailability.NOT_AVAILABLE) {
                    if ((updateState.value as UpdateStatus).availability == UpdateAvailability.AVAILABLE_NOT_NECESSARY) {
                        optional = true
                    }
                    val sheet = first as SheetController
                    val details = second as UpdateDetails
                    val content = UpdateDialogContent(updateState, details, optional, sheet)
                    // The same optional flag fills all three boolean arguments of show.
                    sheet.show(optional, optional, optional, m1.f_2(-1271236459, true, content))
                }
                Unit
            }
            7 -> {
                // Only the presence of a value matters here. The dispatched SelectAction carries
                // the id of the Selection held in second.
                if ((slot as e1.y0).value != null) {
                    @Suppress("UNCHECKED_CAST")
                    (first as (Any?) -> Any?)(SelectAction((second as Selection).id))
                }
                Unit
            }
            9 -> {
                val web = slot as ScriptWebView
                val request = first as rf.x_2
                // execute runs the call synchronously on the calling thread.
                var response: rf.c0_2 = FirebasePerfOkHttpClient.execute(web.okHttpClient.a(request))
                // Retry once for status codes the config marks as retryable
                if (web.config.retryStatusCodes.contains(response.d)) {
                    response.close()
                    // Only one retry happens. If the second response also has a retryable code, it
                    // is kept and handled below like any other response.
                    response = FirebasePerfOkHttpClient.execute(web.okHttpClient.a(request))
                }
                val successful = response.p
                val code = response.d
                var pageResult: PageResult = PageLoaded
                if (successful) {
                    // The finally block closes the response even when reading the body throws.
                    try {
                        web.body = response.g.k()
                    } finally {
                        response.close()
                    }
                } else {
                    // A code listed in the request's ignoredStatusCodes clears any stored load
                    // error and still yields PageLoaded. Any other code is reported; for code 404
                    // the result is PageError("error code: 404").
                    if ((second as PageRequest).ignoredStatusCodes.contains(code)) {
                        web.loadState.error = null
                    } else {
                        web.reportError(ErrorType.Status, response.d)
                        pageResult = PageError("error code: $code")
                    }
                    // Unsuccessful responses are closed here, after their code has been read.
                    response.close()
                }
                pageResult
            }
            10 -> {
                // The pending call with null runs whether or not a handler was present to
                // navigate.
                val handler = (slot as e1.y0).value as NavigationHandler?
                handler?.navigate(first as t5.b0_2)
                (second as NavigationRequests).pending.j(null)
                Unit
            }
            11 -> {
                // Visits every asset in the map. A failure on one asset is logged, and the loop
                // moves on to the next asset.
                for (image in ((slot as u7.a).c() as HashMap<*, *>).values) {
                    val asset = image as u7.l_2
                    val fileName = asset.d
                    // Only assets without a bitmap whose name starts with "data:" and contains
                    // "base64," are decoded inline. The payload is everything after the first
                    // comma.
                    if (asset.f == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                        try {
                            val payload = fileName.substring(fileName.indexOf(',') + 1)
                            val bytes = Base64.decode(payload, 0)
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            // Uses the same density options as the asset path below, but this
                            // bitmap is stored directly, without passing through g8.i_2.d.
                            asset.f = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        } catch (ex: IllegalArgumentException) {
                            // Bad base64 leaves f null, so the asset can still be loaded from the
                            // folder below.
                            g8.c_2.b("data URL did not have correct base64 format.", ex)
                        }
                    }

                    val context = first as Context
                    val folder = second as String?
                    if (asset.f == null && folder != null) {
                        val input: InputStream = try {
                            // The path is a plain concatenation. For example, folder "images/" and
                            // name "img_0.png" open "images/img_0.png", so folder must carry its
                            // own trailing slash.
                            context.assets.open(folder + fileName)
                        } catch (ex: IOException) {
                            g8.c_2.b("Unable to open asset.", ex)
                            // Skips to the next asset; no stream is open yet at this point.
                            continue
                        }

                        val bmp: Bitmap? = try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            BitmapFactory.decodeStream(input, null, options)
                        } catch (ex: IllegalArgumentException) {
                            g8.c_2.b("Unable to decode image.", ex)
                            null
                        } finally {
                            // The stream is closed whether decoding succeeds, returns null or
                            // throws, and a failing close is ignored.
                            try {
                                input.close()
                            } catch (ignored: IOException) {
                            }
                        }

                        // A null from decodeStream or from the catch leaves f null.
                        if (bmp != null) {
                            asset.f = g8.i_2.d(bmp, asset.a, asset.b)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val preferences = slot as f5.a
                preferences.e(first as f5.d_2, second)
                Unit
            }
            13 -> {
                val response = (slot as e1.y0).value
                // Only a non-null value triggers the callback. The result slot is cleared before
                // the callback runs, so it stays cleared even if the callback throws.
                if (response != null) {
                    val resultSlot = first as ResultSlot
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (Any?) -> Any?
                    resultSlot.update(null)
                    callback(response)
                }
                Unit
            }
            1, 8 -> throw IllegalStateException("ActionCoroutine kind $kind stands in ActionCoroutineKinds.kt, out of the build")
            else -> {
                // Any kind outside 0 to 13 reaches this branch. It mirrors kind 13 but works with
                // a ResultChannel instead of a ResultSlot.
                val response = (slot as e1.y0).value
                if (response != null) {
                    val channel = first as ResultChannel
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (Any?) -> Any?
                    channel.update(null)
                    callback(response)
                }
                Unit
            }
        }
    }
}
