package com.ixvoza.smartlife.dashboard.tracker.curve.map
