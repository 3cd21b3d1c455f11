// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
