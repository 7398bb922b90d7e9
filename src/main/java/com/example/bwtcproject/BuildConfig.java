package com.example.bwtcproject;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
