/*
 * Bundles everything gathered for one device's details screen into a single value. Only the device
 * entry is required. SMS items default to a fresh SMSDeviceItem. Add-ons and services default to
 * empty lists tagged IOStatus.Database. Sections start empty, and the critical-issue and terms
 * sections start as null.
 */
package com.ixvoza.smartlife.devicedetails

import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.sms.core.SMSDeviceItem
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryTermsConditionsToSectionUseCase

import java.util.LinkedHashMap

import kotlin.Pair

/**
 * Defaults are evaluated on each construction, so every instance gets its own sections map.
 * Because it is a LinkedHashMap, sections keep their insertion order.
 */
data class DeviceDetailsResponses(val device: Pair<IOStatus, DeviceDetails>,
                                  val smsItems: SMSDeviceItem = SMSDeviceItem(),
                                  val myAddons: Pair<IOStatus, List<Pair<MyAddon, TransactionStatus>>> = IOStatus.Database to emptyList(),
                                  val services: Pair<IOStatus, List<AddonService>> = IOStatus.Database to emptyList(),
                                  val sections: LinkedHashMap<String, Section> = LinkedHashMap(),
                                  val criticalIssuesSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection? = null,
                                  val termsConditionsSection: FactoryTermsConditionsToSectionUseCase.TermsConditionsSection? = null)
