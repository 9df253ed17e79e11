/*
 * Carries one picked image's path across a Parcel: writeToParcel writes the path string, and
 * CREATOR reads it back into a new PickedImage.
 */
package picker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image chosen in ImagePickActivity, handed back by its path.
 */
public class PickedImage implements Parcelable {
    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote, which is a single string that may be null.
            return new PickedImage(in.readString());
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };

    public String path;

    public PickedImage(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
