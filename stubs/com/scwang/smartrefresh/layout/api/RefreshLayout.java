// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by the registry here.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
}
