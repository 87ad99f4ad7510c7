/*
 * Produces FAQDialogCategoryFragment instances, which take no dependencies; get() simply delegates
 * to newInstance, so each call yields a new fragment.
 */
package com.ixvoza.smartlife.scanfaq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FAQDialogCategoryFragment_Factory implements Factory<FAQDialogCategoryFragment> {
  @Override
  public FAQDialogCategoryFragment get() {
    return newInstance();
  }

  public static FAQDialogCategoryFragment_Factory create() {
    // The factory holds no state, so every caller shares this single instance.
    return InstanceHolder.INSTANCE;
  }

  public static FAQDialogCategoryFragment newInstance() {
    return new FAQDialogCategoryFragment();
  }

  // The JVM creates INSTANCE lazily and thread-safely the first time create() touches this holder
  // class.
  private static final class InstanceHolder {
    private static final FAQDialogCategoryFragment_Factory INSTANCE = new FAQDialogCategoryFragment_Factory();
  }
}
