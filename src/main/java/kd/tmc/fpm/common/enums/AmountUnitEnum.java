package kd.tmc.fpm.common.enums;

/**
 * Amount unit scales
 */
public enum AmountUnitEnum {
    ONE, THOUSAND, TEN_THOUSAND, MILLION, HUNDRED_MILLION
}
