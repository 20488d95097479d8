/*
 * Instances are made only through RequestBuilder, which takes the method, url, target class, form
 * params and both listeners. Volley then calls getParams for the form body and
 * parseNetworkResponse on its worker thread to decode the bytes with Gson. Finally it calls
 * deliverResponse on the main thread to hand the decoded object to the listener.
 */
package com.veldania.zmall.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request whose JSON answer Gson turns into the given class; form params are sent with POST.
 */
public class MyRequest<T> extends Request<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> clazz;
    private final Map<String, String> params;
    private final Response.Listener<T> listener;

    private MyRequest(RequestBuilder builder) {
        super(builder.method, builder.url, builder.errorListener);
        this.clazz = builder.clazz;
        this.params = builder.params;
        this.listener = builder.listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // A null map sends no form body.
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to UTF-8 when the
            // header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(GSON.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | RuntimeException e) {
            // A bad charset or a Gson failure (JsonSyntaxException is a RuntimeException) becomes
            // a ParseError, which Volley sends to the error listener instead of deliverResponse.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    public static class RequestBuilder {
        private final int method;
        private final String url;
        private final Class clazz;
        private final Map<String, String> params;
        private final Response.Listener listener;
        private final Response.ErrorListener errorListener;

        public RequestBuilder(int method, String url, Class clazz, Map<String, String> params,
                              Response.Listener listener, Response.ErrorListener errorListener) {
            this.method = method;
            this.url = url;
            this.clazz = clazz;
            this.params = params;
            this.listener = listener;
            this.errorListener = errorListener;
        }

        /**
         * Returns a raw MyRequest; its element type follows the class given to the builder.
         */
        public MyRequest build() {
            return new MyRequest(this);
        }
    }
}
