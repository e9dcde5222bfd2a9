package app.sdk.errors;

/**
 * Stand-in for the IronSource mediation SDK's error, under the app's readable name.
 */
public class MediationError {

    private final String errorMessage;

    public MediationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
