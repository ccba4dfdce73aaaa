/*
 * Holds arguments captured at construction; when a handler runs it, it applies layout through
 * WebViewHost, fetches the web view at viewIndex, loads the HTML string, then clears queued copies
 * of itself.
 */
package app.webview;

import android.os.Handler;
import android.webkit.WebView;

/** Runnable that lays out a web view, loads HTML content into it and then removes itself from the handler. */
public class HtmlLoadTask implements Runnable {
    public final WebViewHost host;
    public final int viewIndex;
    public final boolean reset;
    public final int offsetX;
    public final int offsetY;
    public final String html;
    public final Handler handler;

    public HtmlLoadTask(WebViewHost host,
                        int viewIndex,
                        boolean reset,
                        int offsetX, int offsetY,
                        String html,
                        Handler handler) {
        this.host = host;
        this.viewIndex = viewIndex;
        this.reset = reset;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.html = html;
        this.handler = handler;
    }

    @Override
    public void run() {
        WebViewHost.applyLayout(host, viewIndex, reset, offsetX, offsetY);
        WebView webView = host.views.getView(viewIndex);

        // Relative links and resources in the HTML resolve against this fixed base URL; the empty
        // history URL is passed unchanged.
        webView.loadDataWithBaseURL("https://example.com/", html, "text/html", "UTF-8", "");

        // Removes any still-pending posts of this same instance, so a repeated post does not load
        // again.
        handler.removeCallbacks(this);
    }
}
