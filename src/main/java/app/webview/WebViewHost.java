package app.webview;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

/** Holds the web views over the Unity player's activity and lays them out. */
public class WebViewHost {
    private final Activity activity;
    public final Views views = new Views();

    public WebViewHost(Activity activity) {
        this.activity = activity;
    }

    /** Places the view at (offsetX, offsetY) on reset, otherwise moves it by that much. */
    public static void applyLayout(WebViewHost host, int viewIndex, boolean reset, int offsetX, int offsetY) {
        WebView view = host.views.getView(viewIndex);
        // Without reset the offset adds to the current position, so a view at (10, 20) moved by
        // (5, 7) ends at (15, 27).
        view.setX(reset ? offsetX : view.getX() + offsetX);
        view.setY(reset ? offsetY : view.getY() + offsetY);
    }

    /** Web views by index, each made and added to the activity's content when first asked for. */
    public class Views extends SparseArray<WebView> {
        public WebView getView(int index) {
            // Each index gets one view, added to the content once; later calls return that same
            // view.
            if (get(index) == null) {
                put(index, new WebView(activity));
                activity.addContentView(get(index), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            return get(index);
        }
    }
}
