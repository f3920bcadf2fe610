package com.dalvavia.SharkDash;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
