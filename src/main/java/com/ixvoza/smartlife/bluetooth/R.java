package com.ixvoza.smartlife.bluetooth;

public final class R {
  private R() {}

  public static final class animator {
    public static final int anim_expand_and_fade = 0x7f020000;

    private animator() {}
  }

  public static final class dimen {
    public static final int bluetooth_pairing_image_width_height = 0x7f070066;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_pairing_image = 0x7f080362;

    private drawable() {}
  }

  public static final class id {
    public static final int delete = 0x7f0a0231;

    public static final int endGuideline = 0x7f0a02e5;

    public static final int errorGroup = 0x7f0a02ee;

    public static final int list = 0x7f0a0461;

    public static final int loaderPairing = 0x7f0a046b;

    public static final int pairedGroup = 0x7f0a054b;

    public static final int pairingButton = 0x7f0a054c;

    public static final int pairingGroup = 0x7f0a054d;

    public static final int pairingImage = 0x7f0a054e;

    public static final int pairingImageBackground = 0x7f0a054f;

    public static final int pairingSubTitle = 0x7f0a0550;

    public static final int pairingSubTitle2 = 0x7f0a0551;

    public static final int pairingTextLayout = 0x7f0a0552;

    public static final int pairingTitle = 0x7f0a0553;

    public static final int startGuideline = 0x7f0a06be;

    public static final int title = 0x7f0a0738;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_pairing = 0x7f0d00da;

    public static final int fragment_pairing_add_or_remove_device = 0x7f0d00db;

    public static final int layout_paired_device = 0x7f0d01b4;

    private layout() {}
  }
}
