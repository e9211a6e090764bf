package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.selvorio.R

/** A formatted price in the price template, "1 200 ₽" (AppUtils.formatPrice in source form, AppUtils.kt stays out). */
@Composable
fun formatText(price: String): String = stringResource(R.string.price_template, price)
