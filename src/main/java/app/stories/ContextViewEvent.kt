/*
 * Click event carrying an Android Context, which StoriesViewModel uses to refresh stories.
 */
package app.stories

import android.content.Context

class ContextViewEvent(val context: Context) : ClickEvent()
