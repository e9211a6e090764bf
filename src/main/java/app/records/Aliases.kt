package app.records

/** PromoCodeTask kind 3 (StoriesRepository's transaction): the stories DAO. */
typealias RecordRepository = app.query.StoryGroupRepository
