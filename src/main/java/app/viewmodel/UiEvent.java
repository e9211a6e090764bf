package app.viewmodel;

/**
 * What the main screen sends to its view model (SearchViewModel.handleViewEvent): ToggleState,
 * FlagState, CountState, ItemState and the SimpleState instances.
 */
public abstract class UiEvent {
}
