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

fun ComposeViewHost(
    onDismissRequest: () -> Unit,
    properties: u3.u_2?,
    content: m1.f_2,
    composer: e1.t_2,
    changed: Int,
    defaults: Int,
) {
    composer.Z(826668973)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
    val propertiesDefault = defaults and 2
    var dialogProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(properties)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        if (propertiesDefault != 0) {
            // dialogProperties is replaced only when bit 1 of defaults is set. The restart lambda
            // then passes the replaced value along with the same defaults.
            dialogProperties = u3.u_2(7)
        }
        val view = composer.j(t2.l0_2.f) as View
        val density = composer.j(g1_2.h) as q3.c_2
        val layoutDirection = composer.j(g1_2.n) as q3.m_2
        val compositionContext = e1.j.A(composer)
        val currentContent = e1.j.B(content, composer)
        var idFactory = composer.L()
        val empty = e1.o_2.a
        if (idFactory === empty) {
            idFactory = u3.e_2.f
            composer.i0(idFactory)
        }
        val dialogId = p1.k_2.c(arrayOfNulls<Any>(0), idFactory as () -> Any?, composer) as UUID

        // The dialog is rebuilt only when view or density changes. A new onDismissRequest, new
        // properties or a new layoutDirection reaches the existing dialog through the update
        // callback below.
        val hostChanged = composer.f(view) or composer.f(density)
        var host = composer.L()
        if (hostChanged || host === empty) {
            val dialog = u3.v_2(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val dialogContent = m1.f_2(346960332, true, q2.d0_2(6, currentContent))
            val dialogLayout = dialog.h
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.j_2.setValue(dialogContent)
            dialogLayout.n = true
            if (dialogLayout.d == null && !dialogLayout.isAttachedToWindow) {
                throw IllegalStateException(
                    "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.",
                )
            }
            dialogLayout.c()
            composer.i0(dialog)
            host = dialog
        }
        val dialog = host as u3.v_2

        val dialogChanged = composer.h(dialog)
        var disposable = composer.L()
        if (dialogChanged || disposable === empty) {
            disposable = u3.a(dialog, 0)
            composer.i0(disposable)
        }
        e1.j.c(dialog, disposable as (Any?) -> Any?, composer)

        val updateChanged =
            composer.h(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                composer.d(layoutDirection.ordinal)
        var update = composer.L()
        if (updateChanged || update === empty) {
            update = u3.b_2(dialog, onDismissRequest, dialogProperties, layoutDirection)
            composer.i0(update)
        }
        e1.j.i(update as () -> Any?, composer)
    } else {
        composer.R()
    }
    composer.r()?.d = { c, _ ->
        ComposeViewHost(onDismissRequest, dialogProperties, content, c, changed or 1, defaults)
    }
}

