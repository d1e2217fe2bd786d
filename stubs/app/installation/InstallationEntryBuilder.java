// Stand-in for the Firebase Installations entry builder; compile-only, nothing in the app uses it.
package app.installation;

public final class InstallationEntryBuilder {
    public String firebaseInstallationId;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;

    public void setRegistrationStatus(int status) {
        registrationStatus = status;
    }

    public PersistedInstallationEntry build() {
        return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken,
                refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
