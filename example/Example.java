/*
 * Runs each utility once on small sample values and prints the results: a unit conversion, the
 * Base64 and JSON serializers with their deep copy and list readers, and NumberUtils' code checks,
 * comparisons and sign checks. Plan is the one sample type that is not Serializable, which sends
 * it down the JSON path. Apart from the list and the Plan built at the start and reused by later
 * calls, the steps share no state.
 */
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kd.tmc.fpm.common.enums.AmountUnitEnum;
import kd.tmc.fpm.common.utils.AmountUtil;
import kd.tmc.fpm.common.utils.FpmSerializeUtil;
import kd.tmc.fpm.common.utils.NumberUtils;

/**
 * Calls each job of the library once and prints what comes back.
 */
public class Example {
    // Not Serializable, so serialize falls back to JSON
    public static class Plan {
        public String code;
        public BigDecimal amount;
        public Plan child;
    }

    public static void main(String[] args) {
        // The unit test for this call expects 25000.0, which is 2.5 ten-thousands written in ones.
        System.out.println("convert 2.5 TEN_THOUSAND to ONE: "
                + AmountUtil.convert(AmountUnitEnum.TEN_THOUSAND, AmountUnitEnum.ONE, new BigDecimal("2.5")));

        // An ArrayList is Serializable, so this list takes the Base64 path, and the same concrete
        // class can be named when reading it back.
        ArrayList<String> codes = new ArrayList<>(List.of("A-01", "B_02"));
        String base64 = FpmSerializeUtil.serialize(codes);
        System.out.println("serialize list (Base64): " + base64);
        // Reading back needs the class, so ArrayList.class is passed rather than the interface.
        System.out.println("deserialize: " + FpmSerializeUtil.deserialize(base64, ArrayList.class));

        Plan plan = new Plan();
        plan.code = "P1";
        plan.amount = new BigDecimal("10.5");
        plan.child = new Plan();
        plan.child.code = "P2";
        // Plan has no Serializable marker, so this text comes out as a JSON object starting with
        // "{".
        String json = FpmSerializeUtil.serialize(plan);
        System.out.println("serialize plan (JSON fallback): " + json);
        // The nested child survives the JSON round trip, so this prints P2.
        System.out.println("deserialize: " + FpmSerializeUtil.deserialize(json, Plan.class).child.code);

        String plain = FpmSerializeUtil.serializeJson(plan);
        System.out.println("serializeJson: " + plain);
        System.out.println("deserializeJson: " + FpmSerializeUtil.deserializeJson(plain, Plan.class).amount);
        // The unit tests show an excluded name is dropped at every depth, so the child is written
        // as an empty object.
        System.out.println("serialize without code: " + FpmSerializeUtil.serialize(plan, new String[]{"code"}));

        // The copy is a new object graph: the unit tests show its child is a different instance
        // from the original's.
        Plan copy = FpmSerializeUtil.deepCopy(plan, Plan.class);
        System.out.println("deepCopy: " + copy.code + " " + copy.amount + ", separate: " + (copy != plan));

        // The Base64 text made above is read back as a list.
        System.out.println("deserializeList Base64: " + FpmSerializeUtil.deserializeList(base64, String.class));
        // A plain JSON array is read as well.
        System.out.println("deserializeList JSON: " + FpmSerializeUtil.deserializeList("[1,2,3]", Integer.class));

        // Two dots in a row fail the code check, so this prints false.
        System.out.println("checkNumber a..b: " + NumberUtils.checkNumber("a..b"));
        System.out.println("checkKeyword All: " + NumberUtils.checkKeyword("All"));
        System.out.println("checkNumberAndKeyword FPM-01: " + NumberUtils.checkNumberAndKeyword("FPM-01"));

        BigDecimal one = new BigDecimal("1.0");
        BigDecimal two = new BigDecimal("2");
        // Equality is by value, not scale, so 1.0 and 1.00 match.
        System.out.println("1.0 equals 1.00: " + NumberUtils.equals(one, new BigDecimal("1.00")));
        // By the unit tests these print true, false, true, true, false and true in turn.
        System.out.println("lessThan 1.0 2: " + NumberUtils.lessThan(one, two)
                + ", greaterThan 1.0 2: " + NumberUtils.greaterThan(one, two)
                + ", notEquals 1.0 2: " + NumberUtils.notEquals(one, two)
                + ", greaterEqualsThan 2 2: " + NumberUtils.greaterEqualsThan(two, two)
                + ", lessEqualsThan 2 1.0: " + NumberUtils.lessEqualsThan(two, one)
                + ", equalsZero 0.00: " + NumberUtils.equalsZero(new BigDecimal("0.00")));
        // The same comparisons also take whole-number arguments.
        System.out.println("Long lessThan 3 7: " + NumberUtils.lessThan(3L, 7L)
                + ", Integer equalsZero 0: " + NumberUtils.equalsZero(0));

        // Zero paired with a positive value still counts as the same positive sign.
        System.out.println("isSamePositive 0 5: " + NumberUtils.isSamePositive(BigDecimal.ZERO, new BigDecimal("5")));
        System.out.println("isOnePlusAndOneMinus 5 -3: "
                + NumberUtils.isOnePlusAndOneMinus(new BigDecimal("5"), new BigDecimal("-3")));
        System.out.println("isNumber 1e5: " + NumberUtils.isNumber("1e5") + ", isNumber abc: " + NumberUtils.isNumber("abc"));
        // The fraction is cut toward zero, so -3.7 gives -3 rather than -4.
        System.out.println("getIntegerPart -3.7: " + NumberUtils.getIntegerPart(new BigDecimal("-3.7")));
    }
}
