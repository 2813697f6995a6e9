/*
 * Handler bound to a caller-supplied Looper that sends message code 1 to
 * ConnectionMonitor.checkPending for the stored monitor and passes every other code to the default
 * Handler handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ConnectionMonitor$2
  extends Handler
{
  private ConnectionMonitor monitor;
  
  public ConnectionMonitor$2(ConnectionMonitor paramConnectionMonitor, Looper paramLooper)
  {
    super(paramLooper);
    this.monitor = paramConnectionMonitor;
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1: 
      ConnectionMonitor.checkPending(this.monitor);
      return;
    default: 
      super.handleMessage(paramMessage);
      return;
    }
  }
}
