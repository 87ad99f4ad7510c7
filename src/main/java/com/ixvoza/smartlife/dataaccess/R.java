package com.ixvoza.smartlife.dataaccess;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
