package com.pribevo.other.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: JavaScript and DOM storage on, pages fit the width, and the view lets the page
 * scroll when it sits in a scrolling parent.
 */
public class WebViewM extends WebView {

    public WebViewM(Context context) {
        super(context);
        init();
    }

    public WebViewM(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (getParent() != null) {
            // at an edge: hand the gesture back to the parent
            getParent().requestDisallowInterceptTouchEvent(!clampedY);
        }
    }
}
