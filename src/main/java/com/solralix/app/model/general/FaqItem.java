/*
 * Holds a question and answer pair, each a LangItem, plus a selected flag, and passes them between
 * components as a Parcel.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class FaqItem implements Parcelable {
    public static final Creator<FaqItem> CREATOR = new Creator<FaqItem>() {
        @Override
        public FaqItem createFromParcel(Parcel source) {
            return new FaqItem(source);
        }

        @Override
        public FaqItem[] newArray(int size) {
            return new FaqItem[size];
        }
    };
    private LangItem question;
    private LangItem answer;
    /**
     * The flag is written to the parcel too, so it survives the round trip along with the question
     * and answer.
     */
    private boolean selected;

    /**
     * This is the only constructor here. Its order (question, answer, flag) must match
     * writeToParcel, and both texts use LangItem's class loader because writeParcelable stores
     * their class name.
     */
    protected FaqItem(Parcel in) {
        this.question = in.readParcelable(LangItem.class.getClassLoader());
        this.answer = in.readParcelable(LangItem.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.question, flags);
        dest.writeParcelable(this.answer, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public LangItem getAnswer() {
        return answer;
    }

    public LangItem getQuestion() {
        return question;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswer(LangItem answer) {
        this.answer = answer;
    }

    public void setQuestion(LangItem question) {
        this.question = question;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
