package app.sdk.errors;

/**
 * Stand-in for the IronSource mediation SDK's error, under the app's readable name.
 */
public class MediationError {
}
