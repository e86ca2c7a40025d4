/*
 * Fills missing package metadata and signature-derived hashes on a ScanTask, choosing the work by
 * a bit mask. Each public entry point rejects a null task and calls verifyAndFill. That method may
 * first compute a signature digest (0x80), then loads one PackageInfo for install details (0x100),
 * label (4) and version (0x40), and finally computes path-based values (8, 0x10, 0x20).
 * loadPackageInfo keeps the flag-0 PackageInfo on metaInfo under its lock. setCallback must have
 * run before bit 0x100 reaches an installed package with no install source.
 */
package com.cyroza.engine.scan.cloud2;

import static android.text.TextUtils.isEmpty;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.local.config.option.ScanOptions;
import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.security.SignatureFile;
import com.cyroza.engine.util.Charsets;
import com.cyroza.engine.util.IoUtil;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.PackageUtil;
import com.cyroza.engine.util.crypto.CertUtil;
import com.cyroza.engine.util.crypto.Crc;

import java.io.File;
import java.io.IOException;
import java.security.PublicKey;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;

/**
 * 包信息校验器.
 *
 */
public final class PackageVerifier {

	/**
	 * Shared by every caller and replaced by each setCallback call.
	 */
	private static ScanCallback callback;

	/**
	 * 注册回调
	 */
	public static void setCallback(ScanCallback incomer) {
		callback = incomer;

	}


	/**
	 * 校验包完整信息.
	 *
	 * @param task    扫描任务
	 * @param context 全局上下文
	 * @param options 扫描选项, 可为{@code null}
	 * @return 是否有信息更新
	 */

	public static boolean verifyPackage(ScanTask task, Context context, ScanOptions options) {
		if (task == null) {
			return false;
		}

		// 260 is 0x100 | 4, which means install details and label.
		return verifyAndFill(task, context, options, 260, true);
	}


	/**
	 * 校验标志位完整信息.
	 *
	 * @param context 全局上下文
	 * @param task    扫描任务
	 * @param options 扫描选项
	 * @return 是否有信息更新
	 */
	public static boolean verifyPackageWithFlags(Context context, ScanTask task, ScanOptions options) {
		if (task == null) {
			return false;
		}

		// 192 is 0x80 | 0x40, which means signature digest and version.
		return verifyAndFill(task, context, options, 192, true);
	}


	public static boolean verifyPackageByMask(ScanTask task, Context context, int flag, ScanOptions options, boolean force) {
		if (task == null) {
			return false;
		}
		return verifyAndFill(task, context, options, flag, force);

	}

	/**
	 * 校验并填充按需求提取的数据
	 *
	 * @param task    扫描任务
	 * @param context 全局上下文
	 * @param options 扫描选项
	 * @param flag    表示需要校验的标志位, 按位或组合
	 * @param force   是否输出错误日志
	 * @return 是否有信息更新
	 */
	private static boolean verifyAndFill(final ScanTask task, final Context context, final ScanOptions options, int flag, boolean force) {
		// A zero mask changes nothing; CloudScanner can build one when nothing is missing.
		if (flag == 0x0) {
			return false;
		}

		boolean modified;
		// 首先尝试提取签名
		AtomicReference<PackageInfo> pi = new AtomicReference<>();
		// A PackageInfo loaded here with signature flags is passed back through pi so it is not
		// loaded twice.
		modified = extractSignature(task, context, flag, options, pi);

		// 0x144 is 0x100 | 0x40 | 4. Only these bits need a PackageInfo, which is loaded with flag
		// 0 so the copy cached on metaInfo is reused.
		if ((flag & 0x144) != 0) {
			PackageInfo packageInfo = pi.get();
			if (packageInfo == null) {
				packageInfo = loadPackageInfo(context, task, 0);
			}

			if (packageInfo != null) {
				if ((flag & 0x100) != 0) {
					// Runs only while installSource is empty, so a task that already has one is
					// not refilled.
					if (task.metaInfo.installed && isEmpty(task.metaInfo.installSource)) {
						String packageName = task.metaInfo.getPackageName();

						task.metaInfo.installSource = PackageUtil.getInstallSource(context, packageName);

						task.metaInfo.firstInstallTime = packageInfo.firstInstallTime;

						StringBuilder buffer = new StringBuilder();
						buffer.append(packageName);
						buffer.append(':');

						ApplicationInfo applicationInfo = packageInfo.applicationInfo;
						if (applicationInfo != null) {
							buffer.append(applicationInfo.publicSourceDir);
						}

						// The key is packageName, a colon, then publicSourceDir, or nothing after
						// the colon when applicationInfo is null.
						final String ssinfo = AVLA.getInstance().gsi(buffer.toString());
						StringBuilder ssiInfo = new StringBuilder();

						if (!isEmpty(ssinfo)) {
							// Only the second colon-separated field is kept: "a:b:c" gives "b",
							// and a value without a colon gives nothing.
							final String[] parts = ssinfo.split(":");
							if (parts.length > 1) {
								ssiInfo.append(parts[1]);
							}
						}

						// updateStamp is that field, a bar, then lastUpdateTime in lower-case hex,
						// so "b" and 255 give "b|ff".
						task.metaInfo.updateStamp = ssiInfo.append('|').append(Long.toHexString(packageInfo.lastUpdateTime)).toString();
						callback.onPackageInfo(task, packageInfo);
					}
				}

				// packageName, sourceDir and publicSourceDir are overwritten on the PackageInfo's
				// own applicationInfo before the label is read, including on a copy cached on
				// metaInfo.
				if ((flag & 4) != 0 && isEmpty(task.metaInfo.getLabel())) {
					final ApplicationInfo appInfo = packageInfo.applicationInfo;
					appInfo.packageName = packageInfo.packageName;
					appInfo.sourceDir = task.metaInfo.path;
					appInfo.publicSourceDir = task.metaInfo.path;
					task.metaInfo.setLabel(PackageUtil.getLabel(context, appInfo));
					modified = true;
				}
				// Either an empty name or a zero code refreshes both fields together.
				if ((flag & 0x40) != 0 && (isEmpty(task.metaInfo.versionName) || task.metaInfo.versionCode == 0L)) {
					task.metaInfo.versionName = packageInfo.versionName;
					task.metaInfo.versionCode = PackageUtil.getVersionCode(packageInfo);
					modified = true;
				}
			}
		}

		// The hash step runs whether or not a PackageInfo was found, since it needs only the path.
		modified |= fillSignatureHashes(task, flag, force);
		return modified;
	}

	/**
	 * 填充文件的签名数据
	 *
	 * @param task  扫描任务
	 * @param flag  需要填充的签名标志位
	 * @param force 是否输出错误日志
	 * @return 是否得到填充
	 */

	private static boolean fillSignatureHashes(final ScanTask task, int flag, boolean force) {
		boolean modified = false;
		SignatureFile signatures = null;

		if (isEmpty(task.metaInfo.path)) return modified;
		// 获取ESBC
		if ((flag & 8) != 0 && isEmpty(task.signature)) {
			task.signature = HexUtil.normalizeHash(task.metaInfo.path);
		}

		try {
			// category is overwritten here even if it is already set, and modified turns true even
			// when both values come back empty.
			if ((flag & 0x10) != 0 && isEmpty(task.fileHash)) {
				signatures = new SignatureFile(task.metaInfo.path);
				task.fileHash = signatures.getFileHash();
				if (force && isEmpty(task.fileHash)) {
					Logger.error("ExtraUtil", "FSH error! path:%s", task.metaInfo.path);
				}
				task.category = AVLA.getInstance().signBlockHash(task.metaInfo.path);
				if (force && isEmpty(task.category)) {
					Logger.debug("ExtraUtil", "NEW FSH error! path:%s", task.metaInfo.path);
				}
				modified = true;
			}

			if ((flag & 0x20) != 0 && isEmpty(task.packerName)) {
				// 复用提取FSH时打开的签名文件
				if (signatures == null) {
					signatures = new SignatureFile(task.metaInfo.path);
				}
				final Collection certs = signatures.getCertificates();
				String packerName = null;
				// packerName stays null when there are no certificates, and becomes an empty
				// string when certificates exist but no key hash results.
				if (certs != null && !certs.isEmpty()) {
					packerName = "";
					final PublicKey firstPubKey = CertUtil.firstCertificate(certs).getPublicKey();
					if (firstPubKey != null) {
						firstPubKey.toString();
						String pubKeyHash = CertUtil.hashPublicKey(firstPubKey);
						if (!TextUtils.isEmpty(pubKeyHash)) {

							pubKeyHash = pubKeyHash.toUpperCase(Locale.US);
							if (!TextUtils.isEmpty(pubKeyHash)) {
								Locale locale = Locale.US;
								// Two checksums of the upper-cased key hash are taken: Crc.compute
								// over getBytes() and CRC32 over the bytes in Charsets.DEFAULT.
								byte[] sha256 = pubKeyHash.toUpperCase(locale).getBytes();
								new Crc();
								int crc = Crc.compute(sha256, sha256.length);
								String sha256Str = new String(sha256);
								long crc32RealReuslt;
								if (TextUtils.isEmpty(sha256Str)) {
									crc32RealReuslt = 0L;
								} else {
									CRC32 crc32 = new CRC32();
									crc32.update(sha256Str.getBytes(Charsets.DEFAULT));
									crc32RealReuslt = crc32.getValue();
								}
								long crcResult = (crc32RealReuslt);
								// Each checksum becomes 8 zero-padded hex digits, so CRC32 value
								// 0x1a2b gives "00001a2b". packerName is therefore 16 characters,
								// with the CRC32 digits first.
								String crc32Hex = String.format("%8s", Long.toHexString(crcResult)).replace(" ", "0");
								String crcHex = String.format("%8s", Integer.toHexString(crc)).replace(" ", "0");
								packerName = crc32Hex.concat(crcHex);
							}
						}
					}
				}
				task.packerName = packerName;
				if (force && isEmpty(packerName)) {
					Logger.error("ExtraUtil", "SKSH error! path:%s", task.metaInfo.path);
				}
				task.subCategory = AVLA.getInstance().keySetHash(task.metaInfo.path);
				if (force && isEmpty(task.subCategory)) {
					Logger.debug("ExtraUtil", "NEW SKSH error! path:%s", task.metaInfo.path);
				}
				modified = true;
			}
		} catch (IOException ioe) {
			if (force) {
				Logger.debug("ExtraUtil", "getJarFileInfo There is some problem in the scanning file.", ioe);
			}
		} catch (RuntimeException re) {
			if (force) {
				Logger.debug("ExtraUtil", "getJarFileInfo There is some problem in the scanning file.", re);
			}
		} finally {
			IoUtil.closeQuietly(signatures);
		}
		return modified;
	}

	/**
	 * 尝试获取包指定填充的数据
	 *
	 * @param task    扫描任务
	 * @param context 全局上下文
	 * @param flag    待填充的标志位
	 * @param options 扫描选项
	 * @param pi      输出参数,返回{@link PackageInfo}实例, 非{@code null}
	 * @return 是否填充有数据变动
	 */
	private static boolean extractSignature(ScanTask task, Context context, int flag, final ScanOptions options, final AtomicReference<PackageInfo> pi) {
		// Runs only for bit 0x80, non-null options with option 1 enabled, and an empty
		// signatureDigest; otherwise pi stays unset and false is returned.
		if ((flag & 0x80) != 0 && options != null && options.isEnabled(1) && isEmpty(task.metaInfo.signatureDigest)) {
			final PackageInfo packageInfo = loadPackageInfo(context, task, PackageUtil.SIGNATURE_FLAGS);
			boolean modified = false;
			if (packageInfo != null) {
				final String apkPath = task.metaInfo.path;
				SignatureReader sigReader = null;
				try {
					if (!isEmpty(apkPath)) {
						sigReader = new SignatureReader(apkPath);
						task.metaInfo.signatureDigest = PackageUtil.getSignatureDigest(packageInfo, apkPath, sigReader);
						modified = true;
					}
				} catch (IOException ioe) {
					Logger.error("ExtraUtil", "extractFromSignature meets IOException", ioe);
				} catch (RuntimeException re) {
					Logger.error("ExtraUtil", "extractFromSignature meets RuntimeException", re);
				} finally {
					if (sigReader != null) {
						sigReader.close();
					}
				}
			}

			// pi is set even when loading failed, and the caller then sees null and loads again
			// with flag 0.
			pi.set(packageInfo);
			return modified;
		}
		return false;
	}

	/**
	 * 加载给定的包元信息.
	 *
	 * @param context Android上下文实例
	 * @param task    扫描任务
	 * @param flag    {@link PackageManager}的标志位
	 * @return {@link PackageInfo}实例, 可能为{@code null}
	 */

	private static PackageInfo loadPackageInfo(final Context context, final ScanTask task, final int flag) {
		if (context == null || task == null) {
			return null;
		}

		// Locking on metaInfo serializes the cache read and the path, package-name and installed
		// rewrites for threads sharing this task.
		synchronized (task.metaInfo) {
			PackageInfo packageInfo = null;
			// 优先使用缓存的包信息
			if (flag == 0) {
				packageInfo = task.metaInfo.getPackageInfo();
				if (packageInfo != null) {
					return packageInfo;
				}
			}

			// 首先尝试使用包名加载
			String packageName = task.metaInfo.getPackageName();
			// Installed packages are loaded by name, and the task's path is replaced by the
			// installed publicSourceDir.
			if (task.metaInfo.installed && !isEmpty(packageName)) {
				packageInfo = PackageUtil.getInstalledPackageInfo(context, packageName, flag);
				// A failed load returns null without caching anything, so a later call tries
				// again.
				if (packageInfo == null) {
					return null;
				}
				// 修复文件名
				task.metaInfo.path = packageInfo.applicationInfo.publicSourceDir;
			} else {
				// 然后根据路径加载
				final String path = task.metaInfo.path;
				if (!isEmpty(path)) {
					// The archive at the path is parsed and its package name stored. If an
					// installed package of that name has the same publicSourceDir, the task is
					// marked installed and that PackageInfo is used.
					packageInfo = PackageUtil.getArchivePackageInfo(context, path, flag);
					if (packageInfo == null) {
						return null;
					}

					packageName = packageInfo.packageName;
					task.metaInfo.setPackageName(packageName);

					// 再尝试重新加载信息
					final PackageInfo packageInfoTmp = PackageUtil.getPackageInfo(context.getPackageManager(), packageName, flag, false);
					// 简单的验证一下路径
					if (packageInfoTmp != null) {
						final ApplicationInfo appInfo = packageInfoTmp.applicationInfo;
						if (path.equals(appInfo.publicSourceDir)) {
							task.metaInfo.installed = true;
							packageInfo = packageInfoTmp;
						}
					}
				}
			}

			if (flag == 0) {
				task.metaInfo.setPackageInfo(packageInfo);
			}
			return packageInfo;
		}
	}

	/**
	 * True when an installed task's existing file shares its directory with a file ending in .hap,
	 * compared case-insensitively. An empty directory, a failed listing or any exception gives
	 * false.
	 */
	public static boolean isHapPackage(ScanTask task) {
        try {
            if (task.metaInfo.installed && !isEmpty(task.metaInfo.path) && new File(task.metaInfo.path).exists()) {
                File parent = new File(task.metaInfo.path).getParentFile();
                File[] files = parent.listFiles();
                if (files == null || files.length == 0) {
                    return false;
                }
                for (File file : files) {
                    if (file.getName().toLowerCase(Locale.US).endsWith(".hap")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
