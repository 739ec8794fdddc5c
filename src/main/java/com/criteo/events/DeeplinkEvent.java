/*
 * Event that carries a deep-link URL string, built from a string, a URI, or another DeeplinkEvent.
 */
package com.criteo.events;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

public class DeeplinkEvent extends Event {

    private AtomicReference<String> deeplinkUrl;

    public DeeplinkEvent(String deepLinkUrl) {
        this.deeplinkUrl = new AtomicReference<>();
        this.deeplinkUrl.set(deepLinkUrl);
    }

    public DeeplinkEvent(URI deepLinkUri) {
        this.deeplinkUrl = new AtomicReference<>();
        // A null URI makes toString throw NullPointerException.
        this.deeplinkUrl.set(deepLinkUri.toString());
    }

    public DeeplinkEvent(DeeplinkEvent deeplinkEvent) {
        super(deeplinkEvent);
        this.deeplinkUrl = new AtomicReference<>();
        // Copies the URL string into a new holder, so the two events never share one
        // AtomicReference.
        this.deeplinkUrl.set(deeplinkEvent.getDeeplinkUrl());
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl.get();
    }

}
