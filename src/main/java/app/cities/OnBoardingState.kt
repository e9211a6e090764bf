/*
 * Onboarding screen state whose frame and label lists default to the view model's companion lists.
 */
package app.cities

import app.offers.OfferList

data class OnBoardingState(
    val lightThemeFrames: OfferList = OnBoardingViewModel.lightThemeFrames,
    val darkThemeFrames: OfferList = OnBoardingViewModel.darkThemeFrames,
    val labels: OfferList = OnBoardingViewModel.labels,
)
