package com.ixvoza.smartlife.common.fragmentfactory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/*
 * Function forms of the daggerFragmentFactory properties in DaggerFragmentFactoryKt, for Kotlin
 * callers that ask for the factory with a call instead of a property read.
 */

/**
 * Returns this manager's [DaggerFragmentFactory]; throws ClassCastException when another
 * fragment factory is set.
 */
fun FragmentManager.getDaggerFragmentFactory(): DaggerFragmentFactory = daggerFragmentFactory

/**
 * Returns the [DaggerFragmentFactory] of this activity's support fragment manager.
 */
fun FragmentActivity.getDaggerFragmentFactory(): DaggerFragmentFactory = daggerFragmentFactory

/**
 * Returns the [DaggerFragmentFactory] of the activity this fragment is attached to; throws
 * IllegalStateException when it is not attached.
 */
fun Fragment.getDaggerFragmentFactory(): DaggerFragmentFactory = daggerFragmentFactory

/**
 * Same as [Fragment.getDaggerFragmentFactory], with the fragment passed as an argument.
 */
@JvmName("daggerFragmentFactoryOf")
fun getDaggerFragmentFactory(fragment: Fragment): DaggerFragmentFactory = fragment.daggerFragmentFactory
