package locals

import androidx.compose.ui.layout.LocalPinnableContainer

/**
 * The composition local that TaskLambda kind 11 reads: a focusable node's retrievePinnableContainer
 * body (foundation's FocusableNode and SelectableTextAnnotatedStringNode, compose-ui's
 * FocusTargetInteropNode: javap shows each as a lambda over a Ref and LocalPinnableContainer).
 */
object Locals {
    val primary get() = LocalPinnableContainer
}
