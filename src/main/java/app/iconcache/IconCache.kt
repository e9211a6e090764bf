package app.iconcache

import androidx.compose.ui.graphics.vector.ImageVector

/** Vectors built once and kept for later calls. */
object IconCache {
    @JvmField var arrowUpward: ImageVector? = null
}
