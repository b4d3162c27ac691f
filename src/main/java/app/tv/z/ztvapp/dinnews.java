/*
 * Shows a full-screen WebView that loads the bundled dinnews.html asset with JavaScript enabled
 * and zoom buttons hidden. It is started from the home screen's dinnews button.
 */
package app.tv.z.ztvapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class dinnews extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dinnews);



        final String myurl = "file:///android_asset/dinnews.html";
        WebView webView=findViewById(R.id.dinnews);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.loadUrl(myurl);
    }
}
