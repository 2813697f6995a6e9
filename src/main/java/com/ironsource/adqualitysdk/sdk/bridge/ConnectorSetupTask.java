package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

final class ConnectorSetupTask extends BaseTask {
    final AdQualityInitializer outer;
    private Context context;
    private Map configs;

    public ConnectorSetupTask(AdQualityInitializer self, Context contextIn, Map configsIn) {
        outer = self;
        context = contextIn;
        configs = configsIn;
    }

    public final void run() {
        AdQualityInitializer.setAdSlots(outer, Registry.getInstance().getAdSlots());
        Context contextCopy = context;
        Map configCopy = configs;
        BaseTask callback = new InitCompleteTask(this);
        AdQualityInitializer.loadCampaignsInOrder(outer, contextCopy, configCopy, callback);
        Registry.getInstance().setAdSlotsListener(new Callback() {
            private static char gridWidth = '\u0005';
            private static char[] table = {};
            private ConnectorSetupTask setupTask;

            {
                setupTask = ConnectorSetupTask.this;
            }

            private static String decode(int length, byte shift, String encoded) {
                char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                String decoded;
                synchronized (PairCipherState.lock) {
                    char[] alphabet = table;
                    char width = gridWidth;
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (source[length] - shift);
                    }
                    if (length > 1) {
                        PairCipherState.index = 0;
                        while (true) {
                            int position = PairCipherState.index;
                            if (position >= length) {
                                break;
                            }
                            PairCipherState.first = source[position];
                            PairCipherState.second = source[PairCipherState.index + 1];
                            if (PairCipherState.first == PairCipherState.second) {
                                result[PairCipherState.index] = (char) (PairCipherState.first - shift);
                                result[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                            } else {
                                PairCipherState.firstRow = PairCipherState.first / width;
                                PairCipherState.firstColumn = PairCipherState.first % width;
                                PairCipherState.secondRow = PairCipherState.second / width;
                                PairCipherState.secondColumn = PairCipherState.second % width;
                                if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                    PairCipherState.firstRow = MathUtils.ModularMath.reduce(PairCipherState.firstRow, width, 1, width);
                                    PairCipherState.secondRow = MathUtils.ModularMath.reduce(PairCipherState.secondRow, width, 1, width);
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                    int offset = PairCipherState.index;
                                    result[offset] = alphabet[firstIndex];
                                    result[offset + 1] = alphabet[secondIndex];
                                } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                    PairCipherState.firstColumn = MathUtils.ModularMath.reduce(PairCipherState.firstColumn, width, 1, width);
                                    PairCipherState.secondColumn = MathUtils.ModularMath.reduce(PairCipherState.secondColumn, width, 1, width);
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                    int offset = PairCipherState.index;
                                    result[offset] = alphabet[firstIndex];
                                    result[offset + 1] = alphabet[secondIndex];
                                } else {
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                                    int offset = PairCipherState.index;
                                    result[offset] = alphabet[firstIndex];
                                    result[offset + 1] = alphabet[secondIndex];
                                }
                            }
                            PairCipherState.index += 2;
                        }
                    }
                    decoded = new String(result);
                }
                return decoded;
            }

            @Override
            public final void onReady() {
                AdQualityInitializer.setAdSlots(setupTask.outer, Registry.getInstance().getAdSlots());
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ApiResponse.logDebug4(
                        decode((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                                (byte) (2 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                "").intern(),
                        decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32,
                                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 54),
                                "").intern());
                AdQualityInitializer.refreshAdUnits(setupTask.outer);
            }
        });
    }
}
