package app.storage

import entity.StringConstantDataEntity

/*
 * SuspendStepCoroutine kind 9 (LocaleRepository's transaction): the string constants' DAO, whose
 * saveAll it calls with the list it captured.
 */
typealias BatchQueue = app.query.LocaleDao

@Suppress("UNCHECKED_CAST")
suspend fun BatchQueue.saveAll(constants: ArrayList<*>) = saveAll(constants as List<StringConstantDataEntity>)
