@file:Suppress("UNCHECKED_CAST")

package app.util

import app.ui.l2_2
import app.ui.q1_2
import app.ui.r2_2
import app.background.q0_2
import app.ui2.d1_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.a1_2
import androidx.lifecycle.w0
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g5_2
import config.ConfigHolder
import data.ItemEntity
import data.ItemWithDetails
import app.compose.effects.c3_2
import app.compose.effects.o2
import app.compose.effects.y0
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.cert.X509Certificate
import java.util.UUID
import model.Item
import navigation.NavigationManager
import q2.t0_2
import app.motion.y1_2
import nh.ThemeState
import app.selection.r0_2
import t2.g1_2
import app.theme.AppColors
import app.theme.AppTheme
import theme.LocalAppColors
import app.navigation3.u1_2

// Runs every collected clean-up; failures are combined and rethrown once all of them ran.
suspend fun collectToList(
    migrations: List<*>,
    initializer: b5.j,
) {
    val cleanUps = ArrayList<Any?>()
    initializer.a(androidx.lifecycle.h0_2(migrations, cleanUps, null))
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            (cleanUp as suspend () -> Unit).invoke()
        } catch (e: Throwable) {
            // The first failure is the one thrown, and later ones are attached to it as
            // suppressed. An empty list returns normally.
            val previous = cleanUpFailure
            if (previous == null) {
                cleanUpFailure = e
            } else {
                previous.addSuppressed(e)
            }
        }
    }
    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

