package app.sheet

/**
 * The shared item bodies of the settings list and the feedback form (2 the settings title, 3 a 10 dp
 * gap, 10 the form's heading, 11 and 12 a 15 dp gap, 13 the progress shown while the form is sent,
 * 14 the send button's icon and label) are those kinds of app.ui2.SheetContent.
 */
typealias SheetItems = app.ui2.SheetContent
