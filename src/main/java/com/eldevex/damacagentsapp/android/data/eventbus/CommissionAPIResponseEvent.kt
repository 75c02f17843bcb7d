package com.eldevex.damacagentsapp.android.data.eventbus

/**
 * Posted by the commission screens when a commission load ends (LOADED or ERROR). position is the
 * selected commission tab (0 commission, 1 top agents, 2 top projects); each tab fragment acts only
 * on its own position.
 */
data class CommissionAPIResponseEvent(val position: Int)
