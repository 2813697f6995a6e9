/*
 * Worker-thread task that ConnectivityReceiver posts for each broadcast it gets. It first checks
 * the intent's action, then picks one of three follow-up tasks and posts it to the main thread,
 * based on a boolean extra and a fresh connectivity check. Failures are caught and logged, not
 * thrown. Every string it needs comes from the local decrypt routine, which holds the shared
 * CipherState2 lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

final class ConnectivityReceiver$2
  extends BaseTask
{
  private static char keyChar;
  private static long keyLong;
  private static int keyInt = 1390451769;
  final ConnectivityReceiver this$0;
  private Intent val$intent;
  private Context val$context;
  
  public ConnectivityReceiver$2(ConnectivityReceiver paramConnectivityReceiver, Intent paramIntent, Context paramContext)
  {
    this.this$0 = paramConnectivityReceiver;
    this.val$intent = paramIntent;
    this.val$context = paramContext;
  }
  
  // Decodes an obfuscated string constant.
  private static String decrypt(String paramString1, int paramInt, char paramChar, String paramString2, String paramString3)
  {
    char[] keyA = paramString3 != null ? paramString3.toCharArray() : null;
    char[] keyB = paramString2 != null ? paramString2.toCharArray() : null;
    char[] data = paramString1 != null ? paramString1.toCharArray() : null;
    // The loop index and last output char live in shared CipherState2 fields, so this lock keeps
    // the two decrypt copies in this package from interleaving their writes.
    synchronized (CipherState2.lock)
    {
      // The clones leave the callers' arrays untouched. Indexes 0 to 3 of both key arrays are
      // read, so each key needs at least four chars.
      char[] stateA = keyA.clone();
      char[] stateB = keyB.clone();
      stateA[0] = (char)(paramChar ^ stateA[0]);
      stateB[2] += (char)paramInt;
      int length = data.length;
      char[] result = new char[length];
      CipherState2.index = 0;
      while (CipherState2.index < length)
      {
        int pos = CipherState2.index;
        int nextIdx = (pos + 2) % 4;
        int targetIdx = (pos + 3) % 4;
        char carry = stateB[nextIdx];
        // Each step is a multiply-with-carry: for a state value of 2 and a carry of 5, 2*32718+5
        // is 65441, so the output is 65441 % 65535 = 65441 and the new carry is 65441 / 65535 = 0.
        char mixed = (char)((stateA[pos % 4] * 32718 + carry) % 65535);
        CipherState2.lastChar = mixed;
        stateB[targetIdx] = (char)((stateA[targetIdx] * 32718 + carry) / 65535);
        stateA[targetIdx] = mixed;
        // The output char is the mixed value XORed with the input char and this class's three
        // static keys.
        result[pos] = (char)(mixed ^ data[pos] ^ keyLong ^ keyInt ^ keyChar);
        CipherState2.index = pos + 1;
      }
      return new String(result);
    }
  }
  
  @Override
  public final void run()
  {
    try
    {
      // Any other action ends the task without logging. A null action throws here and is logged by
      // the catch.
      if (!this.val$intent.getAction().equals(decrypt("", View.combineMeasuredStates(0, 0), (char)View.MeasureSpec.makeMeasureSpec(0, 0), "\0\0\0\0", "").intern())) {
        return;
      }
      float maxVolume = AudioTrack.getMaxVolume();
      ApiResponse.logDebug4(ConnectivityReceiver.getTag(), decrypt("", -1320927588 - View.MeasureSpec.getMode(0), (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51713), "\0\0\0\0", "").intern());
      // When this extra is true, the connectivity check is skipped and only the $5 task is posted.
      if (this.val$intent.getBooleanExtra(decrypt("", TextUtils.getOffsetBefore("", 0), (char)(42851 - KeyEvent.normalizeMetaState(0)), "\0\0\0\0", "").intern(), false))
      {
        ApiResponse.logDebug4(ConnectivityReceiver.getTag(), decrypt("", TextUtils.lastIndexOf("", '0', 0, 0) - 837271933, (char)((android.os.Process.myPid() >> 22) + 1769), "\0\0\0\0", "").intern());
        HandlerUtils.postToMain(new ConnectivityReceiver$2$5(this));
        return;
      }
      // Otherwise the live network state decides between the $1 task (no connection) and the $3
      // task (connected).
      if (!ConnectivityReceiver.hasConnection(this.this$0, this.val$context))
      {
        HandlerUtils.postToMain(new ConnectivityReceiver$2$1(this));
        return;
      }
      HandlerUtils.postToMain(new ConnectivityReceiver$2$3(this));
    }
    catch (Exception localException)
    {
      // Any exception, including one from reading the intent or querying connectivity, is logged
      // with the flag false and not rethrown.
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      ApiResponse.logErrorWithFlag(ConnectivityReceiver.getTag(), decrypt("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, (char)(22246 - TextUtils.indexOf("", '0')), "\0\0\0\0", "").intern(), localException, false);
    }
  }
}
