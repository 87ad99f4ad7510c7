package com.ixvoza.smartlife.account;

public final class R {
  private R() {}

  public static final class id {
    public static final int addBillingDetailsCta = 2131361883;

    public static final int billingInfo = 2131362007;

    public static final int changePaymentMethodCTA = 2131362148;

    public static final int errorInfoView = 2131362543;

    public static final int infoView = 2131362781;

    public static final int loader = 2131362921;

    public static final int loaderWeb = 2131362924;

    public static final int paymentInfo = 2131363168;

    public static final int paymentInfoGroup = 2131363169;

    public static final int webView = 2131363819;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_payment = 2131558621;

    public static final int fragment_payment_details = 2131558622;

    public static final int fragment_vodafone_payment = 2131558698;

    private layout() {}
  }
}
