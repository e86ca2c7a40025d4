/*
 * Immutable value holding one news entry: a hot flag, its module data and a type code. equals,
 * hashCode and toString are all built from these three fields.
 */
package news.model;

import app.message.ModuleInfo;
import util.Utils;

public final class NewsItemInfo {
    public final boolean isHot;
    public final ModuleInfo newsInfo;
    public final int newsType;

    @Override
    public final boolean equals(Object obj) {
        // The same reference gives true at once; otherwise all three fields must match, with
        // newsInfo compared through Utils.areEqual.
        if (this != obj) {
            if (!(obj instanceof NewsItemInfo)) {
                return false;
            }
            NewsItemInfo newsItemInfo = (NewsItemInfo) obj;
            if (this.isHot != newsItemInfo.isHot || !Utils.areEqual(this.newsInfo, newsItemInfo.newsInfo) || this.newsType != newsItemInfo.newsType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hot = this.isHot ? 1 : 0;
        // The flag contributes 31 when true and 0 when false; with isHot true, null newsInfo and
        // newsType 2 the result is (31 + 0) * 31 + 2 = 963.
        int result = (hot != 0 ? 1 : hot) * 31;
        ModuleInfo moduleInfo = this.newsInfo;
        return (result + (moduleInfo == null ? 0 : moduleInfo.hashCode())) * 31 + this.newsType;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("NewsItemInfo(isHot=").append(this.isHot).append(", newsInfo=").append(this.newsInfo).append(", newsType=");
        append.append(this.newsType).append(')');
        return append.toString();
    }

    public NewsItemInfo(boolean isHot, ModuleInfo newsInfo, int newsType) {
        this.isHot = isHot;
        this.newsInfo = newsInfo;
        this.newsType = newsType;
    }

    /**
     * No-argument form: not hot, no module data, type 0.
     */
    public NewsItemInfo() {
        this.isHot = false;
        this.newsInfo = null;
        this.newsType = 0;
    }
}
