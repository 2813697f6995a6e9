/*
 * A large set of static counters, named as pairs of rows, columns, quotients and remainders,
 * shared by eleven classes. Because they all sit behind one lock, a long decode in any listed
 * class delays the decodes of all the others. Adding a decoder that reads these fields without
 * taking the lock would let its values be overwritten mid-decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdClassRegistry, ConditionalParser, ConstantLabel, GdtSdkDetector, InneractiveProvider, ItemList, MaioAdapter, MyTargetAdapter, PlacementProvider, ReflectionUtils, TapjoyProvider.
 * Every decoder takes the lock before it touches the other fields.
 */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int firstRow;
    static int firstCol;
    static int secondRow;
    static int secondCol;
    static int charA;
    static int charB;
    static int quotientA;
    static int remainderA;
    static int quotientB;
    static int remainderB;
    static int firstColumn;
    static int secondColumn;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
    static int rowA;
    static int colA;
    static int rowB;
    static int colB;
    static int key;
    static char current;
    static int previous;
    static int counter;
    static int cA;
    static int cB;
}
