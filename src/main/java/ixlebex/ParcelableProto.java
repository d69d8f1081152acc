/*
 * Carries a serialized proto as raw bytes through a Parcel. writeToParcel writes the array, and
 * the Parcel constructor reads it back with createByteArray, so the two must stay in the same
 * order and format.
 */
package ixlebex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import proto.ProtoMessage;

/** A Parcelable wrapper around an encoded proto to allow it to travel over Androids IPC. */
public class ParcelableProto<T extends ProtoMessage> implements Parcelable {

    public byte[] data;

    public ParcelableProto() {
        this.data = null;
    }

    public ParcelableProto(Parcel in) {
        this.data = in.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // A null data array is reported as 0 bytes, and hashCode also yields 0 for it.
        int len = (data == null ? 0 : data.length);
        return "ParcelableProto[" + len + " bytes]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
