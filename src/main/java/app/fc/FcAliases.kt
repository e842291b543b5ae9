package app.fc

/** The authorization step run after connect is the login operation. */
typealias AuthOperation = LoginAuthenticator

/** The raw transfer is the transfer operation in raw mode. */
typealias RawTransferOperation = TransferOperation
