/*
 * Closing actions, each paired with a fixed lowercase string value.
 */
package com.talvotro.hercules.result

enum class FinishActivityType(val value: String) {
    TOP_LEFT_BACK("top_left_back"),
    BTN_CLOSE("btn_close"),
    BACK("back"),
    RECOMMEND_JUMP("recommend_jump");

}
