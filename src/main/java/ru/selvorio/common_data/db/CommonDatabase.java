package ru.selvorio.common_data.db;

import app.util.AppDatabase;

import app.query.CityDao;
import app.query.LocationDao;
import app.query.ReviewDao;
import app.query.StoryGroupRepository;
import app.query.TransactionHelper;

/**
 * Abstract accessors for the city, review, location, story group and transaction objects; a
 * concrete subclass supplies each one.
 */
public abstract class CommonDatabase extends AppDatabase {
    public abstract CityDao getCityDao();

    public abstract ReviewDao getReviewDao();

    public abstract LocationDao getLocationDao();

    public abstract StoryGroupRepository getStoryGroupRepository();

    public abstract TransactionHelper getTransactionHelper();
}
