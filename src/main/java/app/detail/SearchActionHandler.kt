package app.detail

import android.content.Context
import app.query.EffectHandler
import favorites.FavoritesViewModel

/**
 * What the favourites screen does with the common search controller's effects (DetailScreenContent
 * collects them; FavoriteScreen's onSearchAction in source form): the tab screens' EffectHandler
 * (the city choice, the search service started or stopped by the activity).
 */
class SearchActionHandler(viewModel: FavoritesViewModel, context: Context) : (Any?) -> Unit by EffectHandler(11, viewModel, context)
