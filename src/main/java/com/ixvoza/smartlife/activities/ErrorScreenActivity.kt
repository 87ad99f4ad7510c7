/*
 * Shows the login-failure screen: onCreate sets the layout and places a LoginFailedErrorFragment
 * into R.id.container, with addToStack off, committed through commitAllowingStateLoss. The
 * companion extension lets any AppCompatActivity launch it.
 */
package com.ixvoza.smartlife.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.appfoundation.FragmentBuilder
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.login.LoginFailedErrorFragment

class ErrorScreenActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_errorscreen)

    FragmentBuilder.create {
      fragment = LoginFailedErrorFragment.newInstance()
      addToStack = false
      resource = R.id.container
    }.commitAllowingStateLoss(supportFragmentManager)
  }

  companion object {
    /**
     * FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP are added to the intent's flags, so an
     * existing instance in the task has the activities above it cleared.
     */
    fun AppCompatActivity.startErrorScreenActivity() {
      Intent(this, ErrorScreenActivity::class.java).let {
        it.flags = it.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        it.flags = it.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(it)
      }
    }
  }
}
