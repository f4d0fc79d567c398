/*
 * Tests NumberUtils: the code validators, the value comparisons for BigDecimal, Long and int
 * arguments, the sign checks, number recognition and truncation to the integer part. Each test
 * holds only its own literals.
 */
package kd.tmc.fpm.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

public class NumberUtilsTest {

    @Test
    public void validatesCodes() {
        // Letters, digits, hyphens, underscores and single dots together pass the check.
        assertTrue(NumberUtils.checkNumberAndKeyword("FPM-01_a.b"));
        assertTrue(NumberUtils.checkNumber("7"));
        // A hyphen alone fails, and so does a leading hyphen followed by more text.
        assertFalse(NumberUtils.checkNumber("-"));
        assertFalse(NumberUtils.checkNumber("-a1"));
        // Two dots in a row are rejected.
        assertFalse(NumberUtils.checkNumber("a..b"));
        assertFalse(NumberUtils.checkNumber("a b"));
        // Null fails the check rather than throwing.
        assertFalse(NumberUtils.checkNumberAndKeyword(null));
        // NONE and Other are made only of letters, which pass the character check above, so their
        // rejection comes from the keyword check.
        assertFalse(NumberUtils.checkKeyword("NONE"));
        assertFalse(NumberUtils.checkNumberAndKeyword("Other"));
    }

    @Test
    public void comparesBigDecimalAcrossScales() {
        BigDecimal one = new BigDecimal("1.0");
        BigDecimal two = new BigDecimal("2");
        // Comparison is by value, so 1.0 and 1.00 are equal even though their scales differ.
        assertTrue(NumberUtils.equals(one, new BigDecimal("1.00")));
        assertTrue(NumberUtils.equalsZero(new BigDecimal("0.00")));
        assertTrue(NumberUtils.lessThan(one, two));
        assertTrue(NumberUtils.notEquals(one, two));
        assertFalse(NumberUtils.greaterThan(one, two));
        // The "or equal" forms accept equal values written with different scales.
        assertTrue(NumberUtils.greaterEqualsThan(one, new BigDecimal("1.00")));
        assertFalse(NumberUtils.greaterEqualsThan(one, two));
        assertTrue(NumberUtils.lessEqualsThan(one, new BigDecimal("1.00")));
        assertFalse(NumberUtils.lessEqualsThan(two, one));
    }

    @Test
    public void comparesLongAndInteger() {
        // The same comparisons, repeated with long literals.
        assertTrue(NumberUtils.lessThan(3L, 7L));
        assertTrue(NumberUtils.equals(7L, 7L));
        assertTrue(NumberUtils.equalsZero(0L));
        assertTrue(NumberUtils.notEquals(3L, 7L));
        assertTrue(NumberUtils.greaterThan(7L, 3L));
        assertTrue(NumberUtils.greaterEqualsThan(7L, 7L));
        assertFalse(NumberUtils.lessEqualsThan(7L, 3L));
        // The same comparisons again with int literals.
        assertTrue(NumberUtils.lessThan(3, 7));
        assertTrue(NumberUtils.equals(7, 7));
        assertTrue(NumberUtils.equalsZero(0));
        assertTrue(NumberUtils.notEquals(3, 7));
        assertTrue(NumberUtils.greaterThan(7, 3));
        assertTrue(NumberUtils.greaterEqualsThan(7, 7));
        assertFalse(NumberUtils.lessEqualsThan(7, 3));
    }

    @Test
    public void checksSignsWithZeroAtTheEdges() {
        // Zero paired with a positive value passes the same-positive check.
        assertTrue(NumberUtils.isSamePositive(BigDecimal.ZERO, new BigDecimal("5")));
        assertFalse(NumberUtils.isSamePositive(new BigDecimal("-1"), new BigDecimal("5")));
        // Argument order does not matter: either argument may be the negative one.
        assertTrue(NumberUtils.isOnePlusAndOneMinus(new BigDecimal("-5"), new BigDecimal("3")));
        assertTrue(NumberUtils.isOnePlusAndOneMinus(new BigDecimal("5"), new BigDecimal("-3")));
        // Here zero counts as neither sign, so zero against -3 fails, unlike the same-positive
        // check above.
        assertFalse(NumberUtils.isOnePlusAndOneMinus(BigDecimal.ZERO, new BigDecimal("-3")));
    }

    @Test
    public void recognisesNumbers() {
        // Accepts a BigDecimal as well as text.
        assertTrue(NumberUtils.isNumber(new BigDecimal("12.5")));
        // Exponent notation counts as a number.
        assertTrue(NumberUtils.isNumber("1e5"));
        assertFalse(NumberUtils.isNumber("12a"));
        // Null is not a number and does not throw.
        assertFalse(NumberUtils.isNumber(null));
    }

    @Test
    public void integerPartTruncatesTowardZero() {
        // assertEquals also checks scale, so the result must have no decimal places.
        assertEquals(new BigDecimal("3"), NumberUtils.getIntegerPart(new BigDecimal("3.7")));
        // Truncation goes toward zero: -3.7 gives -3, not the -4 that flooring would.
        assertEquals(new BigDecimal("-3"), NumberUtils.getIntegerPart(new BigDecimal("-3.7")));
    }
}
