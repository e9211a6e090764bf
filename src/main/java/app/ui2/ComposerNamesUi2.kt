@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.runtime.Composer
import app.theme.AppTypography

// The Composer members and theme roles under the names that ComposeLambda2 calls them by.

/** Called (flags, parametersChanged), the reverse of shouldExecute's order. */
internal fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

@Suppress("UNUSED_PARAMETER")
internal fun Composer.endReplaceableGroup(isNode: Boolean) = endReplaceGroup()

internal val AppTypography.h4Regular get() = h4regular
internal val AppTypography.h3Bold get() = h3bold
