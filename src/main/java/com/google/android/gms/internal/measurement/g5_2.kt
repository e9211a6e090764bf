package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.extensions.toModel
import app.model.Promocode
import app.sites.data.PromocodeDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Library functions that the decompiled code calls through one merged holder (not a GMS class).
 */
object g5_2 {
    /** Int.sp */
    @JvmStatic
    @JvmName("t")
    fun t(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic
    @JvmName("s")
    fun s(value: Double): TextUnit = value.sp

    /** Opens url in the app that views it (a browser or the shop's app), outside this task. */
    @JvmStatic
    @JvmName("C")
    fun C(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A promocodes row as the app's model (PromocodeDataEntity.toModel). */
    @JvmStatic
    @JvmName("O")
    fun O(entity: PromocodeDataEntity): Promocode = entity.toModel()

    /**
     * Animates the value to target in scope without waiting (LifecycleCoroutineLambda kind 16, whose
     * bodies pass 1.0f; nothing in the tree constructs that kind).
     */
    @JvmStatic
    fun e(animatable: Animatable<Float, *>, scope: CoroutineScope, target: Float) {
        scope.launch { animatable.animateTo(target) }
    }

    /** The trailing arrow of an offers group's price line (ContentLambda2 kind 2). */
    @JvmStatic
    fun r(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
