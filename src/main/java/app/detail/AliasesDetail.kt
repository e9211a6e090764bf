package app.detail

/** Unit under its R8 name: `a0_2.a` is Unit.INSTANCE. */
internal val Unit.a: Unit get() = Unit

/** MutableSharedFlow.tryEmit under its R8 name. */
internal fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.i(value: Any?) = tryEmit(value)
