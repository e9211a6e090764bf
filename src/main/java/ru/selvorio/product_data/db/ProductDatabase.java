package ru.selvorio.product_data.db;

import app.actions.ActionCache;
import app.actions.BatchUploader;
import app.actions.FavoritesDao;
import app.actions.OfferLoader;
import app.actions.PromoCodeRepository;
import app.actions.SearchHintsDao;

import app.util.AppDatabase;

/**
 * Abstract accessors for product data (actions, offers, favorites, search hints, promo codes and
 * batch uploads); a concrete subclass supplies each one.
 */
public abstract class ProductDatabase extends AppDatabase {

    public abstract ActionCache getActionCache();

    public abstract OfferLoader getOfferLoader();

    public abstract FavoritesDao getFavoritesDao();

    public abstract SearchHintsDao getSearchHintsDao();

    public abstract PromoCodeRepository getPromoCodeRepository();

    public abstract BatchUploader getBatchUploader();
}
