package ui.dispatch

import app.compose.effects.Composer

/** ActionWrapper kind 1: the callback that a holder runs. */
class ListenerHolder(var callback: () -> Unit)

/** ActionWrapper kind 2: the content that a holder composes. */
class ComposeHolder(var content: (Composer, Int) -> Unit)
