package imagerequest

typealias MissingDataException = coil3.request.NullRequestDataException
