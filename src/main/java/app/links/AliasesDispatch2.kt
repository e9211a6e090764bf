package app.links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener

// ui-text's link annotations, which DispatchFunction kind 23 hands a listener where a link has none.
typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation
typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url
typealias ClickableLink = androidx.compose.ui.text.LinkAnnotation.Clickable
typealias LinkListener = LinkInteractionListener
typealias AnnotatedRange = AnnotatedString.Range<Any>

/** A URL link with no styles of its own and the given listener. */
fun UrlLink(url: String, listener: LinkInteractionListener?) = androidx.compose.ui.text.LinkAnnotation.Url(url, null, listener)

/** A clickable link with no styles of its own and the given listener. */
fun ClickableLink(tag: String, listener: LinkInteractionListener?) = androidx.compose.ui.text.LinkAnnotation.Clickable(tag, null, listener)
