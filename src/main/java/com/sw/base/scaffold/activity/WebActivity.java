/*
 * Displays a web page in a WebView under a top bar, with the title and url taken from the
 * launching intent. readExtra must run before initialize, because initialize reads both fields.
 */
package com.sw.base.scaffold.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityWebBinding;

public class WebActivity extends AppCompatActivity {

    private BaseActivityWebBinding mBinding;
    private String mTitle;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_web);

        readExtra(getIntent());

        initialize();
    }

    private void readExtra(Intent defaultIntent) {
        if (defaultIntent == null) {
            // Without an intent both fields stay null and are passed on to the top bar and to
            // loadUrl as null.
            return;
        }

        mTitle = defaultIntent.getStringExtra("title");
        mUrl = defaultIntent.getStringExtra("url");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.topBar.setTitle(mTitle);
        // A plain WebChromeClient is attached, and JavaScript and the app cache are switched on
        // before the page loads.
        mBinding.webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        mBinding.webView.loadUrl(mUrl);
    }
}
