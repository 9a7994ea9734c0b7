package com.cyrebex.main.toggle

/**
 * EventBus message posted when a push arrives; enabled asks the main screen to show the unread badge.
 */
data class Toggle(val enabled: Boolean)
