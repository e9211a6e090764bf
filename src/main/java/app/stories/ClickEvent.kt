package app.stories

/** What the stories screen sends StoriesViewModel. */
abstract class ClickEvent

/** Closes the stories. */
object CloseClick : ClickEvent()

/** Hides the error. */
object ErrorDismissClick : ClickEvent()

/** Goes to the next group of stories. */
object NextGroupClick : ClickEvent()

/** Goes to the previous group of stories. */
object PreviousGroupClick : ClickEvent()
