/*
 * Wraps the Android NotificationChannel constructor in a static method that passes id, name and
 * importance through unchanged.
 */
package com.galnedex.db.common.data;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
  public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }
}
