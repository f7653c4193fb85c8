package com.prisavo.stub.api;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reader of multipart/form-data request bodies for the PrisaVo API stand-in: parts by their
 * Content-Disposition name.
 */
final class Multipart {
    static final class Part {
        final String contentType;
        final byte[] body;

        Part(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    static Map<String, Part> parse(HttpExchange ex) throws IOException {
        Map<String, Part> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!boundary.find()) return parts;
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets.
        String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "\r\n--" + boundary.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int headersStart = text.indexOf("\r\n", at + delimiter.length()) + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf(delimiter, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || next < 0) break;
            String name = null;
            String contentType = null;
            for (String header : text.substring(headersStart, headersEnd).split("\r\n")) {
                String lower = header.toLowerCase();
                Matcher m = NAME.matcher(header);
                if (lower.startsWith("content-disposition:") && m.find()) name = m.group(1);
                if (lower.startsWith("content-type:")) contentType = header.substring(13).trim();
            }
            if (name != null) {
                // text has two extra leading chars, so byte offset = index - 2.
                parts.put(name, new Part(contentType, Arrays.copyOfRange(body, headersEnd + 4 - 2, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private Multipart() {
    }
}
