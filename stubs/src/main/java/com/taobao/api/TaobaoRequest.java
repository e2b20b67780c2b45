package com.taobao.api;

/**
 * Stand-in for the Taobao open-platform SDK's request contract (not served by Maven Central):
 * the API method name and the response class. The request's own fields are the API parameters;
 * {@link DefaultTaobaoClient} sends them under their snake_case names.
 */
public interface TaobaoRequest<T extends TaobaoResponse> {

    String getApiMethodName();

    Class<T> getResponseClass();
}
