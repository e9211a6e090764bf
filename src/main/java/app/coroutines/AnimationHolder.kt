package app.coroutines

import androidx.compose.animation.core.Animatable

/** The animated value that CoroutineDispatch kind 1 runs back to 0 (written from that caller; nothing in the tree creates one). */
class AnimationHolder(val animatable: Animatable<Float, *>)
