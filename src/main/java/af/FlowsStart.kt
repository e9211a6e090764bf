package af

import kotlinx.coroutines.flow.Flow

/** The read-only view of a flow (asSharedFlow's wrapper); the NavController's flow is read-only already. */
fun <T> l0_2(flow: Flow<T>): Flow<T> = flow
