/* Stand-in for SmartRefreshLayout's header type (com.scwang.smartrefresh.layout.api), not served here. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
