// Stand-in for the platform's string utilities: empty means null or "".
package kd.bos.dataentity.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
