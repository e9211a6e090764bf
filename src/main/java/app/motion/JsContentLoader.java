/*
 * One suspend lambda class with two behaviours chosen by mode: mode 0 refreshes a RefreshOwner,
 * and any other mode runs a script in a ScriptWebView that waits for the page's HTML and hands it
 * to the page's JavaScript interface. invoke builds a fresh instance with the same mode and
 * receiver, bound to the given continuation, and runs its body at once. The receiver must match
 * the mode's type, or the cast fails.
 */
package app.motion;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.continuation.ResultContinuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.webview.ScriptResultCallback;
import app.webview.ScriptWebView;

public final class JsContentLoader extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final Object receiver;

    /**
     * The content script that ScriptWebView.loadContent runs: mode 1's script for the page's own
     * interface (JsInterfaceBridge names each web view's one "<key>JavaScriptInterface").
     */
    public static final String JS_GET_CONTENT = "(async function () { const start = Date.now(); let content;"
        + " while (Date.now() - start < 20000) { const body = document.querySelectorAll('body');"
        + " if (body.length) { content = body[0].innerHTML; break; }"
        + " if (Date.now() - start > 1200 && document.documentElement.innerHTML.length) { content = document.documentElement.innerHTML; break; }"
        + " await new Promise(resolve => setTimeout(resolve, 300)); }"
        + " const name = Object.getOwnPropertyNames(window).find(key => key.endsWith('JavaScriptInterface'));"
        + " window[name].onContent(content); })();";

    public JsContentLoader(Object obj, ResultContinuation resultContinuation, int i) {
        super(1, resultContinuation);
        this.mode = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return new JsContentLoader((RefreshOwner) this.receiver, (ResultContinuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new JsContentLoader((ScriptWebView) this.receiver, (ResultContinuation) obj, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows when the resumed result carries an exception, before any
                // work is done.
                ResultKt.throwOnFailure(obj);
                RefreshOwner.refresh((RefreshOwner) this.receiver);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ScriptWebView scriptWebView = (ScriptWebView) this.receiver;
                int defaultIndex = ScriptWebView.defaultIndex;
                // The script polls every 300 ms for up to 20 s. A body element's innerHTML is
                // returned at once, and after 1.2 s the whole document's innerHTML is accepted if
                // it is non-empty. On timeout the promise resolves undefined, which is still
                // passed to onContent of the interface named by getJsInterfaceName. trimIndent
                // strips the Kotlin-side indentation. ScriptResultCallback(0) receives
                // evaluateJavascript's immediate result, while the content itself arrives through
                // onContent.
                scriptWebView.evaluateJavascript(StringsKt.trimIndent("\n                function getPromise() {\n                    async function waitForElement(timeout = 20000) {\n                        const start = Date.now();\n\n                        while (Date.now() - start < timeout) {\n                            let body = document.querySelectorAll('body');\n                            if (body.length) {\n                              return body[0].innerHTML;\n                            }\n                            if(Date.now() - start > 1200) {\n                                let content = document.documentElement.innerHTML\n                                if (content.length) {\n                                  return content;  \n                                }\n                            }\n                          await new Promise(resolve => setTimeout(resolve, 300));\n                        }\n                    }\n\n                    async function asyncCall() {\n                      return await waitForElement();\n                    }\n                    const promise = asyncCall();\n                    return promise;\n                }\n                function resolvePromise() {\n                    getPromise().then(result => {\n                        "
                        + scriptWebView.getJsInterfaceName()
                        + ".onContent(result);\n                    });\n                }\n                resolvePromise();\n            "), new ScriptResultCallback(0));
                return Unit.INSTANCE;
        }
    }
}
