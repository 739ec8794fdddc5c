// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// the handlers and options given to IterableApi.initialize.
package com.iterable.iterableapi;

public class IterableConfig {
    final IterableUrlHandler urlHandler;
    final IterableInAppHandler inAppHandler;
    final boolean autoPushRegistration;

    private IterableConfig(Builder builder) {
        urlHandler = builder.urlHandler;
        inAppHandler = builder.inAppHandler;
        autoPushRegistration = builder.autoPushRegistration;
    }

    public static class Builder {
        private IterableUrlHandler urlHandler;
        private IterableInAppHandler inAppHandler;
        private boolean autoPushRegistration = true;

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder setInAppHandler(IterableInAppHandler inAppHandler) {
            this.inAppHandler = inAppHandler;
            return this;
        }

        public Builder setAutoPushRegistration(boolean autoPushRegistration) {
            this.autoPushRegistration = autoPushRegistration;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
