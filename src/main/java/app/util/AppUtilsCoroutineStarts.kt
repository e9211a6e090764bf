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

fun ((Any?, Any?) -> Any?).createContinuation(
    receiver: vd.c_2,
    completion: vd.c_2,
): vd.c_2 {
    if (this is xd.a) {
        return l(receiver, completion)
    }
    val context = completion.getContext()
    if (context === vd.i_2.a) {
        return wd.b_2(this, completion, receiver)
    }
    return wd.c_2(completion, context, this, receiver)
}

fun ((Any?, Any?) -> Any?).startWithContinuation(
    receiver: Any?,
    completion: vd.c_2,
): Any? {
    val context = completion.getContext()
    val continuation: xd.a =
        if (context === vd.i_2.a) {
            wd.d_2(completion)
        } else {
            wd.e_2(completion, context)
        }
    return invoke(receiver, continuation)
}
