/*
 * Extension properties that reach the DaggerFragmentFactory from a FragmentManager, activity or
 * fragment; each casts fragmentFactory, so it throws ClassCastException unless a
 * DaggerFragmentFactory was installed.
 */
@file:JvmName("DaggerFragmentFactoryKt")

package com.ixvoza.smartlife.common.fragmentfactory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

val FragmentManager.daggerFragmentFactory: DaggerFragmentFactory
    get() = fragmentFactory as DaggerFragmentFactory

val FragmentActivity.daggerFragmentFactory: DaggerFragmentFactory
    get() = supportFragmentManager.daggerFragmentFactory

val Fragment.daggerFragmentFactory: DaggerFragmentFactory
    get() {
        return requireActivity().daggerFragmentFactory
    }
