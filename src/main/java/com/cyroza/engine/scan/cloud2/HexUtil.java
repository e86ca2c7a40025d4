/*
 * Hashes the given value with HashUtils.hashFile and upper-cases the result in the US locale,
 * returning an empty or null result unchanged.
 */
package com.cyroza.engine.scan.cloud2;

import android.text.TextUtils;

import com.cyroza.engine.util.crypto.HashUtils;

import java.util.Locale;

/**
 * 十六进制工具集.
 *
 */
public final class HexUtil {

	public static String normalizeHash(String hash) {
		hash = HashUtils.hashFile(hash);
		if (TextUtils.isEmpty(hash)) {
			return hash;
		}

		return hash.toUpperCase(Locale.US);
	}
}
