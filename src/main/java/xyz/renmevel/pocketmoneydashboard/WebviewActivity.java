/*
 * Shows one web page in a full-screen WebView, taking its address from the "url" intent extra that
 * start() puts in. onCreate loads the page with JavaScript on and hides the progress bar when
 * loading finishes, while back presses walk the WebView history before closing the activity.
 */
package xyz.renmevel.pocketmoneydashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WebviewActivity extends AppCompatActivity {
    private static final String TAG = "WebviewActivity";
    private ProgressBar progressBar;
    String url;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The extra key must match the one start() writes, since this is the only place the
        // address comes from.
        url = getIntent().getStringExtra("url");

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so the first page's finish event reaches it; it also
        // keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide progress bar after page load
                super.onPageFinished(view, url);
                // The bar is never made visible again, so it covers only the first load.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are ignored
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            // Navigate back in WebView history when back button is pressed
            webView.goBack();
        } else {
            // Exit the activity if there is no more history
            super.onBackPressed();
        }
    }

    /**
     * Writes the address under the same key that onCreate reads.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebviewActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }
}
