// Stand-in for UMP's FormError: its message.
package consent;

public final class FormError {
	private final String message;

	public FormError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
