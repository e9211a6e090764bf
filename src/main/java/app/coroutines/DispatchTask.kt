/*
 * Passes a single arg to one of many unrelated callbacks chosen by an integer case id, and returns
 * whatever that branch yields. Branches that only cause side effects return Unit, while others
 * return a value derived from arg, such as a reversed map, a validated file path or a float. Each
 * branch casts arg without checking, so passing the wrong type of arg for a case throws
 * ClassCastException. Any id without its own branch falls through to sending a RemoteAction's
 * PendingIntent.
 */
package app.coroutines

import app.ui2.g0_2
import app.ui2.h1_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.lifecycle.a1_2
import androidx.lifecycle.p0_2
import app.cities.CitiesViewEvent
import app.cities.CitiesViewModel
import app.cities.OnBoardingViewModel
import app.feedback.RateOption
import app.viewmodel.SearchViewModel
import ba.v1_2
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.roundToInt
import g6.r_2
import xe.o0_2

/**
 * Runs one of several small callbacks, selected by [caseId], on [arg].
 */
class DispatchTask(val caseId: Int, val arg: Any?) : () -> Any? {

    /**
     * Ids are matched against fixed values, so unlisted ids such as 0 or 25 reach the else branch.
     */
    override fun invoke(): Any? = when (caseId) {
        3 -> {
            (arg as o0_2).a()
            Unit
        }
        // Swaps the keys and values of the map from q(); if two keys share a value, the entry met
        // later in iteration wins.
        6 -> (arg as a1.f_2)
            .q()
            .entries
            .associate { it.value to it.key }
        7 -> arg as y1.b_2
        8 -> {
            val file = (arg as g0_2).invoke() as File
            // With the empty default, a name with no dot gives an extension of "", which fails the
            // check below, while settings.preferences_pb passes.
            val extension = file.name.substringAfterLast('.', "")
            check(extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file.absoluteFile
        }
        9 -> {
            (arg as SearchViewModel).feedbackController.sendRate(RateOption.dislikeOption)
            Unit
        }
        11 -> (arg as a1.f_2)
            .l(":memory:")
        12 -> (arg as r_2)
            .a_2.l((arg as r_2).b)
        13 -> arg as d3.g_2
        16 -> q3.j(
            (arg as q3.k_2)
                .a()
        )
        20 -> {
            val task = arg as k6.e_2
            task.h().a(k6.b_2(task, 0))
            Unit
        }
        21 -> {
            val viewModel = arg as OnBoardingViewModel
            xe.b0_2.w(p0_2.h(viewModel), ef.d_2.c, h1_2(viewModel, null, 9), 2)
            Unit
        }
        22 -> {
            (arg as CitiesViewModel)
                .onViewEvent(CitiesViewEvent)
            Unit
        }
        // Throws if value is not a Number; any Number, for example an Int 3, becomes 3.0f.
        23 -> ((arg as y7.e_2).value as Number).toFloat()
        24 -> l8.a(arg as l8.b_2)
        26 -> (arg as p0.d_2).N()
        27 -> {
            (arg as l0.g_2).close()
            Unit
        }
        else -> {
            val actionIntent = (arg as RemoteAction)
                .actionIntent
            // CanceledException is caught and logged on every release.
            if (Build.VERSION.SDK_INT >= 34) {
                // From API 34 the send carries an options bundle built from
                // ActivityOptions.makeBasic() through v1_2.d, while older releases send with no
                // options.
                try {
                    actionIntent.send(v1_2.d(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                try {
                    actionIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            }
            Unit
        }
    }
}
