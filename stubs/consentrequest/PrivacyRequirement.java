// Stand-in for UMP's PrivacyOptionsRequirementStatus.
package consentrequest;

public enum PrivacyRequirement {
	UNKNOWN, REQUIRED, NOT_REQUIRED
}
