/*
 * Composable screen functions for a story list. ScreenContent collects StoriesViewModel.state and
 * shows system bars, a loading overlay, a full-screen box holding FilterPanel, and an error
 * dialog. FilterPanel derives a pager state from the item count and a header selection from the
 * header pair, runs an effect keyed on the loading flag, and hands everything to
 * BoxWithConstraintsContent. HeaderSection stacks a background image, ItemCard and ProgressRow,
 * and ProgressRow uses IconButtonRow. All six functions open with composer.Z and a fixed key, fold
 * a flag for each parameter into a dirty word, let composer.O choose between the body and
 * composer.R, then register a restart object that receives the caller's original changed.
 */
@file:JvmName("ScreenComponents")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import e1.*

import app.ui.j
import app.ui.l2_2
import app.ui.r2_2
import app.ui.x_2
import android.content.Context
import androidx.lifecycle.q_2
import app.stories.StoriesState
import app.stories.StoriesViewModel
import nh.Story
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.callbacks.IndexedCallback
import app.ui.callbacks.RestartCallback
import app.ui.callbacks.StoryButtonClick
import app.ui.components.CommonComponents
import app.ui.effects.PagerEffect
import app.ui.loading.LoadingOverlay
import app.ui.pager.ListSizeLambda
import app.ui.progress.ProgressIndicators
import app.ui.singletons.ScreenComposableLambdas
import app.ui.system.SystemBars
import app.ui.text.StoryContentLambda
import pager.g0_2
import app.compose.effects.o_2
import app.compose.effects.t_2
import s0.l_2
import s1.m_2
import s1.p_2
import t2.l0_2
import app.navigation3.c0_2
import app.navigation3.x3_2
import y.i_2

/**
 * Passed as the content lambda of HeaderSection's background image.
 */
@JvmField
val backgroundImageContent: androidx.compose.runtime.internal.ComposableLambda = m1.f_2(1280722055, false, ScreenComposableLambdas(1))

/**
 * Drawn by IconButtonRow as the content of its clickable icon surface.
 */
@JvmField
val iconButtonContent: androidx.compose.runtime.internal.ComposableLambda = m1.f_2(509691410, false, ScreenComposableLambdas(2))

/**
 * Shows a progress indicator for progress of total, followed by an icon button that calls onClick.
 */
fun ProgressRow(
    modifier: p_2?,
    progress: Int,
    total: Int,
    onClick: ge.c_2,
    composer: t_2,
    changed: Int
) {
    composer.Z(623921829)
    // OR-ing in 6 fills both low bits of slot 0, so modifier is never tested.
    var dirty = changed or 6
    // Slots 1–3 sit at bits 4–6, 7–9 and 10–12; each takes the higher value when the composer call
    // returns true, e.g. progress gets 32 rather than 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.d(progress)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.d(total)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.h(onClick)) 2048 else 1024
    }
    var current = modifier
    // Skip the body when none of the inputs changed
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        current = m_2.b
        val rowModifier = a0.d_2.C(current)
        val spacing = 10f
        // dirty and 0x3f0 passes the progress and total slots straight through, matching the
        // indicator's parameter positions.
        ProgressIndicators.Indicator(a0.d_2.y(rowModifier, spacing, spacing), progress, total, composer, dirty and 0x3f0)
        // Shifting right by 6 moves the onClick slot (bits 10–12) to bits 4–6, IconButtonRow's
        // onClick slot, so 2048 becomes 32.
        IconButtonRow(
            (dirty shr 6) and 0x70,
            composer,
            onClick,
            a0.d_2.B(a0.d_2.C(current), 0f, 30f, 20f, 0f, 9)
        )
    } else {
        composer.R()
    }
    val restartModifier = current
    // The restart object is given the original changed, not dirty, so the next pass re-tests every
    // slot.
    val scope = composer.r()
    if (scope != null) {
        scope.d = ProgressRowRecompose(restartModifier, progress, total, onClick, changed)
    }
}

/**
 * Builds a column with an image, the story title and description, and a button that appears only
 * when buttonText is not empty.
 */
fun ItemCard(
    modifier: p_2?,
    story: Story,
    onActionClick: ge.c_2,
    composer: t_2,
    changed: Int
) {
    composer.Z(-1157553092)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.f(story)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(onActionClick)) 256 else 128
    }
    val current: p_2?
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The context is read here so the button's click object can capture it.
        val context = composer.j(l0_2.b) as Context
        val fillWidth = a0.d_2.C(r2_2.c)
        val outerPadding = 40f
        val columnModifier = a0.d_2.B(fillWidth, 0f, outerPadding, 0f, 0f, 13)
        val horizontalAlignment = s1.c_2.n
        val outerPolicy = x_2.a(j.g, horizontalAlignment, composer, 54)
        val outerHash = composer.T.hashCode()
        val outerLocals = composer.l()
        val outerModifier = s1.a.c(composer, columnModifier)
        val nodeFactory = s2.g_2.b
        // Outer column node
        composer.b0()
        // composer.S selects k(nodeFactory) or l0(); the five setters that follow apply policy,
        // locals, hash and modifier in that fixed order, and every node in this file repeats the
        // same order.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = s2.g_2.f
        e1.j.D(composer, setMeasurePolicy, outerPolicy)
        val setLocals = s2.g_2.e
        e1.j.D(composer, setLocals, outerLocals)
        val setHash = s2.g_2.g
        e1.j.v(composer, outerHash, setHash)
        val setHashAction = s2.g_2.h
        e1.j.z(composer, setHashAction)
        val setModifier = s2.g_2.d
        e1.j.D(composer, setModifier, outerModifier)
        val spacing = 20f
        val base = m_2.b
        // The image uses a modifier built from m_2.b, not the outer column's modifier.
        val imageModifier = a0.d_2.y(base, spacing, spacing)
        val imageUrl = story.imageUrl
        CommonComponents.RemoteImage(
            imageModifier,
            imageUrl.ifEmpty { "" },
            null,
            null,
            s1.c_2.e,
            q2.h_2.d,
            composer,
            1769478,
            28
        )
        // The inner column carries its own 40f side padding and 60f on its last edge, independent
        // of the outer column.
        val innerModifier = a0.d_2.B(a0.d_2.s(base), outerPadding, 0f, outerPadding, 60f, 2)
        val innerAlignment = s1.c_2.m
        val innerPolicy = x_2.a(j.d, innerAlignment, composer, 54)
        val innerHash = composer.T.hashCode()
        val innerLocals = composer.l()
        val innerNodeModifier = s1.a.c(composer, innerModifier)
        // Inner column node with the texts and the button
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, setMeasurePolicy, innerPolicy)
        e1.j.D(composer, setLocals, innerLocals)
        l_2.j(innerHash, composer, setHash, composer, setHashAction)
        e1.j.D(composer, setModifier, innerNodeModifier)
        val title = story.title
        val typographyLocal = AppTheme.LocalTypography
        val titleStyle = (composer.j(typographyLocal) as AppTypography).title
        val colorsLocal = AppTheme.LocalColors
        x3_2.b(
            title, base, (composer.j(colorsLocal) as AppColors).primary, 0L, 0L, null, 0L, 2, false, 3, 0, null,
            titleStyle, composer, 48, 3120, 55288
        )
        // The 20f spacers come between title, description and button.
        a0.d_2.f(composer, r2_2.e(base, spacing))
        val description = story.description
        val bodyStyle = (composer.j(typographyLocal) as AppTypography).body
        x3_2.b(
            description, base, (composer.j(colorsLocal) as AppColors).primary, 0L, 0L, null, 0L, 2, false, 5, 0, null,
            bodyStyle, composer, 48, 3120, 55288
        )
        a0.d_2.f(composer, r2_2.e(base, spacing))
        // Each branch opens a group with its own key and closes it with p(false), so both branches
        // leave the group depth unchanged.
        if (story.buttonText.length > 0) {
            composer.X(1833571109)
            val buttonShape = (composer.j(AppTheme.LocalShapes) as AppShapes).rounded
            // storyChanged is true when the story slot took 32; the click object is also rebuilt
            // when the onActionClick slot took 256 or the context is flagged.
            val storyChanged = (dirty and 0x70) == 32
            val invalid = composer.h(context) or storyChanged or ((dirty and 0x380) == 256)
            var onClick = composer.L()
            if (invalid || onClick === o_2.a) {
                onClick = StoryButtonClick(story, context, onActionClick)
                composer.i0(onClick)
            }
            CommonComponents.PrimaryButton(
                24576,
                3,
                composer,
                onClick as ge.a,
                m1.l_2.c(603172608, StoryContentLambda(4, story), composer),
                null,
                buttonShape,
                false
            )
            composer.p(false)
        } else {
            composer.X(1834360090)
            composer.p(false)
        }
        // These two closes end the inner node and then the outer node, in reverse order of
        // opening.
        composer.p(true)
        composer.p(true)
        current = base
    } else {
        composer.R()
        current = modifier
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = RestartCallback(current, story, onActionClick, changed, 6)
    }
}

/**
 * changed comes first here, so callers must pass the flag word before composer, onClick and
 * modifier.
 */
fun IconButtonRow(
    changed: Int,
    composer: t_2,
    onClick: ge.c_2,
    modifier: p_2
) {
    composer.Z(-859703694)
    // Slot 0 is modifier and slot 1 (0x30) is onClick; the 0x13 mask and the value 18 work as in
    // the other functions.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(onClick)) 32 else 16
    }
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        // The row is built from the caller's modifier with 1f passed to r2_2.b.
        val rowModifier = r2_2.b(modifier, 1f)
        val rowPolicy = l2_2.a(j.b, s1.c_2.j, composer, 6)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = s1.a.c(composer, rowModifier)
        val nodeFactory = s2.g_2.b
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, s2.g_2.f, rowPolicy)
        e1.j.D(composer, s2.g_2.e, rowLocals)
        e1.j.v(composer, rowHash, s2.g_2.g)
        e1.j.z(composer, s2.g_2.h)
        e1.j.D(composer, s2.g_2.d, rowNodeModifier)
        // The interaction source is the value read from composer, or l_2.h(composer) when that
        // read yields o_2.a.
        val cachedSource = composer.L()
        val empty = o_2.a
        val interactionSource = (if (cachedSource === empty) l_2.h(composer) else cachedSource) as i_2
        var clickAction = composer.L()
        // The click wrapper around onClick is created only when the read yields o_2.a.
        if (clickAction === empty) {
            clickAction = IndexedCallback(16, onClick)
            composer.i0(clickAction)
        }
        val click = clickAction as ge.a
        val clickableModifier = u.m_2.j(m_2.b, interactionSource, null, true, click, 24)
        val iconColor = (composer.j(AppTheme.LocalColors) as AppColors).icon
        c0_2.g(
            clickableModifier,
            (composer.j(AppTheme.LocalShapes) as AppShapes).iconButton,
            iconColor,
            0L,
            null,
            0f,
            iconButtonContent,
            composer,
            1572864,
            56
        )
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = c0.l_2(modifier, onClick, changed, 9)
    }
}

/**
 * Wraps the pager content in a box whose composable lambda is BoxWithConstraintsContent, and
 * prepares the pager state, header selection and loading effect it needs.
 */
fun FilterPanel(
    isExpanded: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    headerState: rd.k_2<Pair<Story, Int>?, Pair<Story, Int>?>,
    items: re.b_2<Story>,
    onClick: ge.c_2,
    composer: t_2,
    changed: Int
) {
    composer.Z(-550846645)
    // All five slots are set whatever changed holds, because nothing here tests changed first;
    // onClick's slot 5 is not tested.
    val dirty = changed or (if (composer.g(isExpanded)) 4 else 2) or (if (composer.g(isLoading)) 32 else 16) or
        (if (composer.g(isError)) 256 else 128) or (if (composer.f(headerState)) 2048 else 1024) or
        (if (composer.f(items)) 16384 else 8192)
    // 0x12493 keeps bit 0 and the low bit of slots 0–5. With ScreenContent's 196608 (bits 16–17),
    // 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, so only then is the body skipped.
    if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The page-count lambda over items is rebuilt when the items slot took 16384.
        val itemsChanged = (0xe000 and dirty) == 16384
        var pageCount = composer.L()
        val empty = o_2.a
        if (itemsChanged || pageCount === empty) {
            pageCount = ListSizeLambda(1, items)
            composer.i0(pageCount)
        }
        val pagerState = g0_2.b(pageCount as ge.a, composer, 0, 3)
        // The header slot (bits 10–12) taking 2048 rebuilds the selection state.
        val headerChanged = (dirty and 0x1c00) == 2048
        var selection = composer.L()
        if (headerChanged || selection === empty) {
            // Keeps only the stories of both halves of the header pair
            val first = headerState.a as rd.k_2<*, *>?
            val firstStory = if (first != null) first.a as Story? else null
            val second = headerState.b as rd.k_2<*, *>?
            val secondStory = if (second != null) second.a as Story? else null
            selection = e1.j.x(rd.k_2(firstStory, secondStory))
            composer.i0(selection)
        }
        val multiState = selection as e1.y0
        // The effect is rebuilt when pagerState is flagged or the isLoading slot took 32, and it
        // is registered with isLoading as the key.
        val loadingChanged = (dirty and 0x70) == 32
        val effectInvalid = composer.f(pagerState) or loadingChanged
        var effect = composer.L()
        if (effectInvalid || effect === empty) {
            effect = PagerEffect(isLoading, pagerState, null)
            composer.i0(effect)
        }
        e1.j.f(composer, effect as ge.e_2, isLoading)
        // Argument order maps isLoading to gesturesEnabled, isError to showScrim, onClick to
        // onDismiss and the selection state to viewState.
        a0.d_2.a(
            r2_2.c,
            null,
            false,
            m1.l_2.c(
                1269095969,
                BoxWithConstraintsContent(isExpanded, pagerState, isLoading, isError, onClick, multiState, headerState, items),
                composer
            ),
            composer,
            3078,
            6
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = FilterPanelRecompose(isExpanded, isLoading, isError, headerState, items, onClick, changed)
    }
}

/**
 * Root of the screen: the state collected from viewModel drives every child below.
 */
fun ScreenContent(viewModel: StoriesViewModel, composer: t_2, changed: Int) {
    composer.Z(1616035359)
    val dirty = (if (composer.h(viewModel)) 4 else 2) or changed
    // Only bits 0–1 are tested; the value 2 for the viewModel slot with bit 0 clear gives false.
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val ctx = composer.j(l0_2.b) as Context
        val collectedState = j7.g_2.n(viewModel.state, composer)
        SystemBars.Apply(true, true, composer, 54, 0)
        val loading = (collectedState.value as StoriesState).isLoading
        var loadingAction = composer.L()
        val empty = o_2.a
        // The overlay action (variant 0) and the dialog action (variant 1) are each created only
        // when their read yields o_2.a.
        if (loadingAction === empty) {
            loadingAction = ViewModelAction(viewModel, 0)
            composer.i0(loadingAction)
        }
        LoadingOverlay.Show(loading, loadingAction as ge.a, composer, 48, 0)
        val currentStories = (collectedState.value as StoriesState).currentStories
        // The reload object is rebuilt when viewModel or ctx is flagged, and it is registered with
        // currentStories as the key.
        val reloadInvalid = composer.h(viewModel) or composer.h(ctx)
        var reload = composer.L()
        if (reloadInvalid || reload === empty) {
            reload = q_2(viewModel, ctx, null, 15)
            composer.i0(reload)
        }
        e1.j.f(composer, reload as ge.e_2, currentStories)
        val boxModifier = u.m_2.f(r2_2.c, (composer.j(AppTheme.LocalColors) as AppColors).primary, z1.y_2.b)
        val boxPolicy = a0.o_2.d(s1.c_2.a, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxNodeModifier = s1.a.c(composer, boxModifier)
        val nodeFactory = s2.g_2.b
        // Full-screen box node holding the pager
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, s2.g_2.f, boxPolicy)
        e1.j.D(composer, s2.g_2.e, boxLocals)
        e1.j.v(composer, boxHash, s2.g_2.g)
        e1.j.z(composer, s2.g_2.h)
        e1.j.D(composer, s2.g_2.d, boxNodeModifier)
        // Each field is read through a fresh cast of collectedState.value, so all five come from
        // the value current at this point.
        val panelLoading = (collectedState.value as StoriesState).isLoading
        val pageLoading = (collectedState.value as StoriesState).isPageLoading
        val panelError = (collectedState.value as StoriesState).isError
        val panelItems = (collectedState.value as StoriesState).items
        val panelHeader = (collectedState.value as StoriesState).headerState
        var selectAction = composer.L()
        if (selectAction === empty) {
            selectAction = a0.r0_2(28, viewModel)
            composer.i0(selectAction)
        }
        // isLoading goes in as FilterPanel's isExpanded and isPageLoading as its isLoading; 196608
        // sets bits 16–17, FilterPanel's slot 5.
        FilterPanel(
            panelLoading,
            pageLoading,
            panelError,
            panelHeader,
            panelItems,
            selectAction as ge.c_2,
            composer,
            196608
        )
        val error = (collectedState.value as StoriesState).error
        var dismissAction = composer.L()
        if (dismissAction === empty) {
            dismissAction = ViewModelAction(viewModel, 1)
            composer.i0(dismissAction)
        }
        CommonComponents.ErrorDialog(null, error, false, false, 0L, 0L, dismissAction as ge.a, composer, 12582918, 61)
        // Closes the box node opened before FilterPanel, after the error dialog.
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = a0.d3_2(changed, 16, viewModel)
    }
}

/**
 * Draws a box clipped to the theme's rounded shape, containing the background image, the item card
 * and the progress row.
 */
fun HeaderSection(
    modifier: p_2,
    progress: Int,
    total: Int,
    story: Story,
    onActionClick: ge.c_2,
    composer: t_2,
    changed: Int
) {
    composer.Z(614600285)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.d(progress)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.d(total)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.f(story)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.h(onActionClick)) 16384 else 8192
    }
    // 0x2493 keeps bit 0 and the low bits of slots 0–4; 9362 = 2 + 16 + 128 + 1024 + 8192.
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fillSize = r2_2.c
        val clippedModifier = w1.h_2.b(modifier.e(fillSize), (composer.j(AppTheme.LocalShapes) as AppShapes).rounded)
        val boxPolicy = a0.o_2.d(s1.c_2.a, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxNodeModifier = s1.a.c(composer, clippedModifier)
        val nodeFactory = s2.g_2.b
        composer.b0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, s2.g_2.f, boxPolicy)
        e1.j.D(composer, s2.g_2.e, boxLocals)
        e1.j.v(composer, boxHash, s2.g_2.g)
        e1.j.z(composer, s2.g_2.h)
        e1.j.D(composer, s2.g_2.d, boxNodeModifier)
        val backgroundUrl = story.backgroundUrl.ifEmpty { "" }
        CommonComponents.BackgroundImage(
            fillSize,
            backgroundUrl,
            null,
            backgroundImageContent,
            s1.c_2.e,
            q2.h_2.a,
            composer,
            1772934,
            16
        )
        // Shifting right by 6 moves story (bits 10–12) to bits 4–6 and onActionClick (bits 13–15)
        // to bits 7–9, ItemCard's slots 1 and 2, e.g. 2048 becomes 32.
        ItemCard(null, story, onActionClick, composer, (dirty shr 6) and 0x3f0)
        // progress and total keep their slots, and shifting right by 3 moves onActionClick from
        // bits 13–15 to bits 10–12, ProgressRow's onClick slot.
        ProgressRow(null, progress, total, onActionClick, composer, (dirty and 0x3f0) or ((dirty shr 3) and 0x1c00))
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = HeaderSectionRecompose(modifier, progress, total, story, onActionClick, changed)
    }
}
