package app.callbacks

import android.content.ServiceConnection
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import binding.EmitterCallback
import binding.ServiceBinder
import binding.UnbindTask
import composable.ComposableBlock
import coroutines.DeferredValue
import coroutines.TaskScope
import futures.FutureCompleter
import graphics.GraphicsLayerNode
import graphics.SimpleLayerNode
import input.TextInputHost
import interop.TouchFilterTarget
import lambdas.IndexedLambda
import layout.MeasuredChild
import layout.PlacingScope
import modifier.LayerBlockNode
import modifier.UiModifier
import motion.MotionLayer
import node.LayoutTreeNode
import node.WeakNodeRef
import platform.CompositionContent
import platform.FrameTask
import platform.HostComposition
import platform.TextInputOwner
import platform.TextInputSession
import platform.UiDispatcher
import platform.ViewOwners
import pointer.DispatchState
import pointer.TouchInteropFilter
import popup.PopupEffectResult
import popup.PopupLayout
import popup.PositionProvider
import app.reactive.Emitter
import textinput.InputConnectionHolder
import java.util.concurrent.CancellationException

/**
 * Always selects case 1, with capturedA as the binder and capturedB as the call that returns
 * the connection.
 */
fun CallbackLambda(binder: ServiceBinder, bindCall: (Any?) -> Any?) = CallbackLambda(1, binder, bindCall)

/**
 * The kinds of CallbackLambda (R8-merged) over library internals or the RuStore SDK, moved whole
 * out of CallbackLambda.kt (build/excluded.txt says why); 16 is the original's last (else) kind.
 */
internal fun CallbackLambda.libraryKinds(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // A null cause means success. A CancellationException cancels the future, and any
                // other cause fails it.
                val cause = p1 as Throwable?
                val state = capturedA as FutureCompleter
                if (cause != null) {
                    if (cause is CancellationException) {
                        state.attemptedSetting = true
                        val future = state.future
                        if (future != null && future.delegate.cancel(true)) {
                            // Fields are cleared only when the future accepts the outcome. A
                            // future that was already completed leaves them as they are.
                            state.tag = null
                            state.future = null
                            state.cancellationFuture = null
                        }
                    } else {
                        state.attemptedSetting = true
                        val future = state.future
                        if (future != null && future.delegate.setException(cause)) {
                            state.tag = null
                            state.future = null
                            state.cancellationFuture = null
                        }
                    }
                } else {
                    val result = (capturedB as DeferredValue).completedValue()
                    state.attemptedSetting = true
                    val future = state.future
                    if (future != null && future.delegate.set(result)) {
                        state.tag = null
                        state.future = null
                        state.cancellationFuture = null
                    }
                }
                return Unit
            }
            1 -> {
                val emitter = p1 as Emitter
                val binder = capturedA as ServiceBinder
                @Suppress("UNCHECKED_CAST")
                val bindCall = capturedB as Function1<Any?, Any?>

                val result = try {
                    val connection = bindCall.invoke(emitter) as ServiceConnection

                    // The unbinder is stored before binding, so a disposal during bind can unbind.
                    // If disposal already happened, it runs at once.
                    val unbinder = UnbindTask(1, binder, connection)

                    if (!emitter.disposed.get()) {
                        emitter.cancellable.set(unbinder)
                    } else {
                        unbinder.invoke()
                    }

                    ServiceBinder.bind(binder.host, EmitterCallback(emitter, 3), connection)

                    Result.success(Unit)
                } catch (error: Throwable) {
                    Result.failure<Unit>(error)
                }

                result.exceptionOrNull()
                    ?.let { emitter.onError(it) }

                return Unit
            }
            2 -> {
                val event = p1 as MotionEvent
                val state = capturedB as TouchInteropFilter

                // Only the result for ACTION_DOWN decides the dispatch state for the rest of the
                // gesture. Results for later events are ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val target = capturedA as TouchFilterTarget
                    val ret = state.onTouchEvent.invoke(event) as Boolean
                    target.state = if (ret) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    state.onTouchEvent.invoke(event)
                }
                return Unit
            }
            3 -> {
                val complement = p1 as PlacingScope
                val key = capturedA as MeasuredChild
                val line = (capturedB as MotionLayer).layer.block()

                complement.placeWithLayer(
                    key,
                    0,
                    0,
                    line
                )
                return Unit
            }
            4 -> {
                val complement = p1 as PlacingScope
                val key = capturedA as MeasuredChild

                complement.placeWithLayer(
                    key,
                    0,
                    0,
                    (capturedB as LayerBlockNode).layerBlock
                )
                return Unit
            }
            7 -> {
                p1 as TaskScope
                val coordinator = capturedA as TextInputHost
                val modifier = capturedB as TextInputOwner
                return TextInputSession(coordinator, IndexedLambda(21, modifier))
            }
            8 -> {
                p1 as Throwable?
                val chain = capturedA as TextInputSession

                // disposed is set under the lock before the connections are released and cleared.
                // Cleared weak references are skipped.
                synchronized(chain.lock) {
                    chain.disposed = true

                    val connections = chain.connections
                    val content = connections.content
                    val size = connections.size
                    for (index in 0 until size) {
                        val current = (content[index] as WeakNodeRef).get() as InputConnectionHolder?
                        if (current != null) {
                            val delegate = current.delegate
                            if (delegate != null) {
                                current.release(delegate)
                                current.delegate = null
                            }
                        }
                    }

                    chain.connections.clear()
                }

                // The session and platform input are cleared outside the lock, after the
                // connections are released.
                val inputService = (capturedB as TextInputOwner).inputService
                inputService.currentSession.set(null)
                inputService.platformService.stopInput()

                return Unit
            }
            9 -> {
                p1 as Throwable?
                val trigger = capturedA as UiDispatcher
                val choreographerCallback = capturedB as FrameTask

                // Removal is done under the same lock as the frameCallbacks list.
                synchronized(trigger.lock) {
                    trigger.frameCallbacks.remove(choreographerCallback)
                }

                return Unit
            }
            11 -> {
                val owner = p1 as ViewOwners
                val effect = capturedB as Function2<*, *, *>
                val state = capturedA as HostComposition

                if (!state.disposed) {
                    val lifecycle = owner.lifecycleOwner.lifecycle
                    // lastContent is updated on every call while not disposed, even when content
                    // is not set now.
                    state.lastContent = effect

                    // The first call only registers the observer. Later calls set content once the
                    // lifecycle is at least CREATED.
                    if (state.addedToLifecycle == null) {
                        state.addedToLifecycle = lifecycle
                        lifecycle.addObserver(state)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        state.original.setContent(
                            ComposableBlock(
                                1330788943,
                                true,
                                CompositionContent(state, effect, 1)
                            )
                        )
                    }
                }

                return Unit
            }
            12 -> {
                val modifier = p1 as UiModifier
                val layoutNode = capturedA as LayoutTreeNode
                val extraModifier = capturedB as UiModifier
                // extraModifier is appended after the incoming modifier.
                layoutNode.updateModifier(modifier.then(extraModifier))
                return Unit
            }
            13 -> {
                p1 as DisposableScope
                val self = capturedA as PopupLayout
                val provider = capturedB as PositionProvider
                // The provider is set before updatePosition, so the position is computed with the
                // new provider.
                self.setPositionProvider(provider)
                self.updatePosition()

                return PopupEffectResult()
            }
            15 -> {
                val selfIdLineLabel = p1 as PlacingScope
                val variableIdLineLabel = capturedA as MeasuredChild
                val pressedLabel = (capturedB as GraphicsLayerNode).layerBlock

                PlacingScope.placeWithLayerDefault(
                    selfIdLineLabel,
                    variableIdLineLabel,
                    0,
                    0,
                    pressedLabel,
                    4
                )
                return Unit
            }
            16 -> {
                val selfIdEHPath = p1 as PlacingScope
                val variableIdEHPath = capturedA as MeasuredChild
                val pressedEHPath = (capturedB as SimpleLayerNode).layerBlock

                PlacingScope.placeWithLayerDefault(
                    selfIdEHPath,
                    variableIdEHPath,
                    0,
                    0,
                    pressedEHPath,
                    4
                )
                return Unit
            }
        }
        return null
}
