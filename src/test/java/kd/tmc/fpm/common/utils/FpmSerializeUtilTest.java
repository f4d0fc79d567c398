/*
 * Tests FpmSerializeUtil on both paths: Serializable values go to Base64 text and others fall back
 * to JSON. The tests also cover the JSON output format, dropping properties by name, deep copies
 * and reading lists. Each test builds fresh objects, so no state is shared between tests.
 */
package kd.tmc.fpm.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class FpmSerializeUtilTest {

    // Not Serializable, so it takes the JSON path
    public static class Plan {
        public String code;
        public BigDecimal amount;
        public Plan child;
        /**
         * Declared as Object so the test can see how a value of an unknown runtime type is
         * written.
         */
        public Object item;
    }

    /**
     * Builds a two-level plan; the child has only its code set, and every other field is null.
     */
    private static Plan plan() {
        Plan plan = new Plan();
        plan.code = "P1";
        plan.amount = new BigDecimal("10.5");
        plan.child = new Plan();
        plan.child.code = "P2";
        return plan;
    }

    @Test
    public void serializableRoundTripsThroughBase64() {
        ArrayList<String> codes = new ArrayList<>(Arrays.asList("A", "B"));
        String text = FpmSerializeUtil.serialize(codes);
        // Base64 text never starts with "[", so this proves the list did not go to JSON.
        assertFalse(text.startsWith("["));
        assertEquals(codes, FpmSerializeUtil.deserialize(text, ArrayList.class));
    }

    @Test
    public void nonSerializableFallsBackToJson() {
        String text = FpmSerializeUtil.serialize(plan());
        assertTrue(text.startsWith("{"));
        Plan back = FpmSerializeUtil.deserialize(text, Plan.class);
        assertEquals("P1", back.code);
        assertEquals("P2", back.child.code);
        // Empty text gives null rather than an exception.
        assertNull(FpmSerializeUtil.deserialize("", Plan.class));
    }

    @Test
    public void jsonWritesNestedClassNamesOnly() {
        Plan plan = plan();
        plan.item = new Plan();
        String text = FpmSerializeUtil.serializeJson(plan);
        // amount comes first even though code is declared first, so the output does not follow
        // field order.
        assertTrue(text.startsWith("{\"amount\""));
        // A value held in an Object field is tagged with its class name under "@type", and its
        // null fields are left out.
        assertTrue(text.contains("\"item\":{\"@type\":\"" + Plan.class.getName() + "\"}"));
        // item is cleared, so the round trip does not depend on reading an "@type" entry back.
        plan.item = null;
        assertEquals(0, new BigDecimal("10.5").compareTo(
                FpmSerializeUtil.deserializeJson(FpmSerializeUtil.serializeJson(plan), Plan.class).amount));
    }

    @Test
    public void excludedPropertyIsDroppedAtEveryLevel() {
        String text = FpmSerializeUtil.serialize(plan(), new String[]{"code"});
        assertFalse(text.contains("code"));
        // The child's only non-null field was excluded, which leaves "{}" and shows that null
        // fields are not written.
        assertTrue(text.contains("\"child\":{}"));
    }

    @Test
    public void deepCopyIsEqualAndSeparate() {
        Plan plan = plan();
        Plan copy = FpmSerializeUtil.deepCopy(plan, Plan.class);
        // Separate child instances show the copy is deep, not only at the top level.
        assertNotSame(plan.child, copy.child);
        assertEquals("P2", copy.child.code);
        assertEquals(plan.amount, copy.amount);
    }

    @Test
    public void deserializeListReadsBase64AndJson() {
        ArrayList<String> codes = new ArrayList<>(Arrays.asList("A", "B"));
        // deserializeList accepts the Base64 text that serialize produces.
        assertEquals(codes, FpmSerializeUtil.deserializeList(FpmSerializeUtil.serialize(codes), String.class));
        // A JSON array is read into typed Plan elements in order.
        List<Plan> plans = FpmSerializeUtil.deserializeList("[{\"code\":\"X\"},{\"code\":\"Y\"}]", Plan.class);
        assertEquals("Y", plans.get(1).code);
    }
}
