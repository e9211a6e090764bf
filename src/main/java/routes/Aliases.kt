package routes

typealias RouteHierarchy = app.routes.OfferList
