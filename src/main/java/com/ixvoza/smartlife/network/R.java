package com.ixvoza.smartlife.network;

public final class R {

  private R() {
    // no instantiation to keep the class static
  }
}
