package com.talvotro.hercules.utils;

import kotlin.Pair;

/**
 * Home-screen settings for new and regular users (stand-in for the remotely configured ones):
 * the banner's two lines.
 */
public final class HomeConfigs {
    private static final Config NEW_USER = new Config("Welcome! Clean your phone", "Free up space in one tap");
    private static final Config REGULAR = new Config("Your phone needs cleaning", "Clean junk files now");

    private HomeConfigs() {
    }

    public static Config getNewUserConfig() {
        return NEW_USER;
    }

    public static Config getRegularConfig() {
        return REGULAR;
    }

    public static final class Config {
        public final Home home;

        Config(String title, String subtitle) {
            home = new Home(new Pair<>(title, subtitle));
        }
    }

    public static final class Home {
        public final Pair<String, String> banner;

        Home(Pair<String, String> banner) {
            this.banner = banner;
        }
    }
}
