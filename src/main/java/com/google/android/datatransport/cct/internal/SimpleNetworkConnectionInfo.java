package com.google.android.datatransport.cct.internal;

import androidx.activity.StringBuilders;
import androidx.annotation.Nullable;

public final class SimpleNetworkConnectionInfo extends NetworkConnectionInfo {
    public final MobileSubtype if_;
    public final NetworkType do_;

    public SimpleNetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.do_ = networkType;
        this.if_ = mobileSubtype;
    }

    @Override
    @Nullable
    public MobileSubtype getMobileSubtype() {
        return if_;
    }

    @Override
    @Nullable
    public NetworkType getNetworkType() {
        return do_;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NetworkConnectionInfo with equal values matches, compared via its getters rather
        // than its fields.
        if (!(obj instanceof NetworkConnectionInfo)) {
            return false;
        }
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        NetworkType networkType = this.do_;
        // Null-safe: two null network types count as equal.
        if (networkType != null ? !networkType.equals(networkConnectionInfo.getNetworkType()) : networkConnectionInfo.getNetworkType() != null) {
            return false;
        }
        MobileSubtype mobileSubtype = this.if_;
        return mobileSubtype == null ? networkConnectionInfo.getMobileSubtype() == null : mobileSubtype.equals(networkConnectionInfo.getMobileSubtype());
    }

    @Override
    public int hashCode() {
        NetworkType networkType = this.do_;
        int i = 0;
        // Null fields hash as 0. With both null: 1000003 * 1000003 = 1000006000009, which wraps in
        // int to -721379959, and XOR with 0 leaves it unchanged.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.if_;
        if (mobileSubtype != null) {
            i = mobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.withPrefix("NetworkConnectionInfo{networkType=");
        builder.append(this.do_);
        builder.append(", mobileSubtype=");
        builder.append(this.if_);
        builder.append("}");
        return builder.toString();
    }
}
