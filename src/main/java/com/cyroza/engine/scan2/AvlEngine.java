/*
 * Drives the scan engine reached through AVLA: it initialises the engine once, applies scan limits
 * and channel flags, lazily builds a single UpdateManager, and runs scans. The limits and flags
 * are read from settings in the constructor but pushed to AVLA only by a first initEngine2 call
 * that returns a non-negative code. Scans take the read side of scanLock, so several can run at
 * the same time. The listener is handed over only when getScanner creates the manager, so it must
 * be set before that first call.
 */
package com.cyroza.engine.scan2;

import com.cyroza.engine.config.AvlPreferences;
import com.cyroza.engine.config.AvlSdkDelegate;
import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.config.ScanListener;
import com.cyroza.engine.report.RootChecker;
import com.cyroza.engine.scan.delegate.DefaultScannerDelegate;
import com.cyroza.engine.scan.report.ReportSink;
import com.cyroza.engine.scan.report.ReportSinkImpl;
import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.security.AVLScanOption;
import com.cyroza.engine.security.ChannelFlags;
import com.cyroza.engine.security.EngineLimitation;
import com.cyroza.engine.update2.UpdateBase;
import com.cyroza.engine.update2.UpdateManager;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AvlEngine extends AvlSdkDelegate {

    // 初始化计数
    private final AtomicInteger initCount = new AtomicInteger(0);
    // 创建扫描管理时的锁对象
    private final Object scanMonitor = new Object();
    private final Object initMonitor = new Object();
    // 扫描读写锁
    private final ReentrantReadWriteLock scanLock = new ReentrantReadWriteLock();

    // 扫描结果监听
    private ScanListener listener;

    /**
     * 引擎扫描限制
     */
    private final EngineLimitation engineLimitation;

    /**
     * 引擎渠道控制参数
     */
    private final ChannelFlags channelFlags;

    private ReportSink reportFactory;

    public AvlEngine(AvlSdkModule module) {
        super(module);
        EngineOptionLoader loader = new EngineOptionLoader(getSettings());
        this.engineLimitation = loader.loadEngineLimitation();
        this.channelFlags = loader.loadChannelFlags();
        this.reportFactory = new ReportSinkImpl();
    }

    // 设置扫描回调监听
    public final void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Assigned only inside getScanner, once, and then reused.
     */
    private UpdateManager scanner;

    /**
     * 获取扫描管理
     */
    public final UpdateManager getScanner(UpdateBase updater) {
        // The updater argument matters only on the call that creates the manager; later calls
        // return the existing one and ignore it. With no updater, a DefaultScannerDelegate bound
        // to this engine is used.
        synchronized (this.scanMonitor) {
            if (this.scanner == null) {
                if (updater == null) {
                    DefaultScannerDelegate delegate = new DefaultScannerDelegate(this);
                    delegate.handleResult(listener);
                    this.scanner = new UpdateManager(delegate);
                } else {
                    updater.handleResult(listener);
                    this.scanner = new UpdateManager(updater);
                }
            }
            return this.scanner;
        }
    }

    /**
     * 初始化引擎, 只有首次调用会真正初始化
     *
     * @return 引擎返回码, 非首次调用返回 666
     */
    public final synchronized int initEngine2() {
        long start = System.currentTimeMillis();
        int value = 666;
        // The count rises even when initialisation fails, so a failed first attempt is not
        // retried: every later call skips AVLA and returns 666.
        if (this.initCount.incrementAndGet() == 1) {
            /* 初始化 */
            value = AVLA.getInstance().initEngine();
            if (value >= 0) {
                /* 设置引擎扫描参数 */
                AVLA.getInstance().setEngineLimitation(engineLimitation);
                AVLA.getInstance().setChannelFlagOption(channelFlags);
            }
        }
        long current = System.currentTimeMillis();
        int count = this.initCount.get();
        AvlPreferences preferences = getPreferences();
        // A result of -1 records a failed init in preferences, and 2 sets the need_update_total
        // flag; 666 and other codes change nothing here.
        if (value == -1) {
            preferences.putBoolean("AVLA_LAST_INIT_STATE", false);
        }
        if (value == 2) {
            preferences.putBoolean("need_update_total", true);
        }
        return value;
    }

    @Override
    public final String getModuleName() {
        return "av";
    }

    /**
     * 执行扫描的方法
     *
     * @param packageName 扫描的路径
     * @param options     扫描控制
     * @return 扫描结果
     */
    public final String[] scan(String packageName, AVLScanOption options) {
        ReentrantReadWriteLock.ReadLock lock = this.scanLock.readLock();
        lock.lock();
        // Bit 0x2 is forced to match the current root state. A rooted device sets it; otherwise
        // the bit is cleared, and subtracting 2 is valid because the bit was just seen set.
        // Example: logOption 6 on an unrooted device becomes 4, and 4 on a rooted device becomes
        // 6.
        int logOption = options.getScanLogOption(false);
        // 0x00000002 标记设备的 root 状态
        if (RootChecker.isRooted()) {
            options.setScanLogOption(logOption | 0x00000002);
        } else if ((logOption & 0x00000002) != 0) {
            options.setScanLogOption(logOption - 2);
        }
        try {
            // The read lock is released in finally even if scanEx throws.
            return AVLA.getInstance().scanEx(packageName, options.getScanOptionArray(), options.getFirstInstallTime());
        } finally {
            lock.unlock();
        }
    }

}
