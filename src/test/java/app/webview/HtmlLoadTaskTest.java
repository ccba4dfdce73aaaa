/*
 * Checks under Robolectric that HtmlLoadTask runs queued on the main looper, laying out and
 * loading the host's web view, and that a task posted twice in one batch takes effect once.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlLoadTaskTest {
    @Test
    public void postedTaskLaysOutAndLoadsOnce() {
        WebViewHost host = new WebViewHost(Robolectric.buildActivity(Activity.class).setup().get());
        Handler handler = new Handler(Looper.getMainLooper());
        HtmlLoadTask place = new HtmlLoadTask(host, 0, true, 10, 20, "a", handler);
        handler.post(place);
        handler.post(new HtmlLoadTask(host, 0, false, 5, 7, "b", handler));
        handler.post(place);
        shadowOf(Looper.getMainLooper()).idle();

        WebView view = host.views.getView(0);
        assertEquals("b", shadowOf(view).getLastLoadDataWithBaseURL().data);
        // Placing at (10,20) and then moving by (5,7) gives (15,27); if the repeated post of place
        // had run, it would have reset the view to (10,20).
        assertEquals(15f, view.getX(), 0);
        assertEquals(27f, view.getY(), 0);

        // Posted again in a new batch, place runs and resets the position.
        handler.post(place);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10f, view.getX(), 0);
        assertEquals(20f, view.getY(), 0);
    }
}
