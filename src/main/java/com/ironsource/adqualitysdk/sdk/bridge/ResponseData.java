/*
 * Holder for a server response: the raw JSON body, a timestamp, and a nested Status built from the
 * code and message. The body is parsed only when toJson is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseData
{
  private String json;
  private Status status;
  private long timestamp;
  
  public ResponseData(String paramString1, int paramInt, String paramString2, long paramLong)
  {
    this.json = paramString1;
    this.timestamp = paramLong;
    this.status = new Status(paramInt, paramString2);
  }
  
  public final long getTimestamp()
  {
    return this.timestamp;
  }
  
  public final Status getStatus()
  {
    return this.status;
  }
  
  public final JSONObject toJson()
    throws JSONException
  {
    // A null or empty body yields an empty JSONObject instead of a parse error. Non-empty text
    // that is not valid JSON throws JSONException. Each call parses the body again.
    if (!TextUtils.isEmpty(this.json)) {
      return new JSONObject(this.json);
    }
    return new JSONObject();
  }
  
  public final String getJsonString()
  {
    return this.json;
  }
  
  public static final class Status
  {
    private int code;
    private String message;
    
    public Status(int code, String message)
    {
      this.code = code;
      this.message = message;
    }
    
    public final int getCode()
    {
      return this.code;
    }
    
    public final String getMessage()
    {
      return this.message;
    }
  }
}
