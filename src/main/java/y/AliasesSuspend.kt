package y

import androidx.compose.foundation.interaction.Interaction

/** PressInteraction.Cancel and PressInteraction (the forms app/search4/InstallCheckCoroutineKinds.kt builds). */
typealias j = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias h_2 = androidx.compose.foundation.interaction.PressInteraction

/** emit */
suspend fun i_2.a(interaction: Interaction) = emit(interaction)
