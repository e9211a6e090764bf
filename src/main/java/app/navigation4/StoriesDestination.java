/*
 * Stories route that falls back to its MainDestination parent and includes an optional story id in
 * the path.
 */
package app.navigation4;

public final class StoriesDestination extends BaseNavigator {
    public final BaseNavigator parent;
    public final Integer storyId;

    public StoriesDestination(MainDestination parent, Integer storyId) {
        this.parent = parent;
        this.storyId = storyId;
    }

    @Override
    public final BaseNavigator getFallbackNavigator() {
        return this.parent;
    }

    @Override
    public final String getRoute() {
        Object obj = this.storyId;
        // A null id gives the placeholder, producing StoriesScreen/{storyId}; id 7 produces
        // StoriesScreen/7.
        if (obj == null) {
            obj = "{storyId}";
        }
        return "StoriesScreen/" + obj;
    }
}
