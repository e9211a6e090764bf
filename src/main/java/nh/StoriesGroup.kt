/*
 * Titled group of stories with a viewed flag; markAsViewed returns a new group with wasViewed set
 * to true and leaves the input unchanged.
 */
package nh

data class StoriesGroup(val id: Int, val position: Int, val title: String, val icon: String, val wasViewed: Boolean, val notShowInMain: Boolean, val stories: List<Story>) {
    public companion object {
        public fun markAsViewed(group: StoriesGroup): StoriesGroup = with(group) {
            StoriesGroup(id, position, title, icon, true, notShowInMain, stories)
        }
    }
}
