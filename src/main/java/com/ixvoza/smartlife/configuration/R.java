package com.ixvoza.smartlife.configuration;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
