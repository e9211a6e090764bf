package ru.selvorio.common_data.db;

import androidx.room.RoomDatabase;

import app.query.CityDao;
import commondao.StringConstantsDao;
import commondao.PopularRequestsDao;
import commondao.PushNotificationsDao;
import app.query.StoryGroupRepository;
import app.query.TransactionHelper;

/**
 * Abstract accessors for the city, popular request, string constant, story group, settings and
 * push notification DAOs; a concrete subclass
 * supplies each one.
 */
public abstract class CommonDatabase extends RoomDatabase {
    public abstract CityDao cityDao();

    public abstract PopularRequestsDao popularRequestsDao();

    public abstract StringConstantsDao stringConstantsDao();

    public abstract StoryGroupRepository storyGroupRepository();

    public abstract TransactionHelper transactionHelper();

    public abstract PushNotificationsDao pushNotificationsDao();
}
