package adui;

/**
 * Stand-in for the ad SDK's banner "dislike" dialog that a screen hands to its banner loader
 * (WaterfallAdsLoader.throw_). No ad network runs here: the loader keeps it only when a
 * dislike_dialog type is registered, and nothing is shown.
 */
public final class Bootstrap {
}
