package app.actions

import android.content.Context

/** A closed prompt's click, with the context it was closed from (app.ui2.ClickAction kind 1). */
class CloseClick(val context: Context)
