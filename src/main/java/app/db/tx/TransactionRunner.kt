/*
 * Runs one of three suspend jobs chosen by kind, which each public constructor fixes. Kind 0 calls
 * the block directly on the raw connection, or, when immediate, runs it inside an IMMEDIATE
 * transaction bracketed by database.d() calls as ImmediateTransactionBlock does. Kind 1 sets three
 * animatables when immediate. Kind 2 builds search hints for the view model's current query and
 * posts them on the main dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.tx

import androidx.room.coroutines.RawConnectionAccessor
import app.offers.OfferList
import app.search4.ListStateUpdater
import app.search4.SearchViewModel
import app.compose.effects.f1_2
import app.compose.effects.h
import s.e
import app.util.f0_2
import app.util.g0_2
import app.state.FlowStateHolder
import app.util.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each kind reads only the fields its constructor fills, so the !! uses below depend on kind
 * matching those non-null fields.
 */
class TransactionRunner private constructor(
    val kind: Int,
    private val immediate: Boolean,
    private val database: w_2?,
    private val block: ((Any?) -> Any?)?,
    private val fullAnimatable: s.d_2<Float, *>?,
    private val offsetAnimatable: s.d_2<Float, *>?,
    private val negativeOffsetAnimatable: s.d_2<Float, *>?,
    private val upDimmingAnimated: f1_2?,
    private val viewModel: SearchViewModel?
) : suspend (Any?) -> Any? {

    constructor(immediate: Boolean, database: w_2, block: (Any?) -> Any?) :
        this(0, immediate, database, block, null, null, null, null, null)

    constructor(
        immediate: Boolean,
        fullAnimatable: s.d_2<Float, *>,
        offsetAnimatable: s.d_2<Float, *>,
        negativeOffsetAnimatable: s.d_2<Float, *>,
        upDimmingAnimated: f1_2
    ) : this(1, immediate, null, null, fullAnimatable, offsetAnimatable, negativeOffsetAnimatable, upDimmingAnimated, null)

    constructor(viewModel: SearchViewModel) :
        this(2, false, null, null, null, null, null, null, viewModel)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val transactor = value as g0_2
                if (!immediate) {
                    // Non-immediate: there is no c call and no database.d() call, only the block
                    // applied to the transactor's rawConnection.
                    return block!!((transactor as RawConnectionAccessor).rawConnection)
                }
                val type = f0_2.IMMEDIATE
                // Sync the invalidation tracker before starting an outermost transaction
                if (!transactor.a()) {
                    database!!.d().b()
                }
                // RawConnectionBlock kind 0 casts its argument to RawConnectionAccessor and hands
                // the block its rawConnection.
                val result = transactor.c(type, RawConnectionBlock(0, block!!))
                if (!transactor.a()) {
                    database!!.d().a()
                }
                return result
            }

            1 -> {
                if (!immediate) {
                    return Unit
                }
                fullAnimatable!!.e(1.0f)
                offsetAnimatable!!.e(upDimmingAnimated!!.h())
                // The two offsets get opposite signs of the same value: an h() of 12f gives 12f
                // and -12f.
                negativeOffsetAnimatable!!.e(-upDimmingAnimated!!.h())
                return Unit
            }

            else -> {
                val searchViewModel = viewModel!!
                val hintsRepository = searchViewModel.searchRepository
                val layoutConverter = searchViewModel.layoutConverter
                val state = searchViewModel.state
                val query = state.value.query

                // The first character found in either map decides the conversion direction
                var needsConversion = false
                // Convertible chars are checked first, so a char present in both maps sets
                // conversion, and two-char keys are looked up only in reverseChars. If nothing
                // matches, needsConversion stays false.
                var index = 0
                while (index < query.length) {
                    val current = query[index]
                    val single = current.toString()
                    // This is null at the last index, so a final character is matched only on its
                    // own.
                    val pair = if (index + 1 >= query.length) null else "" + current + query[index + 1]
                    if (layoutConverter.convertibleChars.value.containsKey(single)) {
                        needsConversion = true
                        break
                    }
                    if (layoutConverter.reverseChars.value.containsKey(single) ||
                        pair != null && layoutConverter.reverseChars.value.containsKey(pair)
                    ) {
                        break
                    }
                    index++
                }

                // Example: for the query "ab", with "a" in neither map and "ab" in reverseChars,
                // the scan stops at index 0 and convertBack is used.
                val converted = if (needsConversion) {
                    layoutConverter.convert(state.value.query)
                } else {
                    layoutConverter.convertBack(state.value.query)
                }
                val exactHints = hintsRepository.getSearchHints(state.value.query, 10)
                // A blank query gets no converted hints; otherwise converted hints fill what the
                // exact ones leave, so 7 exact hints give a limit of 3.
                val limit = if (state.value.query.isBlank()) 0 else 10 - exactHints.size
                val convertedHints = hintsRepository.getSearchHints(converted, limit)
                // Exact hints come first in their own order, and converted hints already among
                // them are dropped.
                val merged = exactHints + convertedHints.filter { it !in exactHints }
                // Hints whose text equals the lowercased query are removed before l4_2.z.
                val hints = com.google.android.gms.internal.measurement.l4_2.z(
                    merged.filter { it.text != state.value.query.lowercase() }
                )
                withContext(Dispatchers.Main, ListStateUpdater(searchViewModel, OfferList(hints), null, 1) as suspend CoroutineScope.() -> Any?)
                FlowStateHolder.log("search hints updated | size: " + hints.size)
                return Unit
            }
        }
    }
}
