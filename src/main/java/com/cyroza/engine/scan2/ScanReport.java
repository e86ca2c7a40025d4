/*
 * Holds the fields of one scanned file or package and serialises them into a ';'-separated line
 * starting with "#D;", plus an optional "#E;" line. Fields come either from a ';'-joined string or
 * from an array that is already split, and fillFromArray fills both by position. Callers then add
 * scan results and device and engine details through setters before calling buildReport. Only the
 * array constructor takes an extra-info string, and that string enables the second line when it is
 * long enough.
 */
package com.cyroza.engine.scan2;

import android.os.Build;
import android.text.TextUtils;

import com.cyroza.engine.config.DeviceInfo;
import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.util.StringCodec;

/**
 * 封装文件扫描结果
 */
public final class ScanReport extends ReportBase {

    /**
     * Used only to infer the location when none was supplied.
     */
    private final String path;
    private String category;
    private String location;
    private String packageName;
    private String digest;
    private String signer;
    private String certificate;
    private String installer;
    private String sourceDir;
    private String dataDir;
    private String libraryDir;
    private String checksum;
    private String processName;
    private String versionCode;
    private String versionName;
    private String abiList;

    /**
     * Set only by parseExtras, and it alone decides whether buildReport writes the #E line.
     */
    private boolean hasExtras;
    private String extraHash;
    private String extraCode;

    private String scanResult;
    private String rootStatus;
    private String sdkLevel;
    private String buildFingerprint;
    private String encodedId;
    private String engineMode;
    private String deviceModel;
    private String hardwareId;
    private String vendorName;
    private String scanTag;
    private String modelTag;
    private String buildTag;
    private String extraOne;
    private String extraTwo;
    private String extraThree;
    private String extraFour;
    private String extraFive;
    private String extraSix;

    public ScanReport(String path, String packageName) {
        this(path, packageName, (byte) 0);
    }

    private ScanReport(String path, String packageName, byte unused) {
        this.path = path;
        // 以 ';' 分隔的字段
        String[] data = TextUtils.isEmpty(packageName) ? null : packageName.split(";");

        // Here the packageName argument carries the whole ';'-joined record. String.split drops
        // trailing empty fields, so "a;b;;" gives two entries, and a record can end up shorter
        // than 14.
        fillFromArray(data);

        // This constructor never has extra info, so hasExtras stays false.
        parseExtras(null);
    }

    public ScanReport(String path,
                      String[] data,
                      String extraInfo) {
        this.path = path;
        fillFromArray(data);

        parseExtras(extraInfo);
    }

    private void fillFromArray(String[] data) {
        int length = data != null ? data.length : 0;
        // Any positional fill needs at least fourteen entries; entries 14 to 20 are optional and
        // copied only if present.
        if (length >= 14) {
            category = data[0];
            location = data[1];
            packageName = data[2];
            digest = data[3];
            signer = data[4];
            certificate = data[5];
            installer = data[6];
            sourceDir = data[7];
            dataDir = data[8];
            libraryDir = data[9];
            checksum = data[10];
            processName = data[11];
            versionCode = data[12];
            versionName = data[13];

            if (length > 14)
                abiList = data[14];
            if (length > 15)
                hardwareId = data[15];
            if (length > 16)
                vendorName = data[16];
            if (length > 17)
                modelTag = data[17];
            if (length > 18)
                buildTag = data[18];
            if (length > 19)
                extraOne = data[19];
            if (length > 20)
                extraTwo = data[20];
        } else if (length == 0 || TextUtils.isEmpty(data[0])) {
            // With fewer than 14 entries nothing is copied. Only when there is no data or the
            // first entry is empty does category get the default, so ["x", "y"] leaves every field
            // null.
            this.category = defaultCategory();
        }
    }

    private void parseExtras(String extraInfo) {
        if (TextUtils.isEmpty(extraInfo))
            return;
        // Only entries 2 and 4 are kept. With fewer than five entries the extras are ignored and
        // hasExtras stays false.
        String[] types = extraInfo.split(";");
        if (types.length >= 5) {
            this.extraHash = types[2];
            this.extraCode = types[4];
            this.hasExtras = true;
        }
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setPackageName(String packageName) {
        // Fills only an empty name, so a name parsed from the record or set earlier is kept.
        if (TextUtils.isEmpty(this.packageName))
            this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCheckSum(String checkSum) {
        this.checksum = checkSum;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    public void setEngineMode(String engineMode) {
        this.engineMode = engineMode;
    }

    public void setEncodedId(String encodedId) {
        // Stored already passed through StringCodec.encode, not as given.
        this.encodedId = StringCodec.encode(encodedId);
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setScanTag(String scanTag) {
        this.scanTag = scanTag;
    }

    public void setExtraOne(String value) {
        this.extraOne = value;
    }

    public void setExtraTwo(String value) {
        this.extraTwo = value;
    }

    public void setExtraThree(String value) {
        this.extraThree = value;
    }

    public void setExtraFour(String value) {
        this.extraFour = value;
    }

    public void setExtraFive(String value) {
        this.extraFive = value;
    }

    public void setExtraSix(String value) {
        this.extraSix = value;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String buildReport() {
        // The location is inferred from the path only if it is not already set: paths under /data/
        // give "U", paths under /system/ give "S", and any other path leaves it empty. The result
        // stays in the field, so later calls reuse it.
        if (TextUtils.isEmpty(location) && !TextUtils.isEmpty(path)) {
            if (path.startsWith("/data/")) {
                location = "U";
            }
            if (path.startsWith("/system/")) {
                location = "S";
            }
        }
        // The SDK level and fingerprint are re-read on every call and overwrite earlier values.
        sdkLevel = String.valueOf(Build.VERSION.SDK_INT);
        buildFingerprint = DeviceInfo.getFingerprint();
        StringBuilder builder = new StringBuilder();
        builder.append("#D;");
        // The order of these appends fixes each field's position in the record, so inserting or
        // moving one shifts every later field.
        ReportBase.appendField(category, builder, ';');
        ReportBase.appendField(location, builder, ';');
        ReportBase.appendField(packageName, builder, ';');
        ReportBase.appendField(digest, builder, ';');
        ReportBase.appendField(signer, builder, ';');
        ReportBase.appendField(certificate, builder, ';');
        ReportBase.appendField(installer, builder, ';');
        ReportBase.appendField(sourceDir, builder, ';');
        ReportBase.appendField(dataDir, builder, ';');
        ReportBase.appendField(libraryDir, builder, ';');
        ReportBase.appendField(checksum, builder, ';');
        ReportBase.appendField(processName, builder, ';');
        ReportBase.appendField(versionCode, builder, ';');
        ReportBase.appendField(versionName, builder, ';');
        ReportBase.appendField(abiList, builder, ';');
        ReportBase.appendField(rootStatus, builder, ';');
        // These fields go through checkValue with a fallback constant instead of appendField.
        // scanResult and scanTag pass the inherited valueList, and the rest pass null.
        builder.append(ReportBase.checkValue(scanResult, valueList, "ERR_D")).append(';');
        ReportBase.appendField(sdkLevel, builder, ';');
        ReportBase.appendField(buildFingerprint, builder, ';');
        builder.append(ReportBase.checkValue(encodedId, null, "c5c3689290db65a800bc")).append(';');
        builder.append(ReportBase.checkValue(engineMode, null, "ERR_D")).append(';');
        ReportBase.appendField(deviceModel, builder, ';');
        builder.append(ReportBase.checkValue(hardwareId, null, "ERR_D")).append(';');
        builder.append(ReportBase.checkValue(vendorName, null, "RVJSX0Q=")).append(';');
        builder.append(ReportBase.checkValue(scanTag, valueList, "ERR_D")).append(';');
        builder.append(ReportBase.checkValue(modelTag, null, "ERR_D")).append(';');
        ReportBase.appendField(buildTag, builder, ';');
        ReportBase.appendField(extraOne, builder, ';');
        ReportBase.appendField(extraTwo, builder, ';');
        ReportBase.appendField(extraThree, builder, ';');
        ReportBase.appendField(extraFour, builder, ';');
        ReportBase.appendField(extraFive, builder, ';');
        // The last field goes through formatLast, and no ';' is appended after it here.
        builder.append(ReportBase.formatLast(extraSix));
        if (hasExtras) {
            // The second line repeats the package name, version code and digest around the extra
            // hash, and ends with extraCode or its fallback.
            builder.append("\n#E;");
            ReportBase.appendField(packageName, builder, ';');
            ReportBase.appendField(versionCode, builder, ';');
            ReportBase.appendField(extraHash, builder, ';');
            ReportBase.appendField(digest, builder, ';');
            builder.append(ReportBase.checkValue(extraCode, null, "ERR_D"));
        }
        return builder.toString();
    }
}
