package format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A price with its thousands split by spaces and at most two decimals: 12990.0 gives "12 990",
 * 1499.5 gives "1 499,5".
 */
fun formatPrice(price: Double): String {
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }
    return DecimalFormat("#,##0.##", symbols).format(price)
}
