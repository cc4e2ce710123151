// Stands in for the xmiles tool SDK's network answer callback (not served by any registry).
package com.xmiles.tool.network.response;

/** The answer to a request: its result, or a failure code and message. */
public interface IResponse {

    void onSuccess(Object result);

    void onFailure(String code, String message);
}
