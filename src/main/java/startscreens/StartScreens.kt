package startscreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.cities.CityFilterViewModel
import app.cities.OnBoardingViewModel
import app.layout.PagerPageContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalIsDark
import components.PrimaryButton

/**
 * The start graph's own destinations (CompositeLambda kind 11): the splash and the onboarding
 * slides, each over its view model by key.
 */
object StartScreens {

    /** Runs CityFilterViewModel's loads (they start with its state's first collector); the view model then sends the next destination. */
    val splash: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel = hiltViewModel<CityFilterViewModel>()
        viewModel.state.collectAsState()
        val colors = LocalAppColors.current
        Box(Modifier.fillMaxSize().background(Color(colors.background.toULong())), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(colors.primary.toULong()))
        }
    }

    /** The five slides of OnBoardingViewModel (the frame of the theme and its label); the last one's button ends the onboarding. */
    val onBoarding: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel = hiltViewModel<OnBoardingViewModel>()
        val state by viewModel.state.collectAsState()
        val colors = LocalAppColors.current
        val frames = if (LocalIsDark.current) state.darkThemeFrames else state.lightThemeFrames
        val slide = remember { mutableIntStateOf(0) }
        val index = slide.intValue
        // The frames are the first commit's pager pages (app.layout.PagerPageContent, a padded surface
        // two thirds of the screen's height); the button moves the pager to the next one.
        val pagerState = rememberPagerState { frames.size }
        LaunchedEffect(index) { pagerState.animateScrollToPage(index) }
        val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
        val pages = remember(frames, screenHeight) { PagerPageContent(screenHeight, frames.toImmutableList(), persistentListOf<Any>()) }
        Column(
            Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth(), userScrollEnabled = false) { page ->
                pages(this, page, currentComposer, 0)
            }
            Text(state.labels[index] as String, color = Color(colors.primary.toULong()), style = LocalAppTypography.current.h4regular)
            PrimaryButton(
                onClick = { if (index < frames.size - 1) slide.intValue = index + 1 else app.coroutines.DispatchTask(21, viewModel)() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (index < frames.size - 1) "Далее" else "Начать")
            }
        }
    }
}
