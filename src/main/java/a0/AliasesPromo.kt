package a0

/** foundation.layout's SizeKt under this package's letters too (b: the width's fraction). */
typealias r2_2 = app.ui.r2_2
