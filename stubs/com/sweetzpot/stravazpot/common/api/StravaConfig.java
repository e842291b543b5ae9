// Stand-in for StravaZpot (Strava client, not served): the access token the API calls use.
package com.sweetzpot.stravazpot.common.api;

public class StravaConfig {
    private final String token;

    private StravaConfig(String token) {
        this.token = token;
    }

    public String getToken() { return token; }

    public static Builder withToken(String token) {
        return new Builder(token);
    }

    public static class Builder {
        private final String token;

        Builder(String token) {
            this.token = token;
        }

        public StravaConfig build() {
            return new StravaConfig(token);
        }
    }
}
