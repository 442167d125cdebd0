package com.bravaro.spacebugs;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
