package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's extensions under the R8-merged holder's letters: h is ViewModel.viewModelScope. */
object p0_2 {
    @JvmStatic fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
