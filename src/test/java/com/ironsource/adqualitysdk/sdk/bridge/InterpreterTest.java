/*
 * Builds interpreter node trees by hand and evaluates them in a fresh root Environment. It checks
 * break and return inside a loop, numeric widening and string concatenation, comparisons and value
 * equality, short-circuit and, reflective field access, and index get and set on a JSONObject.
 * Helpers wrap literals as ConstantExpression and names as NamedValue, and eval resolves one
 * expression to its value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Script evaluation by the interpreter nodes, built as the (missing) script compiler would build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterpreterTest {

    private static ExpressionNode num(Object value) {
        return new ConstantExpression<>(value, null);
    }

    private static NamedValue var(String name) {
        return new NamedValue(name, null);
    }

    /**
     * Each eval gets its own parentless Environment, so no variable carries over between calls.
     */
    private static Object eval(ExpressionNode node) {
        return node.resolve(new Environment((Environment) null), null).getValue();
    }

    @Test
    public void loopStopsAtBreakAndBlockEndsAtReturn() {
        // { var s = 0; for (i = 0; i < 5; i = i + 1) { if (i == 3) break; s = s + i; } return s; }
        BaseNode body = new SequenceParser(Arrays.<BaseNode>asList(
                new ConditionalParser(new EqualityOperator(var("i"), num(3), null), new EmptyExpression(), null),
                new WrappedNode(new ElementHolder(var("s"), new AddExpression(var("s"), var("i"), null), null))));
        // The loop adds 0, 1 and 2 to s; at i == 3 the EmptyExpression branch breaks, leaving s at
        // 3. PrefixedWrapper then returns s, so the later assignment of 99 never runs and the
        // result is marked done.
        BaseNode script = new SequenceParser(Arrays.<BaseNode>asList(
                new ItemList(Collections.<ExpressionNode>singletonList(new ElementHolder(var("s"), num(0), null))),
                new RepeatParser(new ElementHolder(var("i"), num(0), null), new LessThanOperator(var("i"), num(5), null),
                        new ElementHolder(var("i"), new AddExpression(var("i"), num(1), null), null), body),
                new PrefixedWrapper(var("s")),
                new WrappedNode(new ElementHolder(var("s"), num(99), null))));

        EvalResult result = script.parse(new Environment((Environment) null), null);

        assertEquals(3, result.getValue());
        assertTrue(result.isDone());
    }

    @Test
    public void numbersWidenAndStringsConcatenate() {
        // A long plus an int gives a long (8L); int division truncates 7/2 to 3, a double operand
        // gives 3.5, and a string operand turns addition into concatenation ("n1").
        assertEquals(8L, eval(new AddExpression(num(7L), num(1), null)));
        assertEquals(3, eval(new DivisionOperator(num(7), num(2), null)));
        assertEquals(3.5, eval(new DivisionOperator(num(7.0), num(2), null)));
        assertEquals("n1", eval(new AddExpression(num("n"), num(1), null)));
    }

    @Test
    public void comparisonsOrderLeftAgainstRightAndEqualityComparesValues() {
        assertEquals(true, eval(new GreaterThanOperator(num(3), num(2), null)));
        assertEquals(false, eval(new LessThanOperator(num(3), num(2), null)));
        // Equality compares numeric value across types and string content rather than identity;
        // two distinct plain objects are unequal.
        assertEquals(true, eval(new EqualityOperator(num(1), num(1.0), null)));
        assertEquals(true, eval(new EqualityOperator(num("ab"), num(new String("ab")), null)));
        assertEquals(false, eval(new EqualityOperator(num(new Object()), num(new Object()), null)));
    }

    @Test
    public void andSkipsTheRightOperandWhenTheLeftIsFalse() {
        // The right operand throws if evaluated, so a false result shows that the left operand 0
        // counted as false and evaluation stopped there.
        ExpressionNode failing = new ExpressionNode(null) {
            @Override
            public EvalResult evaluate(Environment environment, Scope scope) {
                throw new AssertionError("right operand evaluated");
            }
        };
        assertEquals(false, eval(new LogicalAnd(num(0), failing, null)));
    }

    /**
     * Child has one inherited and two own fields, giving the count of 3 below; hidden is private,
     * so reading it shows FieldExpression gets past access checks.
     */
    static class Base {
        public int shared;
    }

    static class Child extends Base {
        public int own;
        private int hidden = 7;
    }

    @Test
    public void reflectionReadsPrivateFieldsListsEachFieldOnceAndFindsNothingWithoutAMatcher() {
        assertEquals(7, eval(new FieldExpression(num(new Child()), "hidden", null)));
        // With a null matcher, runAllValues returns an empty list for the given objects, null
        // entry included.
        assertEquals(3, FieldFinder.getAllFields(Child.class, true, -1, null).length);
        assertEquals(Collections.emptyList(),
                new ReflectiveFunctions().runAllValues(null, null, Arrays.<Object>asList(new Child(), null)));
    }

    @Test
    public void indexSetterStoresWhatIndexGetterReads() throws Exception {
        // IndexSetter takes key, target and value in that order and stores 5 under k; IndexGetter
        // with the same key and target reads it back.
        JSONObject object = new JSONObject();
        eval(new IndexSetter(num("k"), num(object), num(5), null));
        assertEquals(5, object.get("k"));
        assertEquals(5, eval(new IndexGetter(num("k"), num(object), null)));
    }
}
