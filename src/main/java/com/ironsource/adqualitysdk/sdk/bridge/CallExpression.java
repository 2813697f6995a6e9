package com.ironsource.adqualitysdk.sdk.bridge;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CallExpression invokes a named call with the evaluated arguments.
 */
public class CallExpression extends ExpressionNode {

    private String name;
    private ExpressionNode[] arguments;

    private static char[] table = new char[] {};
    private static int guardA = 0;
    private static int guardB = 1;

    public CallExpression(
            String name,
            List<ExpressionNode> arguments,
            TaggedValue source
    ) {
        super(source);
        this.name = StringPool.internString(name);
        this.arguments = new ExpressionNode[arguments.size()];
        arguments.toArray(this.arguments);
    }

    @Override
    public boolean equals(Object o) {
        int i0 = guardA + 99;
        int i1 = i0 % 128;
        guardB = i1;
        if (i0 % 2 == 0) {
            throw null;
        }
        if (this == o) return true;
        if (o != null) {
            i1 += 39;
            guardA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            } else {
                return this.getClass() == o.getClass()
                        && this.name.equals(((CallExpression) o).name)
                        && Arrays.equals(
                        this.arguments,
                        ((CallExpression) o).arguments
                );
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int base = guardA + 21;
        int next = base % 128;
        guardB = next;
        if (base % 2 == 0) {
            throw null;
        }

        int result;
        if (this.name != null) {
            result = this.name.hashCode();
        } else {
            next += 31;
            guardA = next % 128;
            result = 0;
        }
        result = result * 31;
        result += Arrays.hashCode(this.arguments);
        return result;
    }

    @Override
    public String toString() {
        guardB = (guardA + 53) % 128;
        String result = this.buildSignature(this.arguments);
        guardB = (guardA + 77) % 128;
        return result;
    }

    public final ExpressionNode[] getArguments() {
        guardA = (guardB + 39) % 128;
        return this.arguments;
    }

    public final String getName() {
        int current = guardA = (guardB + 53) % 128;
        String methodName = this.name;
        int temp = current + 103;
        guardB = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return methodName;
    }

    public final List<Object> evaluateArguments(Environment environment, Scope scope) {
        List<Object> evaluated = new ArrayList<>();
        ExpressionNode[] args = this.arguments;
        int length = args.length;
        guardB = (guardA + 117) % 128;
        int i = 0;
        while (i < length) {
            int temp = guardA + 109;
            guardB = temp % 128;
            if (temp % 2 == 0) {
                ExpressionNode arg = args[i];
                EvalResult eval = arg.resolve(environment, scope);
                evaluated.add(eval.getValue());
                i += 75;
            } else {
                ExpressionNode arg = args[i];
                EvalResult eval = arg.resolve(environment, scope);
                Object v = eval.getValue();
                evaluated.add(v);
                i = i + 1;
            }
        }
        return evaluated;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    private static String decrypt(String str, boolean reversed, int[] params) {
        try {
            byte[] data = str != null ? str.getBytes("ISO-8859-1") : null;
            synchronized (BitState.lock) {
                int startIndex = params[0];
                int length = params[1];
                int prefixLength = params[2];
                int rotationSteps = params[3];

                // Copy the relevant window of table[]
                char[] buffer = new char[length];
                System.arraycopy(table, startIndex, buffer, 0, length);

                // 1) Expand each char, taking the low bit from the matching byte
                if (data != null) {
                    char[] prevIteration = new char[length];
                    BitState.index = 0;
                    char previous = 0;

                    while (BitState.index < length) {
                        if (data[BitState.index] == 1) {
                            // Bit = 1
                            prevIteration[BitState.index] = (char) (
                                    (buffer[BitState.index] << 1) + 1 - previous
                            );
                        } else {
                            // Bit = 0
                            prevIteration[BitState.index] = (char) (
                                    (buffer[BitState.index] << 1) - previous
                            );
                        }
                        previous = prevIteration[BitState.index];
                        BitState.index++;
                    }
                    // Swap for next stage
                    buffer = prevIteration;
                }

                // 2) Rotation
                if (rotationSteps > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(buffer, 0, temp, 0, length);

                    // Move the first “rotationSteps” chars to the end
                    int offset = length - rotationSteps;
                    System.arraycopy(temp, 0, buffer, offset, rotationSteps);
                    // Move the remaining part to the start
                    System.arraycopy(temp, rotationSteps, buffer, 0, offset);
                }

                // 3) Reverse direction
                if (reversed) {
                    char[] mirrored = new char[length];
                    BitState.index = 0;
                    while (BitState.index < length) {
                        mirrored[BitState.index] = buffer[(length - BitState.index) - 1];
                        BitState.index++;
                    }
                    // Swap for next stage
                    buffer = mirrored;
                }

                // 4) Final subtraction of prefixLength
                if (prefixLength > 0) {
                    BitState.index = 0;
                    while (BitState.index < length) {
                        buffer[BitState.index] = (char) (
                                buffer[BitState.index] - params[2]
                        );
                        BitState.index++;
                    }
                }

                return new String(buffer);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public EvalResult evaluate(Environment environment, Scope scope) {
        guardA = (guardB + 79) % 128;
        List<Object> args = this.evaluateArguments(environment, scope);

        if (this.getName().equals(
                decrypt("\u0001\u0001\u0001", false, new int[0]).intern()
        )) {
            ApiResponse.logDebug(
                    decrypt("", false, new int[0]).intern()
                            + scope.getName(),
                    String.valueOf(args.get(0))
            );
            EvalResult result = new EvalResult(null);
            int temp = guardB + 117;
            guardA = temp % 128;
            if (temp % 2 != 0) {
                int unused = 45 / 0;
            }
            return result;
        }

        EvalResult result;

        try {
            // attempt to call the interface registered in the environment
            CallInvoker callInterface = (CallInvoker) environment.get(this.getName());
            result = callInterface.invoke(environment, scope, args);
        } catch (Exception e) {
            if (scope.lookup(this.getName()) != null) {
                // fall back to a function registered in the scope
                return scope.lookup(this.getName()).invoke(environment, scope, args);
            }
            // otherwise let the scope's fallback handler resolve the call
            CacheStore cache = scope.getCache();
            String methodName = this.getName();
            scope.prepare();
            Object cachedOrDefault = cache.fallback(scope, methodName, args, environment);
            return new EvalResult(cachedOrDefault);
        }
        int temp = guardB + 97;
        guardA = temp % 128;
        if (temp % 2 != 0) {
            int unused = 9 / 0;
        }
        return result;
    }

    public String buildSignature(Object[] args) {
        String signWithParen = Hashing.Joiner.appendInterned(
                new StringBuilder()
                        .append(name)
                        .append(decrypt("", true, new int[0]).intern())
                        .append(ExpressionNode.concat(args)),
                decrypt("", true, new int[0]));
        guardA = (guardB + 73) % 128;
        return signWithParen;
    }
}
