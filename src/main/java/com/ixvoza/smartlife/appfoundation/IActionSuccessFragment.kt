package com.ixvoza.smartlife.appfoundation

/**
 * Indicates that a given Fragment is an Action Success Fragment.
 */
interface IActionSuccessFragment
