@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import app.feedback.FeedbackViewModel
import app.feedback.ReviewViewModel
import app.model.SiteInfo
import app.search3.SwipeableController
import app.update.AppUpdateViewModel
import app.webview.ScriptWebView
import functions.NoArgFunction

// The main tab's dialogs and sheets (app.navigation.ComposeScreensKt) under the names
// DetailBodyLambda mode 2 calls.

@Composable
fun RestartAppDialog(visible: Boolean, onDismiss: NoArgFunction) =
    app.navigation.RestartAppDialog(visible) { onDismiss() }

@Composable
fun ProductStateContent(review: ReviewViewModel, feedback: FeedbackViewModel) =
    app.navigation.ProductStateContent(review, feedback)

@Composable
fun UpdateChecker(viewModel: AppUpdateViewModel, sheet: SwipeableController) =
    app.navigation.UpdateChecker(viewModel, sheet)

@Composable
fun bindScreenEvents(site: SiteInfo?, sheet: SwipeableController, onMessage: (Any) -> Unit, onResultClick: (Any) -> Unit, onDismiss: NoArgFunction) =
    app.navigation.bindScreenEvents(site, sheet, onMessage, onResultClick) { onDismiss() }

@Composable
fun observeEffects(webView: ScriptWebView?, sheet: SwipeableController, onEvent: (Any) -> Unit) =
    app.navigation.observeEffects(webView, sheet, onEvent)
