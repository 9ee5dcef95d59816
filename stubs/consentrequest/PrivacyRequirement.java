// Stand-in for UMP's PrivacyOptionsRequirementStatus (r7.d_2).
package consentrequest;

public enum PrivacyRequirement {
	UNKNOWN, REQUIRED, NOT_REQUIRED
}
