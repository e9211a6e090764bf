package app.theme

/** The primary text role that app.ui2.LambdaBlock reads. */
val AppColors.textPrimary: Long get() = primaryText
