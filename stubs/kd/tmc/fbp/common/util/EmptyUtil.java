// Stand-in for the platform's emptiness checks: empty means null or "".
package kd.tmc.fbp.common.util;

public class EmptyUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
