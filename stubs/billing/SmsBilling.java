/*
 * Stand-in for the phone operator's SMS billing service, which can't be had here. It charges
 * nothing and sends nothing: every request is answered unpaid, unless a test's own call to
 * setPaying(true) has made it pay.
 */
package billing;

public final class SmsBilling {
	private static boolean paying;

	// Only tests call this.
	public static void setPaying(boolean pay) {
		paying = pay;
	}

	// Asks for offer index; true when it is paid.
	public static boolean pay(int index) {
		return paying;
	}
}
