package com.ixvoza.smartlife.invoicesnavigation;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
  private R() {}
}
