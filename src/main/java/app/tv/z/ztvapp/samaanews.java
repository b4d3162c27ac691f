/*
 * Shows a page bundled in the app's assets inside a WebView, with JavaScript enabled and the zoom
 * buttons hidden; the home screen's Samaa News button opens it.
 */
package app.tv.z.ztvapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class samaanews extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samaanews);

        final String myurl = "file:///android_asset/samaanews.html";
        // This lookup only works after setContentView has inflated the layout; called before it,
        // it would return null.
        WebView webView=findViewById(R.id.samaanews);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.loadUrl(myurl);
    }
}
