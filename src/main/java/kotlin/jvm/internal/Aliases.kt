package kotlin.jvm.internal

/** The ref of a captured local variable, under the letter LifecycleCoroutineLambda kind 27 casts to. */
typealias x_2 = Ref.ObjectRef<*>
