/*
 * Holds a withdrawal amount, fee and actual amount as strings, and is Parcelable so it can travel
 * between Android components in a Bundle or Intent.
 */
package com.sw.part.mine.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletAmountDTO implements Parcelable {
    /**
     * 提现金额
     */
    public String amount;
    /**
     * 手续费
     */
    public String poundage;
    /**
     * 实际金额
     */
    public String actualAmount;

    public WalletAmountDTO() {
    }


    /**
     * Reads the three strings in exactly the order writeToParcel writes them; changing either
     * order swaps the values on the receiving side.
     */
    protected WalletAmountDTO(Parcel in) {
        amount = in.readString();
        poundage = in.readString();
        actualAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(poundage);
        dest.writeString(actualAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a parcel.
     */
    public static final Creator<WalletAmountDTO> CREATOR = new Creator<WalletAmountDTO>() {
        @Override
        public WalletAmountDTO createFromParcel(Parcel in) {
            return new WalletAmountDTO(in);
        }

        @Override
        public WalletAmountDTO[] newArray(int size) {
            return new WalletAmountDTO[size];
        }
    };
}
