/*
 * Builds Apache HttpRequest objects and runs them with HttpURLConnection, turning the connection's
 * status, message and body stream into an Apache HttpResponse. Only the method, URI and headers of
 * the request are carried over. The connection is left open so the caller can read the entity's
 * stream.
 */
package cn.com.talbetec.nbdmobile.util;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.message.BasicHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Runs the older data service's HTTP requests over HttpURLConnection; the response body is read
 * from the entity's stream.
 */
public class HttpConnectionHelper {

    private static final HttpConnectionHelper INSTANCE = new HttpConnectionHelper();

    public static HttpConnectionHelper getInstance() {
        return INSTANCE;
    }

    public HttpRequest obtainHttpGetRequest(String url, Map<String, String> headers) {
        BasicHttpRequest request = new BasicHttpRequest("GET", url);
        // Null headers give a bare GET; each map entry becomes one header.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        return request;
    }

    /** The response, or null when the server cannot be reached. */
    public HttpResponse execute(HttpRequest request) {
        try {
            // The request line's URI is used as it is, so it must be an absolute URL; a malformed
            // one raises an IOException and ends in null.
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getRequestLine().getUri()).openConnection();
            conn.setRequestMethod(request.getRequestLine().getMethod());
            for (Header header : request.getAllHeaders()) {
                conn.setRequestProperty(header.getName(), header.getValue());
            }
            int code = conn.getResponseCode();
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, conn.getResponseMessage());
            // getInputStream throws for status 400 and above, so those bodies come from the error
            // stream, which may be null when there is no body.
            InputStream body = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (body != null) {
                // An unknown length comes back as -1, which the entity takes as unknown.
                response.setEntity(new InputStreamEntity(body, conn.getContentLength()));
            }
            return response;
        } catch (IOException e) {
            return null;
        }
    }
}
