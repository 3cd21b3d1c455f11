// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

/** The WebChromeClient that AgentWeb callers extend; behaves as Android's. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
