package com.ixvoza.smartlife.appfoundation.inappmessaging
