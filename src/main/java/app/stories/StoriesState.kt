/*
 * Immutable snapshot of the stories screen; as a data class it derives equals, hashCode and copy
 * from all eight properties.
 */
package app.stories

import app.AppError
import nh.StoriesGroup
import nh.Story
import rd.k_2
import re.b_2

data class StoriesState(
    val error: AppError?,
    val isAnimationStatus: Boolean,
    val currentStoriesGroupId: Int,
    val storiesWithPagesForAnimation: k_2<Pair<Story, Int>?, Pair<Story, Int>?>,
    val needResetProgress: Boolean,
    val fromPushNotification: Boolean,
    val currentStories: b_2<Story>,
    val storiesGroupList: b_2<StoriesGroup>,
)
