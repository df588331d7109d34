// Stand-in for the framework's string helpers.
package divconq.util;

public class StringUtil {
	public static boolean isEmpty(String str) {
		return (str == null) || str.isEmpty();
	}
	
	public static long parseInt(String str, long def) {
		try {
			return Long.parseLong(str);
		}
		catch (NumberFormatException x) {
			return def;
		}
	}
}
