package com.github.ajalt.reprint.core;

import androidx.core.os.CancellationSignal;

/**
 * 需要各个子模块做的事情:
 * 1. 检测 是否有硬件 (支持)
 * 2. 检测是否注册了指纹
 * 3. 开启指纹事件
 * 4. 告知用户验证结果 // 成功和失败的回调
 * 5. 终止验证 (取消指纹事件)
 */
public interface FingerprintModule {
    /**
     * A tag that identifies this implementation.
     *
     * @return Integer constant identifying this implementation
     */
    int tag();

    /**
     * @return {@code true} if this device can support fingerprint authentication.
     */
    boolean isHardwarePresent();

    /**
     * @return {@code true} if the user has at least one fingerprint registered.
     */
    boolean hasFingerprintRegistered();

    /**
     * begin listening for fingerprint events.
     *
     * @param cancellationSignal to receive a cancellation notification
     * @param restartPredicate   to determine if this module should restart a listener
     */
    void authenticate(CancellationSignal cancellationSignal,
                      AuthenticationListener callback,
                      Reprint.RestartPredicate restartPredicate);

}
