/*
 * An Action for the antivirus function that also carries a list of VirusBean items. The
 * constructor passes title as the base label, content as the base summary and the flag as the base
 * verbose, with function KILL_ANTIVIRUS. writeToParcel writes only title, content, the flag, a
 * count and each bean, not the base layout. Such a parcel must therefore be read with
 * AntivirusActionCreator.
 */
package app.cleaner.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AntivirusAction extends Action {
    public static final Parcelable.Creator<AntivirusAction> CREATOR = new AntivirusActionCreator();
    /**
     * Holds the same value the constructor passes to the base verbose flag.
     */
    public final boolean enabled3;
    public final ArrayList<VirusBean> items;
    public final String title;
    public final String content;

    public AntivirusAction(String title, String content, boolean enabled, ArrayList<VirusBean> items) {
        // The base selected and enabled flags are always false, and the code is 0.
        super(false, enabled, false, title, content, 0, AlneLinFunction.KILL_ANTIVIRUS);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(items, "virus");
        this.title = title;
        this.content = content;
        this.enabled3 = enabled;
        this.items = items;
    }

    /**
     * The getter returns the subclass field, which matches the base summary because the
     * constructor passes content to both.
     */
    @Override
    public final String getSummary() {
        return this.content;
    }

    @Override
    public final String getLabel() {
        return this.title;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeInt(this.enabled3 ? 1 : 0);
        ArrayList<VirusBean> arrayList = this.items;
        // The count goes before the beans so the reader knows how many beans to read.
        out.writeInt(arrayList.size());
        Iterator<VirusBean> it = arrayList.iterator();
        while (it.hasNext()) {
            // Each bean writes itself, so VirusBean.CREATOR must read the same layout in the same
            // order.
            it.next().writeToParcel(out, i);
        }
    }

    public static final class AntivirusActionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String content = parcel.readString();
            boolean enabled = parcel.readInt() != 0;
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop runs.
            ArrayList arrayList = new ArrayList(size);
            // Reads exactly size beans. For example, a count of 2 makes two createFromParcel
            // calls, in the order the beans were written.
            for (int i = 0; i != size; i++) {
                arrayList.add(VirusBean.CREATOR.createFromParcel(parcel));
            }
            return new AntivirusAction(title, content, enabled, arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AntivirusAction[size];
        }
    }
}
