package commondao

typealias StoryGroupRepository_Impl = app.query.StoryGroupRepository
