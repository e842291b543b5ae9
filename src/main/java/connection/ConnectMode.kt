package connection

/** How a connect to the FitCloud watch authorizes (bind anew, login, or login falling back to bind). */
typealias ConnectMode = auth.AuthMode
