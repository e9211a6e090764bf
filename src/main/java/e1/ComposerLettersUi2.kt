package e1

import androidx.compose.runtime.Composer

/** changed(Long), under its letter. */
fun Composer.e(value: Long) = changed(value)
