/*
 * The view-type constants equal what getItemViewType returns for each item class.
 */
@file:JvmName("ChoosePlanRecyclerViewAdapterKt")

package com.ixvoza.smartlife.onboarding.planselection

internal val PRICE_PLAN_TYPE = ChoosePlanViewModel.Item.PricePlanItem::class.java.hashCode()

internal val FOOTER_TYPE = ChoosePlanViewModel.Item.Footer::class.java.hashCode()
