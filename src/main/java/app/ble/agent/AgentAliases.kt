package app.ble.agent

/** The AliAgent operation is the Bt session of the agent SDK. */
typealias AliAgentOperation = BtSessionController
