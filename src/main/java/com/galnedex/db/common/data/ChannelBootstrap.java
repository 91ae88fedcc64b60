/*
 * An abstract holder whose static init method currently performs no work.
 */
package com.galnedex.db.common.data;

public abstract class ChannelBootstrap {
  public static void init() {
  }
}
