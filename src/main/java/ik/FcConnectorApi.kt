package ik

/** The connector as the SDK hands it out. */
interface FcConnectorApi
