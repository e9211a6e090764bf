package searchusecase

typealias SearchUseCase = search.SearchHolder
