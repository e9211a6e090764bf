package app.storage

import entity.StringConstantDataEntity

/*
 * SuspendStepCoroutine kind 9 (LocaleRepository's transaction): the string constants' DAO, whose
 * saveAll it calls with the list it captured.
 */
typealias BatchQueue = app.query.LocaleDao

@Suppress("UNCHECKED_CAST")
suspend fun BatchQueue.saveAll(constants: ArrayList<*>) = saveAll(constants as List<StringConstantDataEntity>)

/*
 * SuspendStepCoroutine kinds 8 and 10: the transaction bodies of two more list DAOs of the common
 * database, the cities' (a mapped ArrayList, as CityRepository saves it) and the popular requests'.
 */
typealias BatchStore = app.query.CityDao
typealias ListStore = commondao.PopularRequestsDao

@Suppress("UNCHECKED_CAST")
suspend fun BatchStore.saveAll(cities: ArrayList<*>) = saveImpl(cities as List<entity.CityDataEntity>)

@Suppress("UNCHECKED_CAST")
suspend fun ListStore.saveAll(requests: List<*>) = saveAll(requests as List<entity.PopularRequestDataEntity>)

/** PromoCodeTask kind 2: the type of Room transaction it asks its transactor for. */
typealias ConnectionRequest = androidx.room.Transactor.SQLiteTransactionType
