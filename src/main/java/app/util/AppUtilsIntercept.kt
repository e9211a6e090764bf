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

fun vd.c_2.interceptContinuation(): vd.c_2 {
    val impl = this as? xd.c_2 ?: return this
    val cached = impl.c
    if (cached != null) {
        return cached
    }
    val interceptor = impl.getContext().a0(vd.d_2.a) as vd.e_2?
    val intercepted: vd.c_2 =
        if (interceptor != null) {
            cf.g_2(interceptor as xe.u_2, impl)
        } else {
            impl
        }
    // The result is cached in impl.c, so the interceptor is looked up once per instance. With no
    // interceptor, impl itself is cached.
    impl.c = intercepted
    return intercepted
}

