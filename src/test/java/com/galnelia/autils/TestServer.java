/*
 * Runs a NanoHTTPD server on a loopback port the system chooses, for the HTTP tests to call. serve
 * chooses its reply by path, in this order: the fixed 404 path, then a canned JSON body from
 * bodies, then a plain-text echo of the request that a test compares as one string.
 */
package com.galnelia.autils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * Loopback HTTP server for the autils tests: "/missing" answers 404, a path put into
 * {@link #bodies} answers that body, any other path echoes the request as
 * "METHOD path {params} token=<X-Token> body=<raw body>".
 */
public class TestServer extends NanoHTTPD {
    public final Map<String, String> bodies = new HashMap<>();

    public TestServer() throws IOException {
        // Port 0 lets the system choose a free port; url reads the real one back through
        // getListeningPort.
        super("127.0.0.1", 0);
        // Listening starts in the constructor on daemon threads, so a new instance is ready at
        // once; the tests call stop themselves.
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + getListeningPort() + path;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if ("/missing".equals(uri)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
        }
        if (bodies.containsKey(uri)) {
            return newFixedLengthResponse(Response.Status.OK, "application/json", bodies.get(uri));
        }
        Map<String, String> files = new HashMap<>();
        try {
            // parseBody fills files; a raw body that is not form data is stored under postData and
            // echoed after body=, while form fields go to the parameters and leave body= empty.
            session.parseBody(files);
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
        String body = files.containsKey("postData") ? files.get("postData") : "";
        @SuppressWarnings("deprecation")
        Map<String, String> params = new TreeMap<>(session.getParms());
        return newFixedLengthResponse(Response.Status.OK, "text/plain; charset=utf-8", session.getMethod() + " " + uri + " "
                + params + " token=" + session.getHeaders().get("x-token") + " body=" + body);
    }
}
