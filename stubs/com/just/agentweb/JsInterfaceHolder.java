// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Makes the object's @JavascriptInterface methods callable from the page as window.name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
