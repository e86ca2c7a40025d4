package com.zenralix.midevex.internal;

/** Why a placement gave no ad; value is sent as error_code and carried in handler messages. */
public enum MideVexErrorCode {
    INTERNAL_ERROR(1),
    TIMEOUT(2),
    MISS_HIT(3),
    SKIPPED_BY_DYNAMIC_PLACEMENT(4);

    public final int value;

    MideVexErrorCode(int value) {
        this.value = value;
    }

    /** INTERNAL_ERROR for a value no code has. */
    public static MideVexErrorCode valueOf(int value) {
        for (MideVexErrorCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return INTERNAL_ERROR;
    }
}
