package o3

typealias k_2 = androidx.compose.ui.text.style.TextAlign
