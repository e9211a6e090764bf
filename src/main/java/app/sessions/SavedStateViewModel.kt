/*
 * A ViewModel that only carries the SavedStateHandle it was constructed with.
 */
package app.sessions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(
  val savedStateHandle: SavedStateHandle,
) : ViewModel()
