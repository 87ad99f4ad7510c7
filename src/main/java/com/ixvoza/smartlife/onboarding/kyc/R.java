package com.ixvoza.smartlife.onboarding.kyc;

public final class R {
  private R() {}

  public static final class id {
    public static final int backButton = 0x7f0a00c1;

    public static final int container = 0x7f0a01e4;

    public static final int image = 0x7f0a03ad;

    public static final int infoIcon = 0x7f0a03d2;

    public static final int infoView = 0x7f0a03dd;

    public static final int kycAddCard = 0x7f0a0434;

    public static final int kycPersonalDetailLinebarrier = 0x7f0a0435;

    public static final int kycScanProof = 0x7f0a0436;

    public static final int kycSummary = 0x7f0a0437;

    public static final int kyc_circle_add_device = 0x7f0a0438;

    public static final int kyc_line_add_device = 0x7f0a0439;

    public static final int kyc_line_add_payment = 0x7f0a043a;

    public static final int kyc_ll_complete_account = 0x7f0a043b;

    public static final int kyc_tv_add_details = 0x7f0a043c;

    public static final int kyc_tv_add_device = 0x7f0a043d;

    public static final int kyc_tv_add_payment = 0x7f0a043e;

    public static final int kyc_tv_description = 0x7f0a043f;

    public static final int kyc_tv_scan_proof = 0x7f0a0440;

    public static final int progressBar = 0x7f0a05ec;

    public static final int title = 0x7f0a0738;

    public static final int text = 0x7f0a0708;

    public static final int startButton = 0x7f0a06bb;

    public static final int scanButton = 0x7f0a063f;

    public static final int scanProofBar = 0x7f0a0641;

    public static final int scanProofCircle = 0x7f0a0642;

    public static final int personalDetailsStartButton = 0x7f0a0573;

    public static final int firstStepButton = 0x7f0a0339;

    public static final int guideline = 0x7f0a0374;

    public static final int loadingOverlay = 0x7f0a0475;

    public static final int tvScanProofVerificationError = 0x7f0a078d;

    public static final int verificationTitle = 0x7f0a07c9;

    public static final int faqContainer = 0x7f0a0329;

    public static final int faqLink = 0x7f0a032a;

    public static final int addPaymentCircle = 0x7f0a0065;

    public static final int addDetailsCircle = 0x7f0a005c;

    public static final int personalDetailsTitle = 0x7f0a0574;

    public static final int personalDetailsHeaderImage = 0x7f0a0572;

    public static final int addPersonalDetailsWebView = 0x7f0a0066;

    public static final int personalDetailsFaqLink = 0x7f0a0571;

    public static final int genericWebView = 0x7f0a0359;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_kyc_account_verified = 0x7f0d00c4;

    public static final int fragment_kyc_add_card_web_view = 0x7f0d00c5;

    public static final int fragment_kyc_add_personal_details_web_view = 0x7f0d00c6;

    public static final int fragment_kyc_blocked_error = 0x7f0d00c7;

    public static final int fragment_kyc_start = 0x7f0d00c8;

    public static final int fragment_kyc_start_add_card = 0x7f0d00c9;

    public static final int fragment_kyc_start_personal_details = 0x7f0d00ca;

    public static final int fragment_start_verification = 0x7f0d00f9;

    public static final int include_kyc_summary = 0x7f0d0134;

    private layout() {}
  }

  public static final class drawable {
    public static final int ic_kyc_success = 0x7f0802dd;

    public static final int ic_profile = 0x7f080388;

    public static final int kyc_circle_error = 0x7f0804d5;

    public static final int kyc_circle_light_grey = 0x7f0804d6;

    public static final int kyc_circle_not_available = 0x7f0804d7;

    public static final int kyc_circle_success = 0x7f0804d8;

    private drawable() {}
  }
}
