package dao

typealias CityConfigDao = commondao.StringConstantsDao
typealias InstructionContentDao = app.query.StoryGroupRepository
typealias NetworkDao = app.query.CityDao
typealias SessionDao = app.query.TransactionHelper
