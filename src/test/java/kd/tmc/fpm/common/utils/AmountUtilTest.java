/*
 * Checks AmountUtil.convert across the unit scales, its handling of a null amount, and the
 * exception raised when either unit is null.
 */
package kd.tmc.fpm.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.tmc.fpm.common.enums.AmountUnitEnum;

public class AmountUtilTest {

    @Test
    public void convertsBetweenUnitScales() {
        // assertEquals on BigDecimal also compares scale, so the result must be exactly 25000.0:
        // 2.5 times ten thousand, keeping one decimal place.
        assertEquals(new BigDecimal("25000.0"),
                AmountUtil.convert(AmountUnitEnum.TEN_THOUSAND, AmountUnitEnum.ONE, new BigDecimal("2.5")));
        // compareTo ignores scale, so only the value is checked: 1500 thousand is 1.5 million.
        assertEquals(0, new BigDecimal("1.5").compareTo(
                AmountUtil.convert(AmountUnitEnum.THOUSAND, AmountUnitEnum.MILLION, new BigDecimal("1500"))));
        // 0.03 hundred million is three million, which is 300 ten-thousands.
        assertEquals(0, new BigDecimal("300").compareTo(
                AmountUtil.convert(AmountUnitEnum.HUNDRED_MILLION, AmountUnitEnum.TEN_THOUSAND, new BigDecimal("0.03"))));
    }

    @Test
    public void nullAmountIsZero() {
        // A null amount converts to zero instead of throwing.
        assertEquals(0, BigDecimal.ZERO.compareTo(AmountUtil.convert(AmountUnitEnum.ONE, AmountUnitEnum.THOUSAND, null)));
    }

    @Test
    public void unknownUnitThrows() {
        // A null unit on either side raises KDBizException, not a NullPointerException.
        KDBizException source = assertThrows(KDBizException.class,
                () -> AmountUtil.convert(null, AmountUnitEnum.ONE, BigDecimal.ONE));
        KDBizException target = assertThrows(KDBizException.class,
                () -> AmountUtil.convert(AmountUnitEnum.ONE, null, BigDecimal.ONE));
        // Both cases carry the same fixed message text.
        assertEquals("金额单位错误", source.getMessage());
        assertEquals("金额单位错误", target.getMessage());
    }
}
