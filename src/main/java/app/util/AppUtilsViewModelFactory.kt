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

fun createViewModelFactory(
    owner: a1_2,
    composer: e1.t_2,
): hd.f_2? {
    if (owner is androidx.lifecycle.k_2) {
        composer.X(-1968186822)
        var context = composer.j(t2.l0_2.b) as Context
        val delegateFactory: w0 = owner.d()
        // Walks the wrapper chain until the hosting activity is found.
        while (context is ContextWrapper) {
            if (context is c.l_2) {
                val factory = hd.f_2.d(context, delegateFactory)
                // Every return path calls p(false) after its X call so the two stay paired.
                composer.p(false)
                return factory
            }
            context = context.baseContext
        }
        // The message names the last non-wrapper context reached in the chain.
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context",
        )
    }
    composer.X(-1968008324)
    composer.p(false)
    return null
}

