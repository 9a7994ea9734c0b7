/*
 * Part of the stand-in for the app's backend (see BackendServer): one request as the endpoints
 * read it. It parses the body the app's Retrofit services send (form-urlencoded fields, or
 * multipart text parts and file parts) and carries the signed-in user, if any.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {

    /** One uploaded file part. */
    static final class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An answer other than 200: the status and the text put in meta.message. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final String name;
    final String host;
    final Map<String, String> fields = new HashMap<>();
    final List<Upload> files = new ArrayList<>();
    /** The signed-in user's record, or null on a call made without a valid token. */
    JsonObject user;

    Call(String name, String host, String contentType, String query, byte[] body) {
        this.name = name;
        this.host = host;
        if (query != null) {
            parseForm(query);
        }
        String type = contentType == null ? "" : contentType;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The field's value, trimmed, or "" when it was not sent. */
    String str(String key) {
        String value = fields.get(key);
        return value == null ? "" : value.trim();
    }

    /** The field's value; answers 422 when it is missing or blank. */
    String need(String key) {
        String value = str(key);
        if (value.isEmpty()) {
            throw new Failure(422, "The " + key.replace('_', ' ') + " field is required.");
        }
        return value;
    }

    int num(String key, int fallback) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** "true" or "1" (any case) is true; anything else is false. */
    boolean flag(String key) {
        String value = str(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    String userId() {
        return user.get("id").getAsString();
    }

    List<Upload> images() {
        List<Upload> images = new ArrayList<>();
        for (Upload upload : files) {
            if (upload.contentType.startsWith("image/") || upload.field.startsWith("image")) {
                images.add(upload);
            }
        }
        return images;
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.put(key, value);
        }
    }

    /** Splits the body on the boundary; a part with a file name is a file, any other is a field. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
            String field = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.add(new Upload(field, fileName, type, content.toByteArray()));
            } else if (field != null) {
                fields.put(field, new String(content.toByteArray(), StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerParam(String headers, String param) {
        String marker = "; " + param + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
