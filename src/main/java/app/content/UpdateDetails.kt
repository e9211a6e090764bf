package app.content

/** What the update sheet's button does: starts the store's update flow. */
class UpdateDetails(val onUpdate: () -> Unit)
