package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {

    // Flow counters; their parity selects between normal paths and paths that throw.
    private static int flowIndex = 1;
    private static char[] decodeTable;
    private static Map<MethodKey, Method> methodCache;
    private static int flowSeed;

    static {
        initDecodeTable();
        methodCache = new ConcurrentHashMap<>();
        flowSeed = (flowIndex + 23) % 128;
    }

    public static Object newInstanceWithTypes(Class clazz, List<Object> list, Class... clsArr) throws Exception {
        int step = flowSeed + 61;
        flowIndex = step % 128;
        int parity = step % 2;
        Constructor constructor = clazz.getConstructor(clsArr);
        Object[] args = list.toArray();
        if (parity == 0) {
            constructor.newInstance(args);
            throw null;
        }
        return constructor.newInstance(args);
    }

    public static Object newInstance(Class clazz, List<Object> list) throws Exception {
        flowSeed = (flowIndex + 67) % 128;
        Object instance = findConstructor(clazz, list).newInstance(list.toArray());
        int step = flowIndex + 59;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public static Class forName(String className, boolean logFailure) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (Throwable th) {
            if (logFailure) {
                DebugLog.log(decode("", true, new int[]{}).intern(), decode("", false, new int[]{}).intern() + className + decode("", false, new int[]{}).intern(), th);
                flowIndex = (flowSeed + 29) % 128;
            }
            return null;
        }
        flowIndex = (flowSeed + 99) % 128;
        return cls;
    }

    private static Method findInstanceMethod(Object obj, String methodName, List<Object> list) {
        int step = flowIndex + 95;
        flowSeed = step % 128;
        int parity = step % 2;
        Method method = findMethodInClass(obj.getClass(), methodName, list, parity != 0);
        int nextStep = flowIndex + 23;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return method;
    }

    public static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    private static Constructor findConstructor(Class forClass, List<Object> params) {
        Constructor[] constructors = forClass.getConstructors();
        flowSeed = (flowIndex + 79) % 128;
        for (Constructor constructor : constructors) {
            if (constructor.getParameterTypes().length == params.size()) {
                int step = flowIndex + 39;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    matchesConstructor(constructor, params);
                    throw null;
                }
                if (matchesConstructor(constructor, params)) {
                    return constructor;
                }
            }
        }
        return null;
    }

    private static boolean matchesParams(Class[] clsArr, List<Object> params) {
        flowIndex = (flowSeed + 19) % 128;
        for (int i = 0; i < clsArr.length; i++) {
            int step = flowSeed + 43;
            flowIndex = step % 128;
            Object obj = params.get(i);
            if (step % 2 == 0) {
                int trap = 25 / 0;
            }
            if (obj == null && !Object.class.isAssignableFrom(clsArr[i])) {
                return false;
            }
            if (obj != null && !isAssignable(clsArr[i], obj)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllowedClass(Class cls, List<String> list) {
        flowIndex = (flowSeed + 17) % 128;
        if (cls != null) {
            if (list == null || list.isEmpty()) {
                return true;
            }
            for (String str : list) {
                if (str.equals("")) {
                    flowIndex = (flowSeed + 37) % 128;
                    if (cls.getPackage() == null || cls.getPackage().getName().equals("")) {
                        flowIndex = (flowSeed + 73) % 128;
                        return true;
                    }
                }
                if (!str.equals("") && cls.getName().startsWith(str)) {
                    flowIndex = (flowSeed + 73) % 128;
                    return true;
                }
            }
            if (!ReflectionUtils.class.getName().startsWith(decode("", true, new int[]{}).intern())) {
                if (ReflectionUtils.class.getPackage() == null) {
                    int step = flowSeed + 93;
                    flowIndex = step % 128;
                    if (step % 2 == 0) {
                        Package pkg = cls.getPackage();
                        int trap = 80 / 0;
                        if (pkg == null) {
                            return true;
                        }
                    } else if (cls.getPackage() == null) {
                        return true;
                    }
                }
                return ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(cls.getPackage());
            }
        }
        return false;
    }

    private static List<Class> toClasses(List<Object> objects) {
        ArrayList<Class> arrayList = new ArrayList<>();
        Iterator<Object> it = objects.iterator();
        while (it.hasNext()) {
            flowIndex = (flowSeed + 123) % 128;
            Object next = it.next();
            if (next != null) {
                flowIndex = (flowSeed + 53) % 128;
                arrayList.add(next.getClass());
                flowIndex = (flowSeed + 111) % 128;
            } else {
                arrayList.add(Object.class);
            }
        }
        return arrayList;
    }

    private static boolean matchesConstructor(Constructor constructor, List<Object> params) {
        flowSeed = (flowIndex + 33) % 128;
        boolean matchesParams = matchesParams(constructor.getParameterTypes(), params);
        int step = flowSeed + 3;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return matchesParams;
    }

    public static Method getMethod(Object target, String methodName, List<Class> paramTypes) {
        flowSeed = (flowIndex + 47) % 128;
        try {
            Class[] types = toClassArray(paramTypes);
            if (!(target instanceof Class)) {
                return target.getClass().getMethod(methodName, types);
            }
            int step = flowIndex + 67;
            flowSeed = step % 128;
            int parity = step % 2;
            try {
                if (parity == 0) {
                    return ((Class) target).getMethod(methodName, types);
                }
                ((Class) target).getMethod(methodName, types);
            } catch (NoSuchMethodException e) {
                // Fall back to the methods of Class itself
                return Class.class.getMethod(methodName, types);
            }
            throw null;
        } catch (NoSuchMethodException e) {
            DebugLog.log(decode("", true, new int[]{}).intern(), decode("", false, new int[]{}).intern() + methodName + decode("", true, new int[]{}).intern() + target, e);
            return null;
        }
    }

    public static Method resolveMethod(Object obj, String methodName, List<Object> params) {
        MethodKey methodKey = new MethodKey(obj, methodName, toClasses(params));
        Method method = methodCache.get(methodKey);
        if (method != null) {
            flowSeed = (flowIndex + 71) % 128;
            if (matchesParams(method.getParameterTypes(), params)) {
                return method;
            }
            DebugLog.log(decode("", true, new int[]{}).intern(), decode(null, true, new int[]{}).intern() + methodKey, null);
        }
        Method found;
        if (obj instanceof Class) {
            found = findMethodInClass((Class) obj, methodName, params, true);
            if (found == null) {
                int step = flowIndex + 35;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    findInstanceMethod(Class.class, methodName, params);
                    throw null;
                }
                found = findInstanceMethod(Class.class, methodName, params);
            }
        } else {
            found = findInstanceMethod(obj, methodName, params);
        }
        if (found != null) {
            methodCache.put(methodKey, found);
        }
        return found;
    }

    public static Method[] concatMethods(Method[] first, Method[] second) {
        int step = flowSeed + 57;
        flowIndex = step % 128;
        Method[] methodArr;
        if (step % 2 == 0) {
            int length = first.length;
            int secondLength = second.length;
            methodArr = new Method[length << secondLength];
            System.arraycopy(first, 0, methodArr, 1, length);
            System.arraycopy(second, 0, methodArr, length, secondLength);
        } else {
            int length = first.length;
            int secondLength = second.length;
            methodArr = new Method[length + secondLength];
            System.arraycopy(first, 0, methodArr, 0, length);
            System.arraycopy(second, 0, methodArr, length, secondLength);
        }
        flowIndex = (flowSeed + 3) % 128;
        return methodArr;
    }

    private static boolean matchesMethod(Method method, List<Object> params) {
        int step = flowSeed + 109;
        flowIndex = step % 128;
        int parity = step % 2;
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parity == 0) {
            matchesParams(parameterTypes, params);
            throw null;
        }
        boolean matches = matchesParams(parameterTypes, params);
        flowSeed = (flowIndex + 63) % 128;
        return matches;
    }

    // Checks whether the value can be passed for the parameter type, allowing primitive widening.
    private static boolean isAssignable(Class cls, Object obj) {
        int step = flowIndex + 13;
        flowSeed = step % 128;
        int parity = step % 2;
        Class<Byte> byteType = byte.class;
        if (parity != 0) {
            obj.getClass();
            cls.isAssignableFrom(byteType);
            throw null;
        }
        Class valueClass = obj.getClass();
        if (!cls.isAssignableFrom(byteType) || !valueClass.isAssignableFrom(Byte.class)) {
            Class<Short> shortType = short.class;
            if (!cls.isAssignableFrom(shortType) || !valueClass.isAssignableFrom(Short.class)) {
                if (cls.isAssignableFrom(shortType)) {
                    flowSeed = (flowIndex + 7) % 128;
                    if (valueClass.isAssignableFrom(Byte.class)) {
                        return true;
                    }
                }
                Class<Integer> intType = int.class;
                if (cls.isAssignableFrom(intType)) {
                    int nextStep = flowIndex + 83;
                    flowSeed = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        valueClass.isAssignableFrom(Integer.class);
                        throw null;
                    }
                    if (valueClass.isAssignableFrom(Integer.class)) {
                        return true;
                    }
                }
                if (cls.isAssignableFrom(intType)) {
                    flowIndex = (flowSeed + 11) % 128;
                    if (valueClass.isAssignableFrom(Short.class)) {
                        return true;
                    }
                }
                if (!cls.isAssignableFrom(intType) || !valueClass.isAssignableFrom(Byte.class)) {
                    Class<Long> longType = long.class;
                    if (!cls.isAssignableFrom(longType) || !valueClass.isAssignableFrom(Long.class)) {
                        if (cls.isAssignableFrom(longType)) {
                            int nextStep = flowIndex + 85;
                            flowSeed = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                boolean assignable = valueClass.isAssignableFrom(Integer.class);
                                int trap = 24 / 0;
                                if (assignable) {
                                    return true;
                                }
                            } else if (valueClass.isAssignableFrom(Integer.class)) {
                                return true;
                            }
                        }
                        if ((!cls.isAssignableFrom(longType) || !valueClass.isAssignableFrom(Short.class))
                                && (!cls.isAssignableFrom(longType) || !valueClass.isAssignableFrom(Byte.class))) {
                            Class<Float> floatType = float.class;
                            if (!cls.isAssignableFrom(floatType) || !valueClass.isAssignableFrom(Float.class)) {
                                if (cls.isAssignableFrom(floatType)) {
                                    int nextStep = flowIndex + 83;
                                    flowSeed = nextStep % 128;
                                    if (nextStep % 2 != 0) {
                                        boolean assignable = valueClass.isAssignableFrom(Long.class);
                                        int trap = 57 / 0;
                                        if (assignable) {
                                            return true;
                                        }
                                    } else if (valueClass.isAssignableFrom(Long.class)) {
                                        return true;
                                    }
                                }
                                if ((!cls.isAssignableFrom(floatType) || !valueClass.isAssignableFrom(Integer.class))
                                        && (!cls.isAssignableFrom(floatType) || !valueClass.isAssignableFrom(Short.class))
                                        && (!cls.isAssignableFrom(floatType) || !valueClass.isAssignableFrom(Byte.class))) {
                                    Class<Double> doubleType = double.class;
                                    if ((!cls.isAssignableFrom(doubleType) || !valueClass.isAssignableFrom(Double.class))
                                            && (!cls.isAssignableFrom(doubleType) || !valueClass.isAssignableFrom(Float.class))
                                            && (!cls.isAssignableFrom(doubleType) || !valueClass.isAssignableFrom(Long.class))) {
                                        if (cls.isAssignableFrom(doubleType)) {
                                            int nextStep = flowIndex + 59;
                                            flowSeed = nextStep % 128;
                                            if (nextStep % 2 != 0) {
                                                valueClass.isAssignableFrom(Integer.class);
                                                throw null;
                                            }
                                            if (valueClass.isAssignableFrom(Integer.class)) {
                                                return true;
                                            }
                                        }
                                        if (cls.isAssignableFrom(doubleType)) {
                                            flowIndex = (flowSeed + 45) % 128;
                                            if (valueClass.isAssignableFrom(Short.class)) {
                                                return true;
                                            }
                                        }
                                        if (!cls.isAssignableFrom(doubleType) || !valueClass.isAssignableFrom(Byte.class)) {
                                            if (cls.isAssignableFrom(boolean.class)) {
                                                int nextStep = flowSeed + 31;
                                                flowIndex = nextStep % 128;
                                                if (nextStep % 2 == 0) {
                                                    valueClass.isAssignableFrom(Boolean.class);
                                                    throw null;
                                                }
                                                if (valueClass.isAssignableFrom(Boolean.class)) {
                                                    return true;
                                                }
                                            }
                                            if (cls.isAssignableFrom(valueClass)) {
                                                int nextStep = flowIndex + 9;
                                                flowSeed = nextStep % 128;
                                                if (nextStep % 2 != 0) {
                                                    int trap = 60 / 0;
                                                }
                                                return true;
                                            }
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private static Method findMethodInClass(Class cls, String str, List<Object> list, boolean isStatic) {
        Method[] methods = cls.getMethods();
        int length = methods.length;
        for (int i = 0; i < length; i++) {
            flowSeed = (flowIndex + 59) % 128;
            Method method = methods[i];
            if (method.getName().equals(str) && method.getParameterTypes().length == list.size()
                    && Modifier.isStatic(method.getModifiers()) == isStatic) {
                int step = flowIndex + 57;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    boolean matches = matchesMethod(method, list);
                    int trap = 49 / 0;
                    if (!matches) {
                        continue;
                    }
                } else if (!matchesMethod(method, list)) {
                    continue;
                }
                flowIndex = (flowSeed + 75) % 128;
                return method;
            }
        }
        int step = flowIndex + 79;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            int trap = 51 / 0;
        }
        return null;
    }

    // Decodes a slice of the decode table: bit unfolding, rotation, optional reversal and shift.
    private static String decode(String str, boolean reverse, int[] iArr) {
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int offset = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] table = decodeTable;
                char[] cArr = new char[length];
                System.arraycopy(table, offset, cArr, 0, length);
                if (bArr != null) {
                    char[] cArr2 = new char[length];
                    ArrayCipherState.index = 0;
                    char previous = '\0';
                    while (ArrayCipherState.index < length) {
                        if (bArr[ArrayCipherState.index] == 1) {
                            cArr2[ArrayCipherState.index] = (char) ((cArr[ArrayCipherState.index] << 1) + 1 - previous);
                        } else {
                            cArr2[ArrayCipherState.index] = (char) ((cArr[ArrayCipherState.index] << 1) - previous);
                        }
                        previous = cArr2[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    cArr = cArr2;
                }
                if (rotation > 0) {
                    char[] cArr3 = new char[length];
                    System.arraycopy(cArr, 0, cArr3, 0, length);
                    System.arraycopy(cArr3, 0, cArr, length - rotation, rotation);
                    System.arraycopy(cArr3, rotation, cArr, 0, length - rotation);
                }
                if (reverse) {
                    char[] cArr4 = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        cArr4[ArrayCipherState.index] = cArr[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    cArr = cArr4;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        cArr[ArrayCipherState.index] = (char) (cArr[ArrayCipherState.index] - iArr[2]);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Field[] concatFields(Field[] fieldArr, Field[] fieldArr2) {
        int step = flowSeed + 5;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int length = fieldArr.length;
            int secondLength = fieldArr2.length;
            Field[] fieldArr3 = new Field[length + secondLength];
            System.arraycopy(fieldArr, 1, fieldArr3, 1, length);
            System.arraycopy(fieldArr2, 0, fieldArr3, length, secondLength);
            return fieldArr3;
        }
        int length = fieldArr.length;
        int secondLength = fieldArr2.length;
        Field[] fieldArr3 = new Field[length + secondLength];
        System.arraycopy(fieldArr, 0, fieldArr3, 0, length);
        System.arraycopy(fieldArr2, 0, fieldArr3, length, secondLength);
        return fieldArr3;
    }

    private static Class[] toClassArray(List<Class> list) {
        int step = flowSeed + 39;
        flowIndex = step % 128;
        Class[] clsArr;
        int i;
        if (step % 2 == 0) {
            clsArr = new Class[list.size()];
            i = 1;
        } else {
            clsArr = new Class[list.size()];
            i = 0;
        }
        while (i < list.size()) {
            int nextStep = flowIndex + 103;
            flowSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                clsArr[i] = list.get(i);
                i += 63;
                continue;
            }
            clsArr[i] = list.get(i);
            i++;
        }
        flowIndex = (flowSeed + 55) % 128;
        return clsArr;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class MethodKey {
        private static int flowIndex = 1;
        private static int flowSeed;
        private static char gridSize = '\u0006';
        private static char[] keyTable = {};
        private Class targetClass;
        private String methodName;
        private List<Class> parameterTypes;

        public MethodKey(Object objectOrClass, String methodName, List<Class> params) {
            if (objectOrClass instanceof Class) {
                this.targetClass = (Class) objectOrClass;
            } else {
                this.targetClass = objectOrClass.getClass();
            }
            this.methodName = methodName;
            this.parameterTypes = params;
        }

        // Decodes character pairs through the key table grid.
        private static String decode(int i, byte b, String str) {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            String result;
            synchronized (DecodeState.lock) {
                char[] table = keyTable;
                char size = gridSize;
                char[] cArr = new char[i];
                if (i % 2 != 0) {
                    i--;
                    cArr[i] = (char) (toCharArray[i] - b);
                }
                if (i > 1) {
                    for (DecodeState.index = 0; DecodeState.index < i; DecodeState.index += 2) {
                        DecodeState.first = toCharArray[DecodeState.index];
                        DecodeState.second = toCharArray[DecodeState.index + 1];
                        if (DecodeState.first == DecodeState.second) {
                            cArr[DecodeState.index] = (char) (DecodeState.first - b);
                            cArr[DecodeState.index + 1] = (char) (DecodeState.second - b);
                        } else {
                            DecodeState.firstRow = DecodeState.first / size;
                            DecodeState.firstColumn = DecodeState.first % size;
                            DecodeState.secondRow = DecodeState.second / size;
                            DecodeState.secondColumn = DecodeState.second % size;
                            if (DecodeState.firstColumn == DecodeState.secondColumn) {
                                DecodeState.firstRow = MathUtils.ModularMath.reduce(DecodeState.firstRow, size, 1, size);
                                DecodeState.secondRow = MathUtils.ModularMath.reduce(DecodeState.secondRow, size, 1, size);
                                cArr[DecodeState.index] = table[DecodeState.firstRow * size + DecodeState.firstColumn];
                                cArr[DecodeState.index + 1] = table[DecodeState.secondRow * size + DecodeState.secondColumn];
                            } else if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = MathUtils.ModularMath.reduce(DecodeState.firstColumn, size, 1, size);
                                DecodeState.secondColumn = MathUtils.ModularMath.reduce(DecodeState.secondColumn, size, 1, size);
                                cArr[DecodeState.index] = table[DecodeState.firstRow * size + DecodeState.firstColumn];
                                cArr[DecodeState.index + 1] = table[DecodeState.secondRow * size + DecodeState.secondColumn];
                            } else {
                                cArr[DecodeState.index] = table[DecodeState.firstRow * size + DecodeState.secondColumn];
                                cArr[DecodeState.index + 1] = table[DecodeState.secondRow * size + DecodeState.firstColumn];
                            }
                        }
                    }
                }
                result = new String(cArr);
            }
            return result;
        }

        @Override
        public final boolean equals(Object anObject) {
            int seed = flowSeed;
            int step = (seed + 29) % 128;
            flowIndex = step;
            if (this == anObject) {
                seed += 55;
                flowIndex = seed % 128;
                return true;
            }
            if (anObject != null) {
                step += 33;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    anObject.getClass();
                    throw null;
                }
                Class otherClass = anObject.getClass();
                if (MethodKey.class == otherClass) {
                    MethodKey methodKey = (MethodKey) anObject;
                    if (!this.targetClass.equals(methodKey.targetClass)) {
                        return false;
                    }
                    if (!this.methodName.equals(methodKey.methodName)) {
                        flowIndex = (flowSeed + 33) % 128;
                        return false;
                    }
                    return this.parameterTypes.equals(methodKey.parameterTypes);
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            flowSeed = (flowIndex + 69) % 128;
            int hash = this.targetClass.hashCode() * 31;
            hash = (this.methodName.hashCode() + hash) * 31;
            hash = this.parameterTypes.hashCode() + hash;
            int step = flowIndex + 121;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return hash;
        }

        @Override
        public final String toString() {
            String s = new StringBuilder(decode(17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (byte) (33 - MotionEvent.axisFromString("")),
                    "").intern())
                    .append(decode(KeyEvent.keyCodeFromString("") + 13, (byte) (android.os.Process.getGidForName("") + 77),
                    "").intern()).append(targetClass)
                    .append(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 15,
                    (byte) (111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    "").intern()).append(methodName).append('\'')
                    .append(decode(13 - TextUtils.indexOf("", '0', 0, 0),
                    (byte) (61 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    "").intern())
                    .append(parameterTypes).append('}').toString();
            flowIndex = (flowSeed + 125) % 128;
            return s;
        }
    }
}
