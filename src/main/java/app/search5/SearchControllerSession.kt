package app.search5

/** The controller's page-loading session (TaskContinuation kind 8 reads its OkHttp `client`): the web-view content miner. */
val SearchController.session get() = contentMiner.webViewContentMiner
