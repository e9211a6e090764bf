@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.LocalAppColors
import app.theme.LocalAppShapes

/** The app theme's colours, as the composer reads them. */
fun l4_2.p(composer: Composer): AppColors = composer.consume(LocalAppColors)

/** The app theme's shapes, as the composer reads them. */
fun l4_2.t(composer: Composer): AppShapes = composer.consume(LocalAppShapes)
