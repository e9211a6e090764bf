@file:JvmName("OnboardingScreensKt")

package onboarding

import androidx.compose.runtime.Composer
import j7.g_2

/**
 * The main tab's notification onboarding under the name DetailBodyLambda mode 2 calls: the
 * notification permission's effect and its rationale (j7.g_2.b), flags and handlers in its order.
 */
fun LoadingErrorOnboardingScreenContent(
    wasGranted: Boolean, showRationale: Boolean, requestPermissions: Boolean, checkOnResume: Boolean, unused: Boolean,
    onGrantedChanged: ge.c_2, onRationaleClick: ge.c_2, composer: Composer, changed: Int, default: Int,
) = g_2.b(wasGranted, showRationale, requestPermissions, checkOnResume, unused, onGrantedChanged, onRationaleClick, composer, changed, default)
