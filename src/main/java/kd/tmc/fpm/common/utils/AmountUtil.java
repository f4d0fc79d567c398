/*
 * Converts a monetary amount from one unit scale to another. It first multiplies the amount up to
 * single units, then multiplies by the reciprocal of the target unit's size. A null amount is
 * treated as zero. An unrecognised source or target unit raises a KDBizException with a localized
 * message.
 */
package kd.tmc.fpm.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.tmc.fpm.common.enums.AmountUnitEnum;

public class AmountUtil {
    public static BigDecimal convert(AmountUnitEnum sourceUnit, AmountUnitEnum targetUnit, BigDecimal amount){
        if (amount == null){
            amount = BigDecimal.ZERO;
        }
        // Step one rescales to single units, e.g. 2.5 in TEN_THOUSAND becomes 25000.0.
        BigDecimal oneAmount = null;
        if (sourceUnit == AmountUnitEnum.ONE){
            oneAmount = amount;
        } else if (sourceUnit == AmountUnitEnum.THOUSAND){
            oneAmount = amount.multiply(new BigDecimal("1000"));
        } else if (sourceUnit == AmountUnitEnum.TEN_THOUSAND){
            oneAmount = amount.multiply(new BigDecimal("10000"));
        } else if (sourceUnit == AmountUnitEnum.MILLION){
            oneAmount = amount.multiply(new BigDecimal("1000000"));
        } else if (sourceUnit == AmountUnitEnum.HUNDRED_MILLION){
            oneAmount = amount.multiply(new BigDecimal("100000000"));
        } else {
            throw new KDBizException(ResManager.loadKDString("金额单位错误", "AmountUtil_0", "tmc-fpm-common"));
        }

        BigDecimal result = null;
        // Each reciprocal is a power of ten, so dividing at 12 places loses nothing. Results other
        // than ONE gain 12 extra scale digits, e.g. 12345 ONE to THOUSAND gives 12345 ×
        // 0.001000000000 = 12.345000000000. ONE keeps the source scale unchanged.
        BigDecimal convertScale = BigDecimal.ONE;
        if (targetUnit == AmountUnitEnum.ONE){
            result = oneAmount;
        } else if (targetUnit == AmountUnitEnum.THOUSAND){
            convertScale = convertScale.divide(new BigDecimal("1000"), 12, RoundingMode.HALF_EVEN);
            result = oneAmount.multiply(convertScale);
        } else if (targetUnit == AmountUnitEnum.TEN_THOUSAND){
            convertScale = convertScale.divide(new BigDecimal("10000"), 12, RoundingMode.HALF_EVEN);
            result = oneAmount.multiply(convertScale);
        } else if (targetUnit == AmountUnitEnum.MILLION){
            convertScale = convertScale.divide(new BigDecimal("1000000"), 12, RoundingMode.HALF_EVEN);
            result = oneAmount.multiply(convertScale);
        } else if (targetUnit == AmountUnitEnum.HUNDRED_MILLION){
            convertScale = convertScale.divide(new BigDecimal("100000000"), 12, RoundingMode.HALF_EVEN);
            result = oneAmount.multiply(convertScale);
        } else {
            throw new KDBizException(ResManager.loadKDString("金额单位错误", "AmountUtil_1", "tmc-fpm-common"));
        }
        return result;
    }
}
