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

fun Item.toEntity(): ItemEntity =
    ItemEntity(
        id,
        parentId,
        title,
        subtitle,
        description,
        imageUrl,
        isFavorite,
        isRead,
        author,
        source,
        link,
        language,
        note,
        count,
        isHidden,
    )

/**
 * Arguments are positional. Here isRead comes after the mapped details, while toEntity passes it
 * right after isFavorite, so a constructor reorder must update both functions.
 */
fun ItemWithDetails.toModel(): Item {
    val entity = item
    return Item(
        entity.id,
        entity.parentId,
        entity.title,
        entity.subtitle,
        entity.description,
        entity.imageUrl,
        entity.isFavorite,
        entity.author,
        entity.source,
        entity.link,
        entity.language,
        entity.note,
        details.map { g5_2.O(it) },
        entity.isRead,
        entity.count,
        entity.isHidden,
    )
}

