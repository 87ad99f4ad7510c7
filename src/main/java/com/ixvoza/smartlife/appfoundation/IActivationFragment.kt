package com.ixvoza.smartlife.appfoundation

/**
 * Indicates that a given Fragment is an Activation Fragment.
 */
interface IActivationFragment
