/*
 * Checks for the download promotion link. The URL must use https on this exact host, with no user
 * info and the default or 443 port. Its path must be /SYA1, optionally followed by one segment of
 * letters, digits, underscores or hyphens, and an optional trailing slash. Null or unparseable
 * input returns false.
 */
package com.cyteno.flutter.main;

import java.net.URI;
import java.net.URISyntaxException;

final class DownloadPromotionLink {
  private DownloadPromotionLink() {}

  static boolean matches(String rawUrl) {
    if (rawUrl == null) return false;
    try {
      URI uri = new URI(rawUrl);
      String path = uri.getRawPath();
      return "https".equalsIgnoreCase(uri.getScheme())
          && "shop.onelink.example".equalsIgnoreCase(uri.getHost())
          && uri.getRawUserInfo() == null
          && (uri.getPort() == -1 || uri.getPort() == 443)
          && path != null && path.matches("^/SYA1(?:/[A-Za-z0-9_-]+)?/?$");
    } catch (URISyntaxException ignored) {
      return false;
    }
  }
}
