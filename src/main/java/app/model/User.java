/*
 * Profile mapped by Firebase through the no-arg constructor and the accessors.
 */
package app.model;

/**
 * The profile stored under User/uid.
 */
public class User {
    private String name;
    private String email;
    private boolean advertisementPayment;

    public User() {
    }

    /**
     * advertisementPayment is left false, the Java default.
     */
    public User(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Firebase reads this get-prefixed boolean getter as the property advertisementPayment.
     */
    public boolean getAdvertisementPayment() {
        return advertisementPayment;
    }

    public void setAdvertisementPayment(boolean advertisementPayment) {
        this.advertisementPayment = advertisementPayment;
    }
}
