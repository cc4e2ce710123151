/* Stand-in for SmartRefreshLayout's footer type (com.scwang.smartrefresh.layout.api), not served here. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
