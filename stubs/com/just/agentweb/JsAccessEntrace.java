// Stand-in for AgentWeb (com.just.agentweb): not served by the registry here.
package com.just.agentweb;

public interface JsAccessEntrace {
    /**
     * Runs a page function: method with the params as quoted strings, e.g. ("energy", "3") runs
     * energy('3'). A method given as a complete call, e.g. "zanResult()", runs as written.
     */
    void quickCallJs(String method, String... params);
}
