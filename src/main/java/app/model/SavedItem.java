/*
 * Expense installment record that Firebase maps through its accessors and that is parcelled by
 * hand between screens, in a fixed order shared by writeToParcel and the Parcel constructor.
 * creditCard holds the card id that CardDeletionListener compares against when a card is removed.
 * uniqueId is the handle back to the entry's database key.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One installment of an expense as stored under Expenses/uid/MMyyyy/key. uniqueId is the entry's
 * key: it is not written inside the entry but set from the key when the entry is read.
 */
public class SavedItem implements Parcelable {
    /**
     * The static creator Android requires for rebuilding items from parcels.
     */
    public static final Parcelable.Creator CREATOR = new SavedItemCreator();
    private String paymentDate;
    private String title;
    private String description;
    private double price;
    private String installments;
    private String creditCard;
    private boolean closedInvoice;
    private String currentInstallment;
    private String uniqueId;

    /**
     * Needed by Firebase getValue(SavedItem.class); missing children leave null, 0.0 or false.
     */
    public SavedItem() {
    }

    public SavedItem(Parcel in) {
        paymentDate = in.readString();
        title = in.readString();
        description = in.readString();
        price = in.readDouble();
        installments = in.readString();
        creditCard = in.readString();
        // The flag travels as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        closedInvoice = in.readInt() != 0;
        currentInstallment = in.readString();
        // uniqueId travels in the parcel, so a screen that receives the item can still address its
        // entry.
        uniqueId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentDate);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeDouble(price);
        dest.writeString(installments);
        dest.writeString(creditCard);
        dest.writeInt(closedInvoice ? 1 : 0);
        dest.writeString(currentInstallment);
        dest.writeString(uniqueId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getInstallments() {
        return installments;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    /**
     * Firebase treats a get-prefixed boolean getter as the property closedInvoice.
     */
    public boolean getClosedInvoice() {
        return closedInvoice;
    }

    public void setClosedInvoice(boolean closedInvoice) {
        this.closedInvoice = closedInvoice;
    }

    public String getCurrentInstallment() {
        return currentInstallment;
    }

    public void setCurrentInstallment(String currentInstallment) {
        this.currentInstallment = currentInstallment;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
