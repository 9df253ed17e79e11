/*
 * Holds one picker entry and carries it across Intents as a Parcelable; VideoPickActivity returns
 * a list of these directly. The parcel layout is path, duration, then selected as an int, and
 * createFromParcel reads them in that same order.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file in a picker's grid: its path, whether it is ticked, and for a video its length in ms.
 */
public class MediaItem implements Parcelable {
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            MediaItem item = new MediaItem(in.readString(), in.readLong());
            // The boolean travels as an int, 1 for true and 0 for false.
            item.selected = in.readInt() != 0;
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public String path;
    public boolean selected;
    public long duration;

    public MediaItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel, or reading back mixes up the fields.
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeInt(selected ? 1 : 0);
    }
}
