/*
 * Holds one ScanCache, fixed at construction, and exposes nothing else.
 */
package com.cyroza.engine.scan.cloud2;

import com.cyroza.engine.scan.local.cache.ScanCache;

/**
 * 扫描构件.
 * 
 */
public final class ScanHolder {

	private final ScanCache scanner;

	public ScanHolder(final ScanCache cache) {
		scanner = cache;
	}
	
}
