/*
 * Supplies CalendarRemindersMapper instances, which need no dependencies: get delegates to
 * newInstance, which calls the no-argument constructor, and create hands out one shared factory
 * held by a nested class.
 */
package com.ixvoza.smartlife.devicedetails.calendar;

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
public final class CalendarRemindersMapper_Factory implements Factory<CalendarRemindersMapper> {
  @Override
  public CalendarRemindersMapper get() {
    return newInstance();
  }

  public static CalendarRemindersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarRemindersMapper newInstance() {
    return new CalendarRemindersMapper();
  }

  // The holder class is initialized only on first access, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final CalendarRemindersMapper_Factory INSTANCE = new CalendarRemindersMapper_Factory();
  }
}
