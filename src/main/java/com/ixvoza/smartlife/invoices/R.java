package com.ixvoza.smartlife.invoices;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int infoOrError = 0x7f0a03d3;

    public static final int infoText = 0x7f0a03dc;

    public static final int invoicePage = 0x7f0a03f8;

    public static final int loading = 0x7f0a046e;

    public static final int price = 0x7f0a05cc;

    public static final int rvDateSelector = 0x7f0a0636;

    public static final int rvInvoices = 0x7f0a0637;

    public static final int subTitle = 0x7f0a06d5;

    public static final int title = 0x7f0a0738;

    public static final int viewInvoice = 0x7f0a07d4;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_invoices_new = 0x7f0d00c0;

    public static final int invoice_item = 0x7f0d013c;

    public static final int invoice_pdf_page = 0x7f0d013d;

    private layout() {
    }
  }

  public static final class style {
    public static final int InvoiceTextAppearance = 0x7f130137;

    public static final int InvoiceTextAppearance_subtitle = 0x7f130138;

    private style() {
    }
  }
}
