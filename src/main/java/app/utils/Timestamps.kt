package app.utils

import app.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** When an offer's price was seen, as the shared text shows it, e.g. "16.12.26 04:10". */
fun formatTimestamp(timestamp: Date): String = SimpleDateFormat(DateFormat.DateTime.pattern, Locale.getDefault()).format(timestamp)
