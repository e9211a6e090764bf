package h0

// foundation's shape classes under the letters the post-compiler code names them by.

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
