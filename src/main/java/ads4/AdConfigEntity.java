/*
 * Holds immutable groups of five ad placement name strings, with one shared instance per app
 * feature built once in the static block, plus one instance whose slots are all null. Equality,
 * hash and string form each cover all five fields. Two instances with the same names therefore
 * compare equal and behave the same as map keys.
 */
package ads4;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigEntity {
    /**
     * Shared presets, each assigned exactly once in the static block below; final, so none can be
     * replaced after class initialization.
     */
    public static final AdConfigEntity ramBoosterConfig;

    public static final AdConfigEntity junkCleanerConfig;

    public static final AdConfigEntity whatsappCleanerConfig;

    public static final AdConfigEntity speakerCleanerConfig;

    public static final AdConfigEntity powerSaverConfig;

    public static final AdConfigEntity facebookCleanerConfig;

    public static final AdConfigEntity fileOrganizeConfig;

    public static final AdConfigEntity connectivityTestConfig;

    public static final AdConfigEntity emptyConfig;

    public static final AdConfigEntity virusScanConfig;

    /**
     * Any slot may be null, meaning the preset defines no placement for that role;
     * fileOrganizeConfig, connectivityTestConfig and emptyConfig rely on this.
     */
    public final String cleanBanner;

    public final String cleanFinishStandalone;

    public final String resultNative1;

    public final String resultNative2;

    public final String resultBack;

    /**
     * Stores the arguments as given, with no null checks; the fields are final Strings, so the
     * object cannot change afterwards.
     */
    public AdConfigEntity(final String cleanBanner, final String cleanFinishStandalone, final String resultNative1, final String resultNative2, final String resultBack) {
        this.cleanBanner = cleanBanner;
        this.cleanFinishStandalone = cleanFinishStandalone;
        this.resultNative1 = resultNative1;
        this.resultNative2 = resultNative2;
        this.resultBack = resultBack;
    }

    /**
     * Produces AdConfigEntity(cleanBanner=..., cleanFinishStandalone=..., resultNative1=...,
     * resultNative2=..., resultBack=...); StringBuilder writes a null field as the text null.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AdConfigEntity(cleanBanner=");
        sb.append(this.cleanBanner);
        sb.append(", cleanFinishStandalone=");
        sb.append(this.cleanFinishStandalone);
        sb.append(", resultNative1=");
        sb.append(this.resultNative1);
        sb.append(", resultNative2=");
        sb.append(this.resultNative2);
        sb.append(", resultBack=");
        sb.append(this.resultBack);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the fields left to right as result*31 + h, with h = 0 for null. emptyConfig therefore
     * hashes to 0, and a config with only resultBack set hashes to that string's hashCode; int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = (this.cleanBanner == null) ? 0 : this.cleanBanner.hashCode();
        result = (result * 31 + ((this.cleanFinishStandalone == null) ? 0 : this.cleanFinishStandalone.hashCode()));
        result = (result * 31 + ((this.resultNative1 == null) ? 0 : this.resultNative1.hashCode()));
        result = (result * 31 + ((this.resultNative2 == null) ? 0 : this.resultNative2.hashCode()));
        result = (result * 31 + ((this.resultBack == null) ? 0 : this.resultBack.hashCode()));
        return result;
    }

    /**
     * Compares field by field with null-safe equality, so two null slots count as equal; this
     * matches hashCode, which also maps null to a fixed 0.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdConfigEntity)) {
            return false;
        }
        final AdConfigEntity adConfigEntity = (AdConfigEntity) other;
        return Intrinsics.areEqual(this.cleanBanner, adConfigEntity.cleanBanner) && Intrinsics.areEqual(this.cleanFinishStandalone, adConfigEntity.cleanFinishStandalone) && Intrinsics.areEqual(this.resultNative1, adConfigEntity.resultNative1) && Intrinsics.areEqual(this.resultNative2, adConfigEntity.resultNative2) && Intrinsics.areEqual(this.resultBack, adConfigEntity.resultBack);
    }

    static {
        // Runs once at class initialization, before any preset can be read; most presets follow
        // the pattern feature_banner, feature_finish_standalone, feature_feed_native_express,
        // feature_feed2_native_express, feature_return_standalone.
        ramBoosterConfig = new AdConfigEntity("ram_booster_banner", "ram_booster_finish_standalone", "ram_booster_feed_native_express", "ram_booster_feed2_native_express", "ram_booster_return_standalone");
        junkCleanerConfig = new AdConfigEntity("junk_cleaner_banner", "junk_cleaner_finish_standalone", "junk_cleaner_feed_native_express", "junk_cleaner_feed2_native_express", "junk_cleaner_return_standalone");
        whatsappCleanerConfig = new AdConfigEntity("whatsapp_cleaner_banner", "whatsapp_cleaner_finish_standalone", "whatsapp_cleaner_feed_native_express", "whatsapp_cleaner_feed2_native_express", "whatsapp_cleaner_return_standalone");
        speakerCleanerConfig = new AdConfigEntity("speaker_cleaner_banner", "speaker_cleaner_finish_standalone", "speaker_cleaner_feed_native_express", "speaker_cleaner_feed2_native_express", "speaker_cleaner_return_standalone");
        powerSaverConfig = new AdConfigEntity("power_saver_banner", "power_saver_finish_standalone", "power_saver_feed_native_express", "power_saver_feed2_native_express", "power_saver_return_standalone");
        facebookCleanerConfig = new AdConfigEntity("facebook_cleaner_banner", "facebook_cleaner_finish_standalone", "facebook_cleaner_feed_native_express", "facebook_feed2_native_express", "facebook_cleaner_return_standalone");
        // Both native result slots are null, so this preset carries only banner, finish and return
        // placements.
        fileOrganizeConfig = new AdConfigEntity("file_organize_banner", "file_organize_standalone", null, null, "file_organize_return_standalone");
        // Only the second native slot is null in this preset.
        connectivityTestConfig = new AdConfigEntity("connectivity_test_banner", "connectivity_test_finish_standalone", "connectivity_test_feed_native_express", null, "connectivity_test_return_standalone");
        // Every slot is null: it equals any other all-null instance and hashes to 0.
        emptyConfig = new AdConfigEntity(null, null, null, null, null);
        virusScanConfig = new AdConfigEntity("virus_scan_banner", "virus_scan_finish_standalone", "virus_scan_feed_native_express", "virus_scan_feed2_native_express", "virus_scan_return_standalone");
    }

}
