/*
 * Room database that gives access to six DAO-style objects, each through an abstract accessor
 * implemented by Room's generated subclass.
 */
package ru.selvorio.product_data.db;

import app.actions.ActionCache;
import app.actions.BatchUploader;
import app.actions.FavoritesDao;
import app.actions.OfferLoader;
import app.actions.PromoCodeRepository;
import app.actions.SearchHintsDao;

import androidx.room.RoomDatabase;

public abstract class ProductDatabase extends RoomDatabase {

    public abstract ActionCache actionCache();

    public abstract OfferLoader offerLoader();

    public abstract FavoritesDao favoritesDao();

    public abstract SearchHintsDao searchHintsDao();

    public abstract PromoCodeRepository promoCodeRepository();

    public abstract BatchUploader batchUploader();

    /** The saved search filter's DAO (the searchFilters row), as PromoCodeTask kind 5 reaches it. */
    public ActionCache getSearchFilterDao() {
        // A second name for the same accessor: it returns exactly what actionCache() returns.
        return actionCache();
    }
}
