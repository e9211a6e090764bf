/*
 * Holds one dialog button's emoji, label and click handler.
 */
package app.feedback.ui

data class EmojiButtonData(
    val unicode: String,
    val text: String,
    val onClick: () -> Unit,
)
