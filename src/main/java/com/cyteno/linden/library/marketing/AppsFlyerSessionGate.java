/*
 * Starts an AppsFlyer session at most once per foreground period, and only when the app is in the
 * foreground, the launcher has been collected and the SDK is marked ready. It has no locking of
 * its own.
 */
package com.cyteno.linden.library.marketing;

final class AppsFlyerSessionGate {
  private boolean foreground;
  private boolean hasEnteredForeground;
  private boolean launcherCollected;
  private boolean sdkReady;
  private boolean sessionStarted;

  void leaveForeground() {
    foreground = false;
    sessionStarted = false;
    sdkReady = false;
  }

  void enterForeground() {
    foreground = true;
    hasEnteredForeground = true;
  }

  void markLauncherCollected() {
    launcherCollected = true;
  }

  void markSdkReady() {
    if (foreground || !hasEnteredForeground) sdkReady = true;
  }

  boolean tryStartSession() {
    // Consumes sdkReady, so another session needs markSdkReady again.
    if (!foreground || sessionStarted || !sdkReady || !launcherCollected) return false;
    sessionStarted = true;
    sdkReady = false;
    return true;
  }
}
