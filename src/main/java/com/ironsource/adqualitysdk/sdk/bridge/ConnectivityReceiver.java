/*
 * Broadcast receiver that tracks network connectivity. The constructor registers it on the
 * application context for one action. Each broadcast is handed to a ConnectivityReceiver$2 task on
 * a worker thread, and that task calls hasConnection and reports back through main-thread tasks. A
 * synchronized listener set and a synchronized connected flag hold the shared state. Listeners are
 * called over a snapshot copy, so one may add or remove listeners during its callback. The static
 * initializer runs initKeys before it builds the log tag, because decrypt mixes those keys into
 * every char it outputs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver
  extends BroadcastReceiver
{
  private static char keyChar;
  private static int keyInt;
  private static long keyLong;
  private static String tag;
  private boolean connected = false;
  /**
   * Guarded by this object's monitor. Other methods only iterate it through copyListeners.
   */
  private Set<ConnectivityListener> listeners = new HashSet();
  private Context context;
  
  static
  {
    initKeys();
    float minVolume = AudioTrack.getMinVolume();
    tag = decrypt("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, (char)(Color.rgb(0, 0, 0) + 16777216), "", "").intern();
  }
  
  public ConnectivityReceiver(Context paramContext)
  {
    // Keeping the application context rather than the caller's context avoids holding an Activity
    // for the receiver's lifetime. unregister uses this same context.
    this.context = paramContext.getApplicationContext();
    ApiResponse.logDebug(tag, decrypt("", Color.red(0), (char)(View.resolveSizeAndState(0, 0, 0) + 7337), "", "").intern());
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction(decrypt("", View.MeasureSpec.getMode(0), (char)Color.argb(0, 0, 0, 0), "", "").intern());
    // Registration happens in the constructor, so every instance stays registered until unregister
    // is called.
    this.context.registerReceiver(this, localIntentFilter);
  }
  
  /**
   * The snapshot is taken under the lock, so callers iterate without holding it and are not
   * affected by concurrent addListener or removeListener calls.
   */
  private synchronized Set<ConnectivityListener> copyListeners()
  {
    return new HashSet(this.listeners);
  }
  
  public static void initKeys()
  {
    keyLong = 7276082045321250126L;
    keyInt = 0;
    keyChar = '\0';
  }
  
  /**
   * Static bridge that lets code outside this class reach the private synchronized setter.
   */
  public static void updateConnected(ConnectivityReceiver paramConnectivityReceiver, boolean paramBoolean)
  {
    paramConnectivityReceiver.setConnected(paramBoolean);
  }
  
  public static String getTag()
  {
    return tag;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // onReceive is called on the main thread, so the work, including the connectivity query, is
    // moved to a worker through HandlerUtils.
    HandlerUtils.postToWorker(new ConnectivityReceiver$2(this, paramIntent, paramContext));
  }
  
  public final void unregister()
  {
    this.context.unregisterReceiver(this);
  }
  
  public final void iterateListeners()
  {
    Iterator localIterator = copyListeners().iterator();
    while (localIterator.hasNext()) {
      localIterator.next();
    }
  }
  
  public final void notifyListeners()
  {
    // onComplete is called outside the lock. A listener added during the loop is not called this
    // round, and one removed during the loop is still called.
    Iterator localIterator = copyListeners().iterator();
    while (localIterator.hasNext()) {
      ((ConnectivityListener)localIterator.next()).onComplete();
    }
  }
  
  public static boolean hasConnection(ConnectivityReceiver paramConnectivityReceiver, Context paramContext)
  {
    // The receiver argument is ignored; the result depends only on the given context.
    return checkConnectivity(paramContext);
  }
  
  public final synchronized void removeListener(ConnectivityListener paramConnectivityListener)
  {
    // Removing a listener that is not in the set does nothing.
    this.listeners.remove(paramConnectivityListener);
  }
  
  public final synchronized void addListener(ConnectivityListener paramConnectivityListener)
  {
    // HashSet semantics: adding the same listener twice keeps a single entry, so it is notified
    // once.
    this.listeners.add(paramConnectivityListener);
  }
  
  private synchronized void setConnected(boolean paramBoolean)
  {
    this.connected = paramBoolean;
  }
  
  public final synchronized boolean isConnected()
  {
    return this.connected;
  }
  
  private static boolean checkConnectivity(Context paramContext)
  {
    NetworkInfo localNetworkInfo = getActiveNetworkInfo2(paramContext);
    // Connected means a non-null active network that reports isConnected. A null context or no
    // active network gives false. On success the network's type name is logged between two decoded
    // fragments.
    if ((localNetworkInfo != null) && (localNetworkInfo.isConnected()))
    {
      ApiResponse.logDebug4(tag, decrypt("", ViewConfiguration.getWindowTouchSlop() >> 8, (char)TextUtils.indexOf("", ""), "", "").intern() + localNetworkInfo.getTypeName() + decrypt("", 690520648 - View.MeasureSpec.makeMeasureSpec(0, 0), (char)ExpandableListView.getPackedPositionType(0L), "", "").intern());
      return true;
    }
    return false;
  }
  
  private static NetworkInfo getActiveNetworkInfo2(Context paramContext)
  {
    // A null context short-circuits to null, which checkConnectivity treats as disconnected.
    if (paramContext != null) {
      return ((ConnectivityManager)paramContext.getSystemService(decrypt("", android.os.Process.getThreadPriority(0) + 20 >> 6, (char)(Color.rgb(0, 0, 0) + 16777216), "", "").intern())).getActiveNetworkInfo();
    }
    return null;
  }
  
  // Decodes an obfuscated string constant.
  private static String decrypt(String paramString1, int paramInt, char paramChar, String paramString2, String paramString3)
  {
    char[] keyA = paramString3 != null ? paramString3.toCharArray() : null;
    char[] keyB = paramString2 != null ? paramString2.toCharArray() : null;
    char[] data = paramString1 != null ? paramString1.toCharArray() : null;
    // Same routine as in ConnectivityReceiver$2, but it XORs in this class's keys, which initKeys
    // sets.
    synchronized (CipherState2.lock)
    {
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
        char mixed = (char)((stateA[pos % 4] * 32718 + carry) % 65535);
        CipherState2.lastChar = mixed;
        stateB[targetIdx] = (char)((stateA[targetIdx] * 32718 + carry) / 65535);
        stateA[targetIdx] = mixed;
        result[pos] = (char)(mixed ^ data[pos] ^ keyLong ^ keyInt ^ keyChar);
        CipherState2.index = pos + 1;
      }
      return new String(result);
    }
  }
}
