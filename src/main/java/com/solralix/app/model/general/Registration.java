/*
 * Records which registration methods are enabled, phone and email, and carries them as two bytes
 * in a Parcel.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class Registration implements Parcelable {

    public static final Creator<Registration> CREATOR = new Creator<Registration>() {
        @Override
        public Registration createFromParcel(Parcel in) {
            return new Registration(in);
        }

        @Override
        public Registration[] newArray(int size) {
            return new Registration[size];
        }
    };

    private boolean phone;
    private boolean email;

    /**
     * By default phone registration is on and email is off.
     */
    public Registration() {
        this.phone = true;
        this.email = false;
    }

    protected Registration(Parcel in) {
        phone = in.readByte() != 0;
        email = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPhone() {
        return phone;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The phone byte comes before the email byte. Changing the order on only one side would
        // swap the two flags when they are read back.
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (email ? 1 : 0));
    }
}
