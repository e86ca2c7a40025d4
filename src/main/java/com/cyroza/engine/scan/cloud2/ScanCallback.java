package com.cyroza.engine.scan.cloud2;

import android.content.pm.PackageInfo;

import com.cyroza.engine.scan.ScanTask;

/**
 * 扫描回调.
 *
 */
public interface ScanCallback {

	/**
	 * 包信息的回调.
	 *
	 * @param task 扫描任务
	 * @param pkg  待扫描的包信息
	 */
	void onPackageInfo(ScanTask task, PackageInfo pkg);
}
