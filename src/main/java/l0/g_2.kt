package l0

/** The item of DispatchTask kind 27 that is closed (and handed to DispatchLambda kind 5). */
interface g_2 : AutoCloseable
