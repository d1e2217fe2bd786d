/*
 * Card data that travels two ways. Firebase maps it through the no-arg constructor and the
 * getter/setter pairs, while Parcelable moves it between screens through writeToParcel and the
 * Parcel constructor, which must use the same order. cardColor and cardFlag hold the chooser
 * numbers from the new-card screen, 1..8 and 1..6.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A credit card as stored under Cards/uid/uniqueId and passed between screens.
 */
public class Card implements Parcelable {
    /**
     * Android rebuilds cards from parcels through a public static field with exactly this name.
     */
    public static final Parcelable.Creator CREATOR = new SavedPageCreator();
    private String uniqueId;
    private String cardTitle;
    private String finalDigits;
    private String betterDayToBuy;
    private int cardColor;
    private int cardFlag;
    private double limitAvailable;
    private double limitUsed;
    private int points;

    /**
     * Firebase getValue(Card.class) needs this public constructor; any property it doesn't find
     * keeps its default of null or 0.
     */
    public Card() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding a field means
     * adding it at the same place in both.
     */
    public Card(Parcel in) {
        uniqueId = in.readString();
        cardTitle = in.readString();
        finalDigits = in.readString();
        betterDayToBuy = in.readString();
        cardColor = in.readInt();
        cardFlag = in.readInt();
        limitAvailable = in.readDouble();
        limitUsed = in.readDouble();
        points = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueId);
        dest.writeString(cardTitle);
        dest.writeString(finalDigits);
        dest.writeString(betterDayToBuy);
        dest.writeInt(cardColor);
        dest.writeInt(cardFlag);
        dest.writeDouble(limitAvailable);
        dest.writeDouble(limitUsed);
        dest.writeInt(points);
    }

    @Override
    public int describeContents() {
        // Returns 0 because a card carries no file descriptors.
        return 0;
    }

    /**
     * Firebase derives property names from these accessors, so renaming one changes the key stored
     * in the database.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getFinalDigits() {
        return finalDigits;
    }

    public void setFinalDigits(String finalDigits) {
        this.finalDigits = finalDigits;
    }

    public String getBetterDayToBuy() {
        return betterDayToBuy;
    }

    public void setBetterDayToBuy(String betterDayToBuy) {
        this.betterDayToBuy = betterDayToBuy;
    }

    public int getCardColor() {
        return cardColor;
    }

    public void setCardColor(int cardColor) {
        this.cardColor = cardColor;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public double getLimitAvailable() {
        return limitAvailable;
    }

    public void setLimitAvailable(double limitAvailable) {
        this.limitAvailable = limitAvailable;
    }

    public double getLimitUsed() {
        return limitUsed;
    }

    public void setLimitUsed(double limitUsed) {
        this.limitUsed = limitUsed;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
