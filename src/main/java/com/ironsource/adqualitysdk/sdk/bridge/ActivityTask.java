/*
 * Holds the activity given at construction and, when run, passes that same activity to
 * ActivityUtils.handleActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTask
  extends BaseTask
{
  private Activity activity;
  
  public ActivityTask(Activity paramActivity)
  {
    activity = paramActivity;
  }
  
  @Override
  public final void run()
  {
    ActivityUtils.handleActivity(activity);
  }
}
