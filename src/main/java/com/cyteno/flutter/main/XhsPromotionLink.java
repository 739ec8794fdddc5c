package com.cyteno.flutter.main;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

/**
 * Recognition of xhs promotion deep-link URLs and their landing paths.
 */
final class XhsPromotionLink {
    /**
     * Matches xhs=1 as a whole query parameter, so xhs=10 or axhs=1 do not count.
     */
    private static final Pattern MARKER =
            Pattern.compile("(?:^|&)xhs=1(?:&|$)");

    // Allowed landing-path shapes:
    //   /us/en/p/<name>/<id>
    //   /us/en/story/<slug>
    //   /us/en/search/result             (requires non-empty q, checked below)
    //   /us/en/c/<name>/<ids>            (e.g. 700,10000)
    //   /us/en/b/<name>/<id>
    //   /us/en/ or /us/en
    private static final Pattern LANDING_PATH = Pattern.compile(
            "^/(us|ca)/(zh|zht|en|ja|ko|fr)"
                    + "(/(p/[^/]+/[0-9]+|story/[\\w-]+|search/result|"
                    + "c/[\\w-]+/[0-9,]+|b/[^/]+/[0-9]+))?/?$");

    private XhsPromotionLink() {}

    /**
     * The cyteno form carries the landing path after a /xhs prefix, which is cut off before
     * matching. Example: /xhs/us/en/ becomes /us/en/.
     */
    static boolean isXhsLandingUri(Uri uri) {
        String path = uri.getEncodedPath();
        if ("cyteno".equalsIgnoreCase(uri.getScheme())) {
            path = path.substring("/xhs".length());
        }
        if (!LANDING_PATH.matcher(path).matches()) {
            return false;
        }
        // A search landing needs a non-blank q; the path pattern alone cannot check that.
        if (path.endsWith("/search/result") || path.endsWith("/search/result/")) {
            String q = uri.getQueryParameter("q");
            return q != null && !q.trim().isEmpty();
        }
        return true;
    }

    /**
     * Null or malformed input returns false. userinfo is rejected so a host cannot be disguised;
     * the https form must also be on port 443 or the default port, with the marker in the query.
     */
    static boolean isXhsPromotionUrl(String rawUrl) {
        if (rawUrl == null) {
            return false;
        }
        try {
            URI uri = new URI(rawUrl);
            String path = uri.getRawPath();
            if (path == null || uri.getRawUserInfo() != null) {
                return false;
            }
            if ("cyteno".equalsIgnoreCase(uri.getScheme())) {
                return "home".equalsIgnoreCase(uri.getHost())
                        && uri.getPort() == -1
                        && path.startsWith("/xhs/");
            }
            String q = uri.getRawQuery();
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "m.shop.example".equalsIgnoreCase(uri.getHost())
                    && (uri.getPort() == -1 || uri.getPort() == 443)
                    && LANDING_PATH.matcher(path).matches()
                    && q != null
                    && MARKER.matcher(q).find();
        } catch (URISyntaxException malformed) {
            return false;
        }
    }
}
