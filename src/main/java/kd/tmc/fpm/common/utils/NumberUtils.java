/*
 * Validates code-like identifier strings and compares numbers of three boxed types. All
 * comparisons go through compareTo, so BigDecimal values differing only in scale (1.0 vs 1.00)
 * count as equal. Null arguments to any comparison throw NullPointerException when compareTo is
 * invoked. Sign checks build on the BigDecimal comparisons, and isNumber defers to commons-lang3.
 */
package kd.tmc.fpm.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.dataentity.utils.StringUtils;

/**
 * Number String operations:Compare size, equality, plus or minus
 */
public class NumberUtils {

    public static BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * checkNumber runs first. Null or empty input returns false before checkKeyword, which would
     * throw on a null receiver.
     */
    public static boolean checkNumberAndKeyword(String number) {
        //check number && filteringKeywords
        return checkNumber(number) && checkKeyword(number);
    }

    public static boolean checkNumber(String number) {
        //check number
        if (!StringUtils.isEmpty(number)) {
            String regEx;
            // A single character must be one letter or digit. Longer strings use the second
            // pattern.
            if (number.length() == 1) {
                //single char
                regEx = "^[a-zA-Z0-9]";
            } else {
                //multiple char
                regEx = "^[a-zA-Z0-9](?!.*?\\.\\.)[-a-zA-Z0-9_.]+$";
            }
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(number);
            return matcher.matches();
        }
        return false;
    }

    /**
     * The match ignores case, so "All" or "NONE" is rejected.
     */
    public static boolean checkKeyword(String number) {
        //filteringKeywords
        return Arrays.stream(new String[]{"all", "none", "other"}).noneMatch(number::equalsIgnoreCase);
    }

    /**
     * less than
     */
    public static boolean lessThan(BigDecimal a, BigDecimal b){
        return a.compareTo(b) < 0;
    }

    public static boolean equals(BigDecimal a, BigDecimal b){
        return a.compareTo(b) == 0;
    }

    public static boolean equalsZero(BigDecimal a){
        return a.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * not equals
     */
    public static boolean notEquals(BigDecimal a, BigDecimal b){
        return a.compareTo(b) != 0;
    }

    /**
     * greater than
     */
    public static boolean greaterThan(BigDecimal a, BigDecimal b){
        return a.compareTo(b) > 0;
    }

    public static boolean greaterEqualsThan(BigDecimal a, BigDecimal b){
        // A compareTo result above -1 means 0 or 1, that is, a >= b. The matching "< 1" checks
        // mean a <= b.
        return a.compareTo(b) > -1;
    }

    public static boolean lessEqualsThan(BigDecimal a, BigDecimal b){
        return a.compareTo(b) < 1;
    }

    /**
     * The Long and Integer overloads mirror the BigDecimal ones. Mixing a Long with an Integer
     * picks no overload and will not compile.
     */
    public static boolean lessThan(Long a, Long b){
        return a.compareTo(b) < 0;
    }

    public static boolean equals(Long a, Long b){
        return a.compareTo(b) == 0;
    }

    public static boolean equalsZero(Long a){
        return a.compareTo(0L) == 0;
    }

    /**
     * 不等于
     */
    public static boolean notEquals(Long a, Long b){
        return a.compareTo(b) != 0;
    }

    public static boolean greaterThan(Long a, Long b){
        return a.compareTo(b) > 0;
    }

    public static boolean greaterEqualsThan(Long a, Long b){
        return a.compareTo(b) > -1;
    }

    public static boolean lessEqualsThan(Long a, Long b){
        return a.compareTo(b) < 1;
    }

    public static boolean lessThan(Integer a, Integer b){
        return a.compareTo(b) < 0;
    }

    public static boolean equals(Integer a, Integer b){
        return a.compareTo(b) == 0;
    }

    public static boolean equalsZero(Integer a){
        return a.compareTo(0) == 0;
    }

    /**
     * 不等于
     */
    public static boolean notEquals(Integer a, Integer b){
        return a.compareTo(b) != 0;
    }

    public static boolean greaterThan(Integer a, Integer b){
        return a.compareTo(b) > 0;
    }

    public static boolean greaterEqualsThan(Integer a, Integer b){
        return a.compareTo(b) > -1;
    }

    public static boolean lessEqualsThan(Integer a, Integer b){
        return a.compareTo(b) < 1;
    }

    /**
     * 两个数都不小于零
     */
    public static boolean isSamePositive(BigDecimal a, BigDecimal b){
        // Zero counts as non-negative, so (0, 5) returns true and (-1, 5) returns false.
        return greaterEqualsThan(a, BigDecimal.ZERO) && greaterEqualsThan(b, BigDecimal.ZERO);
    }

    /**
     * 一正一负
     */
    public static boolean isOnePlusAndOneMinus(BigDecimal a, BigDecimal b){
        // Zero on either side gives false, e.g. (0, -3) or (5, 0).
        return greaterThan(a, BigDecimal.ZERO) && lessThan(b,BigDecimal.ZERO)
            || lessThan(a, BigDecimal.ZERO) && greaterThan(b, BigDecimal.ZERO);
    }

    /**
     * 判断是否为数字
     */
    public static boolean isNumber(Object value) {
        if(value == null){
            return false;
        }
        // Goes by the value's toString text. isCreatable also accepts forms such as hex ("0x1F")
        // and exponent notation ("1e5").
        return org.apache.commons.lang3.math.NumberUtils.isCreatable(value.toString());
    }

    /**
     * 获取金额的整数部分
     */
    public static BigDecimal getIntegerPart(BigDecimal amt){
        // RoundingMode.DOWN truncates toward zero, so 3.7 gives 3 and -3.7 gives -3.
        return amt.setScale(0, RoundingMode.DOWN);
    }
}
