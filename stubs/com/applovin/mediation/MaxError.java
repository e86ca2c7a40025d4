/* Stand-in for the AppLovin MAX SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.applovin.mediation;

public interface MaxError {
    /** The code of a request that found no ad. */
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    /** The error every request gets here. */
    MaxError NO_FILL_ERROR = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }
    };
}
