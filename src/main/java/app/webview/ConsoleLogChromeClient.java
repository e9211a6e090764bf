/*
 * WebChromeClient that forwards console messages at ERROR or LOG level to logger as one formatted
 * line giving level, message, line number and source. It also records whether page load progress
 * has reached 100.
 */
package app.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ConsoleLogChromeClient extends WebChromeClient {
    public final WebViewEventHandler logger;
    public boolean loadComplete;

    public ConsoleLogChromeClient(WebViewEventHandler logger) {
        this.logger = logger;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A null message fails both checks, and other levels such as WARNING or DEBUG are not
        // forwarded.
        if ((consoleMessage != null ? consoleMessage.messageLevel() : null) == ConsoleMessage.MessageLevel.ERROR || (consoleMessage != null ? consoleMessage.messageLevel() : null) == ConsoleMessage.MessageLevel.LOG) {
            logger.invoke("WebView console level: " + consoleMessage.messageLevel() + " | message: " + consoleMessage.message() + " | line: " + consoleMessage.lineNumber() + " | source: " + consoleMessage.sourceId());
        }
        // The superclass result is returned whether or not the message was forwarded.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Set on every progress change, so it turns false again if a later load reports less than
        // 100.
        this.loadComplete = newProgress == 100;
    }
}
