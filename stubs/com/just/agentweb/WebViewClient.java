// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

/** The WebViewClient that AgentWeb callers extend; behaves as Android's (links open in the same WebView). */
public class WebViewClient extends android.webkit.WebViewClient {
}
