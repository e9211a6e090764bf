/*
 * Abstract, empty subtype of ActionResult that adds no state or behaviour of its own.
 */
package app.events;

public abstract class WebViewResult extends ActionResult {
}
