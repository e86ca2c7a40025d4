/*
 * Defines the app's features, each with an identity string, a cooldown in milliseconds, a tracking
 * label and an optional sub-feature key. Six file-manager entries share the identity
 * "FILE_MANAGER" and differ only by childFunIdentity, so a lookup by identity alone cannot tell
 * them apart. childFunIdentity is a var on an enum constant, so any change to it is seen by every
 * user of that constant.
 */
package com.talvotro.hercules.base

import java.util.concurrent.TimeUnit

/**
 * cdTime - 冷却时间（毫秒）
 *
 */
enum class AlneLinFunction(
    val identity: String,
    val cdTime: Long = 0,
    val trackSource: String = "",
    var childFunIdentity: String = ""
) {
    /**
     * Only this entry, BATTERY_LIFE_OPTIMIZATION and KILL_ANTIVIRUS have a cooldown: 30 minutes,
     * or 1,800,000 ms. All others use 0.
     */
    MEMORY_SPEED("MEMORY_SPEED", TimeUnit.MINUTES.toMillis(30), "RAM Booster"),
    /**
     * The identity here is "FILE_MANAGEMENT", not the constant's name.
     */
    FILE_ANALYZING("FILE_MANAGEMENT", 0,"Files Organization"),
    BATTERY_LIFE_OPTIMIZATION("BATTERY_LIFE_OPTIMIZATION", TimeUnit.MINUTES.toMillis(30), "Power Saver"),
    DASHING_AND_DRAINING("DASHING_AND_DRAINING", 0,"Speaker Cleaner"),
    GARBAGE_CLEAN("GARBAGE_CLEAN", 0,"Junk Cleaner"),
    WHAT_APPS_CLEAN("WHAT_APPS_CLEAN", 0,"WhatsApp Cleaner"),
    FACEBOOK_CLEAN("FACEBOOK_CLEAN", 0,"Facebook Cleaner"),
    /**
     * Takes every default: no cooldown, an empty tracking label and no sub-feature key.
     */
    RECALL_NEWS("RECALL_NEWS"),
    FILE_MANAGER_IMAGE("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_image"),
    FILE_MANAGER_VIDEO("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_video"),
    FILE_MANAGER_AUDIO("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_audio"),
    FILE_MANAGER_DOC("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_doc"),
    FILE_MANAGER_LARGE("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_bigfile"),
    FILE_MANAGER_DUPLICATE("FILE_MANAGER", trackSource="File Manager", childFunIdentity = "media_type_duplicate_file"),
    KILL_ANTIVIRUS("KILL_ANTIVIRUS", cdTime=TimeUnit.MINUTES.toMillis(30), trackSource="Virus Scan"),
    NULL("")
}
