package app.flow

import app.stories.StoriesState

/** The stories state's groups under the name SuspendLambda kind 17 reads. */
val StoriesState.groups get() = storiesGroupList
