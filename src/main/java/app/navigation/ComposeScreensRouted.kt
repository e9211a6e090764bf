@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** GoToTopButton in the compiled form that app.ui2.RoutedContent mode 5 restarts it. */
fun GoToTopButton(changed: Int, composer: Composer, goToTopClick: ge.a, modifier: Modifier) {
    val content: @Composable () -> Unit = { GoToTopButton(modifier) { goToTopClick.invoke() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
