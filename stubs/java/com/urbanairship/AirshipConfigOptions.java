// Stand-in for Urban Airship's (com.urbanairship, push service, not served) AirshipConfigOptions:
// holds the app keys (production and development pairs) for Airship.
package com.urbanairship;

public class AirshipConfigOptions {

    public final boolean inProduction;
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final String gcmSender;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        developmentAppKey = builder.developmentAppKey;
        developmentAppSecret = builder.developmentAppSecret;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        gcmSender = builder.gcmSender;
    }

    public static class Builder {
        private boolean inProduction;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private String gcmSender;

        public Builder setInProduction(boolean inProduction) { this.inProduction = inProduction; return this; }
        public Builder setDevelopmentAppKey(String key) { this.developmentAppKey = key; return this; }
        public Builder setDevelopmentAppSecret(String secret) { this.developmentAppSecret = secret; return this; }
        public Builder setProductionAppKey(String key) { this.productionAppKey = key; return this; }
        public Builder setProductionAppSecret(String secret) { this.productionAppSecret = secret; return this; }
        public Builder setGcmSender(String sender) { this.gcmSender = sender; return this; }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
