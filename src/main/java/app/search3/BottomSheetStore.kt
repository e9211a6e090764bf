package app.search3

import kotlinx.coroutines.flow.MutableStateFlow

/** The bottom sheets' configs by sheet key, as SwipeableController stores and reads them. */
object BottomSheetStore {
    val configs = MutableStateFlow<Map<String?, AppBottomSheetContent>>(emptyMap())
}
