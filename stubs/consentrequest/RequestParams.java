// Stand-in for UMP's ConsentRequestParameters and its builder (r7.e_2).
package consentrequest;

import debugsettings.DebugSettings;

public final class RequestParams {
	public DebugSettings debugSettings;

	public RequestParams() {
	}

	public RequestParams(RequestParams builder) {
		debugSettings = builder.debugSettings;
	}
}
