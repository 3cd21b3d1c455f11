// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
