/*
 * A process-wide scratch index. Because every user shares it, each must hold lock for its whole
 * use of index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AwesomeAdsDetector, BidMachineProvider, BridgeConfig, CompositeFilter, FiveAdBridge, FiveCorpAdapter, ReflectionUtils, SequenceParser, WrappedNode.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ArrayCipherState {
    static final Object lock = new Object();
    static int index;
}
